// Stand-in for kotlin.ResultKt.throwOnFailure and kotlin.TuplesKt.to (obfuscated name).
package unnamed;

import kotlin.Pair;

public class biq {
    /** A result that is a Throwable is a failure, and is thrown. */
    public static void c(Object result) {
        if (result instanceof RuntimeException) throw (RuntimeException) result;
        if (result instanceof Error) throw (Error) result;
    }

    public static Pair a(Object first, Object second) {
        return new Pair(first, second);
    }
}
