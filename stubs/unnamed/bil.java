// Stand-in for kotlin.NoWhenBranchMatchedException (obfuscated name).
package unnamed;

public final class bil extends RuntimeException {
}
