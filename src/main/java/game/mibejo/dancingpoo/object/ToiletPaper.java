/*
 * Toilet paper sprite from the shared region; its public scoreAdded flag starts false and is not
 * touched inside this class.
 */
package game.mibejo.dancingpoo.object;

import game.mibejo.dancingpoo.manager.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ToiletPaper extends Sprite
{
	public boolean scoreAdded = false;
	
	public ToiletPaper(float pX, float pY, final VertexBufferObjectManager vbo)
	{
		super(pX, pY, ResourcesManager.getInstance().toiletPaper_region, vbo);
	}

}
