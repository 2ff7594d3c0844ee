// Stand-in for kotlin.jvm.functions.Function0.
package unnamed;

public interface Function0 {
    Object invoke();
}
