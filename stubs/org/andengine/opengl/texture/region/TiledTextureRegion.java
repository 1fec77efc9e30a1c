/* Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: not the engine, no renderer. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** Splits its image into columns x rows tiles; its width and height are one tile's. */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final IBitmapTextureAtlasSource mSource;
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(final IBitmapTextureAtlasSource pSource, final int pTileColumns, final int pTileRows) {
		this.mSource = pSource;
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	@Override
	public float getWidth() {
		return this.mSource.getTextureWidth() / this.mTileColumns;
	}

	@Override
	public float getHeight() {
		return this.mSource.getTextureHeight() / this.mTileRows;
	}
}
