// Stand-in for kotlin.jvm.functions.Function2 under its own name.
package unnamed;

public interface Function2 extends bku {
    Object invoke(Object first, Object second);

    default Object c(Object first, Object second) {
        return invoke(first, second);
    }
}
