/* Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: not the engine, no renderer. */
package org.andengine.opengl.util;

/** No GL here: never called, since nothing is drawn. */
public class GLState {
	/**
	 * Does nothing, unlike AndEngine's, which enables GL dithering.
	 */
	public void enableDither() {
	}
}
