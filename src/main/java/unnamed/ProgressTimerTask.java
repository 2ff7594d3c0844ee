package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {

	public ProgressTimerTask(SpeakFragment speakFragment) {
		super();
		this.speakFragment = speakFragment;
	}

	@Override
	public final void run() {
		// This runs on the timer thread, so the update goes to the UI thread; when getActivity() returns
		// null the tick is dropped.
		FragmentActivity activity = this.speakFragment.getActivity();
		if (activity != null) {
			activity.runOnUiThread(new ProgressUpdateRunnable(this));
		}

	}

	final SpeakFragment speakFragment;
}
