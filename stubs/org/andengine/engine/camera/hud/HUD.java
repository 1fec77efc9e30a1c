/* Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: not the engine, no renderer. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
