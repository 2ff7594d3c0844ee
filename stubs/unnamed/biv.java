// Stand-in for a kotlin.collections.CollectionsKt call (obfuscated name): D joins a phrase list into the one stored string, a JSON array.
package unnamed;

import java.util.List;
import org.json.JSONArray;

public class biv {
    public static String D(List list) {
        return new JSONArray(list).toString();
    }
}
