/* Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: not the engine, no renderer. */
package org.andengine.entity;

/** An entity's position is its centre; y grows upwards. */
public interface IEntity {
	public float getX();

	public float getY();

	public void setY(final float pY);

	public float getWidth();

	public float getHeight();

	public void setScale(final float pScale);
}
