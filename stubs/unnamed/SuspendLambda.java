// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its own name: the same as bkb.
package unnamed;

public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Object value, Continuation completion);

    @Override
    public final bjh b(Object value, bjh completion) {
        return create(value, (Continuation) completion);
    }
}
