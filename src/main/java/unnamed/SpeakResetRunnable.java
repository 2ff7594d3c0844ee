/*
 * Delayed task that invokes the speak fragment's helper callback when one is set, then resets the
 * fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class SpeakResetRunnable implements Runnable {
	@Override
	public final void run() {
		Function0 helper = this.speakFragment.helper;
		if (helper != null) {
			helper.invoke();
		}

		this.speakFragment.reset();
	}

	public SpeakResetRunnable(SpeakFragment speakFragment) {
		super();
		this.speakFragment = speakFragment;
	}

	final SpeakFragment speakFragment;
}
