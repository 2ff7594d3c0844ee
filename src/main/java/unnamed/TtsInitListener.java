/*
 * TextToSpeech setup callback for SpeechManager: status 0 means success and sets the default
 * locale; any other status logs and clears the manager's engine. Either way the sound player is
 * then released.
 */
package unnamed;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

final class TtsInitListener implements TextToSpeech.OnInitListener {
	public TtsInitListener(
		SpeechManager manager
	) {
		super();
		this.manager = manager;
	}

	@Override
	public void onInit(int status) {
		if (status != 0) {
			Log.e("SpeechManager", "TTS INIT FAIL");
			manager.tts = null;
		} else {
			TextToSpeech tts = manager.tts;
			if (tts != null) {
				Locale defaultLocale = Locale.getDefault();
				tts.setLanguage(defaultLocale);
			}
		}
		manager.soundPlayer.release();
	}

	final SpeechManager manager;
}
