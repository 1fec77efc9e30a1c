/* Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: not the engine, no renderer. */
package org.andengine.audio.sound;

import android.util.Log;

/** No audio device here: playing logs the sound's asset. */
public class Sound {
	private final String mAssetPath;

	Sound(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	/**
	 * This only logs, whereas AndEngine plays the sound through its SoundPool.
	 */
	public void play() {
		Log.i("Sound", "play " + this.mAssetPath);
	}
}
