/* Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: not the engine, no renderer. */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

/** A box of its size times its scale, placed by its anchor (the centre unless set). */
public abstract class RectangularShape extends Entity implements ITouchArea {
	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	private float left() {
		return this.mX - this.mWidth * this.mScale * this.mAnchorCenterX;
	}

	private float bottom() {
		return this.mY - this.mHeight * this.mScale * this.mAnchorCenterY;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return pX >= this.left() && pX <= this.left() + this.mWidth * this.mScale
				&& pY >= this.bottom() && pY <= this.bottom() + this.mHeight * this.mScale;
	}

	public boolean collidesWith(final RectangularShape pOtherShape) {
		return this.left() < pOtherShape.left() + pOtherShape.mWidth * pOtherShape.mScale
				&& pOtherShape.left() < this.left() + this.mWidth * this.mScale
				&& this.bottom() < pOtherShape.bottom() + pOtherShape.mHeight * pOtherShape.mScale
				&& pOtherShape.bottom() < this.bottom() + this.mHeight * this.mScale;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
