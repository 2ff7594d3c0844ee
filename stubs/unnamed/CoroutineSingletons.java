// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons: the same marker as bjq.COROUTINE_SUSPENDED.
package unnamed;

public class CoroutineSingletons extends bjq {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = (CoroutineSingletons) bjq.COROUTINE_SUSPENDED;
}
