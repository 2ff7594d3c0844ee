// Stand-in for kotlin.coroutines.jvm.internal.DebugMetadata under its own name.
package unnamed;

public @interface DebugMetadata {
    String b();
    int[] c();
    String d();
    String e();
}
