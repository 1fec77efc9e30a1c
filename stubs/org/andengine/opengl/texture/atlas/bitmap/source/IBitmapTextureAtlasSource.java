/* Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: not the engine, no renderer. */
package org.andengine.opengl.texture.atlas.bitmap.source;

/** An image's size, and where the atlas builder placed it. */
public interface IBitmapTextureAtlasSource {
	public int getTextureWidth();

	public int getTextureHeight();

	public void setTextureX(final int pTextureX);

	public void setTextureY(final int pTextureY);
}
