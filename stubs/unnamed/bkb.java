// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated name): a resumable block.
package unnamed;

public abstract class bkb implements bjh {
    private final bjh completion;

    public bkb(bjh completion) {
        this.completion = completion;
    }

    public abstract Object a(Object result);

    public abstract bjh b(Object value, bjh completion);

    /** Runs the block again with the result; once it no longer suspends, its completion gets the outcome. */
    @Override
    public void resumeWith(Object result) {
        Object outcome = a(result);
        if (outcome != bjq.COROUTINE_SUSPENDED && completion != null) completion.resumeWith(outcome);
    }
}
