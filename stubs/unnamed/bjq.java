// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (obfuscated name).
package unnamed;

public class bjq {
    public static final bjq COROUTINE_SUSPENDED = new CoroutineSingletons();
}
