/*
 * Text-to-speech progress callbacks for one speak run: range events refine the speaking-time
 * estimate behind the progress bar, completion sets each animation image's tag to false, stores
 * the real duration and schedules a reset 2000 ms later, and an error logs the text and resets at
 * once.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakProgressListener extends UtteranceProgressListener {

	public SpeakProgressListener(SpeakStartContinuation continuation) {
		super();
		this.owner = continuation;
	}

	@Override
	public void onStart(String utteranceId) {
		Intrinsics.checkNotNullExpressionValue(SpeakProgressListener.class.getSimpleName(), "T::class.java.simpleName");
	}

	@Override
	public void onDone(String utteranceId) {
		long duration = System.currentTimeMillis() - this.owner.speakFragment.startTime;
		Intrinsics.checkNotNullExpressionValue(SpeakProgressListener.class.getSimpleName(), "T::class.java.simpleName");
		Iterable<? extends ImageView> animationImages = this.owner.speakFragment.animationImages;
		if (animationImages == null) {
			// animationImages is late-initialised, so finishing speech before it is set throws
			// here.
			Intrinsics.throwUninitializedPropertyAccessException("animationImages");
		}
		for (ImageView view : animationImages) {
			Intrinsics.checkNotNullParameter(view, "$this$stopVectorAnimation");
			view.setTag(false);
		}

		SpeakFragment speakFragment = this.owner.speakFragment;
		speakFragment.speakDuration = (float) duration;
		// requireView throws if the fragment has no view by this point.
		speakFragment.requireView().postDelayed(new SpeakResetRunnable(speakFragment), 2000L);
	}

	@Override
	public void onError(String utteranceId) {
		String simpleName = SpeakProgressListener.class.getSimpleName();
		Intrinsics.checkNotNullExpressionValue(simpleName, "T::class.java.simpleName");
		Log.e(simpleName, "SPEAK ERROR --> " + this.owner.speakFragment.speakText);
		this.owner.speakFragment.reset();
	}

	@Override
	public void onRangeStart(String utteranceId, int start, int end, int frame) {
		Intrinsics.checkNotNullExpressionValue(SpeakProgressListener.class.getSimpleName(), "T::class.java.simpleName");
		if (start > 0) {
			long now = System.currentTimeMillis();
			SpeakFragment sf = this.owner.speakFragment;
			// Elapsed time is scaled by text length over characters reached: 500 ms to reach char
			// 10 of 40 estimates 2000 ms; start 0 is skipped, which avoids division by zero.
			sf.speakDuration = (float) (now - sf.startTime) * sf.speakText.length() / start;
		}

	}

	final SpeakStartContinuation owner;
}
