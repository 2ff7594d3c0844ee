/*
 * Coroutine launched from the speak fragment that speaks its speakText through
 * SpeechManager.doSpeech, passing a SpeakProgressListener bound to this object so speech callbacks
 * reach the fragment. state 0 means first entry, which starts speech; any other value means
 * resumption after doSpeech suspended, which only rethrows a failure and finishes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(f = "SpeakFragment.kt", l = 124, m = "invokeSuspend", c = "com.google.android.apps.gazetracking.looktospeak.SpeakFragment$onStart$1")
final class SpeakStartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    int state;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.state != 0) {
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            SpeechManager speechManager = speakFragment.speechManager;
            if (speechManager == null) {
                // speechManager is late-initialised, so speaking before it is set throws here.
                Intrinsics.throwUninitializedPropertyAccessException("speechManager");
            }
            String txt = speakFragment.speakText;
            SpeakProgressListener listener = new SpeakProgressListener(this);
            // state is set before the call so that a resume after suspension takes the other
            // branch rather than speaking again.
            this.state = 1;
            // Without suspension the method falls through and returns Unit at once.
            if (speechManager.doSpeech(txt, listener, this) == suspended) {
                return suspended;
            }
        }

        return Unit.INSTANCE;
    }

    public SpeakStartContinuation(SpeakFragment speakFragment, Continuation completion) {
        super(2, completion);
        this.speakFragment = speakFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SpeakStartContinuation continuation = new SpeakStartContinuation(speakFragment, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SpeakStartContinuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    final SpeakFragment speakFragment;
}
