// Stand-in for a Kotlin hash helper (obfuscated name): the hash of a long.
package unnamed;

public final class bdd {
    public static int z(long value) {
        return Long.hashCode(value);
    }
}
