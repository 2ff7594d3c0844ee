/*
 * Twenty-second countdown with one-second ticks for the snooze fragment; ticks change nothing
 * visible, and on finish a coroutine is launched to reload the fragment's preferences and refresh
 * its step views.
 */
package unnamed;

import android.os.CountDownTimer;

import com.google.android.apps.gazetracking.looktospeak.SnoozeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class SnoozeCountDownTimer extends CountDownTimer {
	public SnoozeCountDownTimer(SnoozeFragment fragment) {
		super(20000L, 1000L);
		this.fragment = fragment;
	}

	@Override
	public final void onFinish() {
		Intrinsics.checkNotNullExpressionValue(SnoozeCountDownTimer.class.getSimpleName(), "T::class.java.simpleName");
		// The fragment work runs on the main dispatcher through SnoozeFinishContinuation.
		BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SnoozeFinishContinuation(this, null));
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		Intrinsics.checkNotNullExpressionValue(SnoozeCountDownTimer.class.getSimpleName(), "T::class.java.simpleName");
	}

	final SnoozeFragment fragment;
}
