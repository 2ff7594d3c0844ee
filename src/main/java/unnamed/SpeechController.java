package unnamed;

import android.content.Context;

/**
 * Adds start with a context and SpeechConfig, stop and release to SpeechLifecycle.
 */
public interface SpeechController extends SpeechLifecycle {

	void start(Context context, SpeechConfig config);

	void stop();

	void release();
}
