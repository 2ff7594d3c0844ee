/*
 * Runs on the UI thread for each timer tick and moves the speak fragment's progress bar to the
 * elapsed share of the estimated speaking time, never backwards.
 */
package unnamed;

import android.widget.ProgressBar;
import kotlin.jvm.internal.Intrinsics;

final class ProgressUpdateRunnable implements Runnable {

	public ProgressUpdateRunnable(ProgressTimerTask task) {
		super();
		this.task = task;
	}

	@Override
	public final void run() {
		SpeakFragment speakFragment = this.task.speakFragment;
		float delta = (float) (System.currentTimeMillis() - speakFragment.startTime);
		// 2000 ms is added to the estimate, the same delay SpeakProgressListener waits before
		// resetting; e.g. 1000 ms elapsed of a 3000 ms estimate gives 100*1000/5000 = 20.
		float percent = 100.0F * delta / (speakFragment.speakDuration + 2000.0F);
		if (Float.isNaN(percent)) {
			throw new IllegalArgumentException("Cannot round NaN value.");
		}

		int rounded = Math.round(percent);
		Intrinsics.checkNotNullExpressionValue(SpeakFragment.class.getSimpleName(), "T::class.java.simpleName");
		if (rounded > speakFragment.unusedCount) {
			ProgressBar progressBar = speakFragment.progressBar;
			if (progressBar != null) {
				progressBar.setProgress(rounded, true);
			}

			speakFragment.unusedCount = rounded;
		}
	}

	final ProgressTimerTask task;
}
