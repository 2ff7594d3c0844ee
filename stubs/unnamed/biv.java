// Stand-in for kotlin.collections.CollectionsKt (obfuscated name). D joins a phrase list into the one stored string, a JSON array.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;

public class biv {
    public static String D(List list) {
        return new JSONArray(list).toString();
    }

    public static List y(List list) {
        return new ArrayList(list);
    }

    public static List B(Object[] elements) {
        return Arrays.asList(elements);
    }
}
