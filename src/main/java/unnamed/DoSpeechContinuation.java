/*
 * Resume point for SpeechManager.doSpeech: it holds the resumed result, the state label and saved
 * locals, and re-enters doSpeech with itself once a suspended call completes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "SpeechManager.kt", l = 93, m = "doSpeech", c = "com.google.android.apps.gazetracking.looktospeak.SpeechManager")
final class DoSpeechContinuation extends ContinuationImpl {
	Object result;
	int label;

	Object savedD;
	Object savedE;
	Object savedF;
	Object savedG;

	public DoSpeechContinuation(SpeechManager manager, Continuation completion) {
		super(completion);
		this.manager = manager;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit tells doSpeech that this object is a resumed continuation, not a
		// fresh caller's.
		this.label |= Integer.MIN_VALUE;
		return manager.doSpeech(null, null, this);
	}

	final SpeechManager manager;

}
