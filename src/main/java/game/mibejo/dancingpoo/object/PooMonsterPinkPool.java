/*
 * Reuses PooMonsterPink sprites: a new one is built at (400, 480) only when the pool is empty, and
 * obtain calls reset() before handing an item out.
 */
package game.mibejo.dancingpoo.object;

import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class PooMonsterPinkPool extends GenericPool<PooMonsterPink>
{
	private VertexBufferObjectManager vbo;
	
	public PooMonsterPinkPool(final VertexBufferObjectManager vbo)
	{
		this.vbo = vbo;
	}
	
	@Override
	protected PooMonsterPink onAllocatePoolItem() {
		return new PooMonsterPink(400, 480, vbo);
	}
	
	@Override
	protected void onHandleObtainItem(PooMonsterPink pItem)
	{
		pItem.reset();
	}
	
	@Override
	protected void onHandleRecycleItem(final PooMonsterPink pItem) 
	{
		super.onHandleRecycleItem(pItem);
		// A recycled item stops updating, drops its modifiers and handlers, and is hidden.
		pItem.setIgnoreUpdate(true);
		pItem.clearEntityModifiers();
		pItem.clearUpdateHandlers();
		pItem.setVisible(false);
	}
}
