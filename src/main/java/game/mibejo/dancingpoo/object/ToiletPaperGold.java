/*
 * Gold toilet paper sprite from its own region; its public scoreAdded flag starts false and is not
 * touched inside this class.
 */
package game.mibejo.dancingpoo.object;

import game.mibejo.dancingpoo.manager.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ToiletPaperGold extends Sprite
{
	public boolean scoreAdded = false;
	
	public ToiletPaperGold(float pX, float pY, final VertexBufferObjectManager vbo)
	{
		super(pX, pY, ResourcesManager.getInstance().toiletPaperGold_region, vbo);
	}

}
