// Stand-in for kotlin.jvm.internal.Intrinsics under its real member names.
package unnamed;

public class Intrinsics extends blh {
    public static void checkNotNullExpressionValue(Object value, String expression) {
        c(value, expression);
    }

    public static void checkNotNullParameter(Object value, String parameter) {
        d(value, parameter);
    }
}
