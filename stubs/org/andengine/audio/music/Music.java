/* Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: not the engine, no renderer. */
package org.andengine.audio.music;

import android.util.Log;

/** No audio device here: the player's state is kept, and each change is logged with the asset. */
public class Music {
	private final String mAssetPath;
	private boolean mPlaying;
	private float mVolume = 1;

	Music(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	private void log(final String pChange) {
		Log.i("Music", pChange + " " + this.mAssetPath);
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public float getVolume() {
		return this.mVolume;
	}

	public void play() {
		this.mPlaying = true;
		this.log("play");
	}

	public void pause() {
		this.mPlaying = false;
		this.log("pause");
	}

	/**
	 * This only logs, whereas AndEngine moves the MediaPlayer's position.
	 */
	public void seekTo(final int pMilliseconds) {
		this.log("seekTo " + pMilliseconds);
	}

	public void setLooping(final boolean pLooping) {
		this.log("setLooping " + pLooping);
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
