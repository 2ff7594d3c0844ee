package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.apps.gazetracking.looktospeak.TutorialFragment;

public final class TutorialCloseListener implements View.OnClickListener {

	public TutorialCloseListener(TutorialFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// Closing finishes the whole hosting activity; when getActivity() returns null the click does
		// nothing.
		FragmentActivity activity = this.fragment.getActivity();
		if (activity != null) {
			activity.finish();
		}

	}

	final TutorialFragment fragment;
}
