// Stand-in for kotlin.jvm.internal.Intrinsics (obfuscated name; Kotlin's internal runtime can't be had under this name).
package unnamed;

import kotlin.UninitializedPropertyAccessException;

public class blh {
    public static void b(String property) {
        throw new UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }

    public static void c(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void d(Object value, String parameter) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
    }

    public static boolean e(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** first until last: the end is excluded. */
    public static bls h(int first, int last) {
        return new bls(first, last - 1);
    }
}
