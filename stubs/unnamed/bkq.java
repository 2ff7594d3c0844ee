// Stand-in for kotlin.jvm.functions.Function1 (obfuscated name).
package unnamed;

public interface bkq {
    Object a(Object value);
}
