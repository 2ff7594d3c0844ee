// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl.
package unnamed;

public abstract class ContinuationImpl extends bkb implements Continuation {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object a(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public bjh b(Object value, bjh completion) {
        throw new UnsupportedOperationException("create is not supported for a continuation");
    }
}
