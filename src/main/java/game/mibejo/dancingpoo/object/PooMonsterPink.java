/*
 * Pink monster sprite drawn from a shared two-frame region; setAnimate loops frames 0 and 1 at 300
 * ms each, 600 ms per cycle.
 */
package game.mibejo.dancingpoo.object;

import game.mibejo.dancingpoo.manager.ResourcesManager;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class PooMonsterPink extends AnimatedSprite {

	final long[] ANIMATE_DATA = {300, 300};
	
	public PooMonsterPink(float pX, float pY, final VertexBufferObjectManager vbo)
	{
		super(pX, pY, ResourcesManager.getInstance().pooMonsterPink_region, vbo);
	}
	
	public void setAnimate() {
		animate(ANIMATE_DATA, 0, 1, true);
	}

}
