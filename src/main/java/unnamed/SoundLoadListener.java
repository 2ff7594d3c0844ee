/*
 * SoundPool load callback that sets the owning SoundPlayer's released flag when a sample finishes
 * loading, whatever the status.
 */
package unnamed;

import android.media.SoundPool;

final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

	public SoundLoadListener(SoundPlayer player) {
		super();
		this.owner = player;
	}

	@Override
	public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
		this.owner.released = true;
	}

	final SoundPlayer owner;
}
