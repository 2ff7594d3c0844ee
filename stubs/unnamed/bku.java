// Stand-in for kotlin.jvm.functions.Function2 (obfuscated name).
package unnamed;

public interface bku {
    Object c(Object first, Object second);
}
