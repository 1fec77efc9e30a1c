/* Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: not the engine, no renderer. */
package org.andengine.audio.sound;

/** Nothing to manage here: kept for the signatures that pass it. */
public class SoundManager {
}
