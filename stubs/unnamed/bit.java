// Stand-in for kotlin.Unit (obfuscated name).
package unnamed;

public class bit {
    public static final bit a = new Unit();
}
