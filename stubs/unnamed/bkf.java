// Stand-in for kotlin.jvm.functions.Function0 (obfuscated name).
package unnamed;

public interface bkf extends Function0 {
    Object a();

    default Object invoke() {
        return a();
    }
}
