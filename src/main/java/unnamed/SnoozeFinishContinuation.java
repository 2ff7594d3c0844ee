/*
 * Coroutine body run when the snooze countdown ends: after rethrowing any failed result it has the
 * fragment reread its preferences, then redraw its step views, and completes with Unit without
 * suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "SnoozeFragment.kt", l = {}, m = "invokeSuspend", c = "com.google.android.apps.gazetracking.looktospeak.SnoozeFragment$timer$1$onFinish$1")
final class SnoozeFinishContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

	final SnoozeCountDownTimer timer;

	@Override
	public final Object invokeSuspend(Object $result) {
		ResultKt.throwOnFailure($result);
		timer.fragment.readPreferences();
		timer.fragment.updateStepViews();
		return Unit.INSTANCE;
	}

	public SnoozeFinishContinuation(SnoozeCountDownTimer timer, Continuation completion) {
		super(2, completion);
		this.timer = timer;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		SnoozeFinishContinuation continuation = new SnoozeFinishContinuation(timer, completion);
		return continuation;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		// Each invoke builds a fresh instance bound to the same timer and runs it at once with
		// Unit as the start value.
		return ((SnoozeFinishContinuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}
}
