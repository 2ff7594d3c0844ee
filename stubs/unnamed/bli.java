// Stand-in for kotlin.jvm.internal.Lambda (obfuscated name).
package unnamed;

public abstract class bli {
    public final int arity;

    public bli(int arity) {
        this.arity = arity;
    }
}
