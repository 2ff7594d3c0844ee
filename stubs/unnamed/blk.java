// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (obfuscated name).
package unnamed;

public final class blk {
    public Object a;
}
