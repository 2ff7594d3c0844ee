// Stand-in for kotlin.coroutines.jvm.internal.DebugMetadata (obfuscated name).
package unnamed;

public @interface bjx {
    String b();
    int[] c();
    String d();
    String e();
}
