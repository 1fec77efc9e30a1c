/*
 * Player sprite whose position comes from a Box2D dynamic body, linked through a physics
 * connector, rather than from the sprite itself. The constructor builds the body at once, so the
 * move and stop methods can change its horizontal velocity while keeping its vertical velocity.
 * The class is abstract and cannot be built directly.
 */
package game.mibejo.dancingpoo.object;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import game.mibejo.dancingpoo.manager.ResourcesManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class PlayerPoo extends AnimatedSprite 
{

	private Body body;
	/**
	 * Horizontal speed passed to setLinearVelocity: moveLeft uses -12 and moveRight uses 12.
	 */
	private int speed = 12;
	final long[] ANIMATE_DATA = {100, 100, 100};

	public PlayerPoo(final float pX, final float pY, final VertexBufferObjectManager vbo, final Camera camera, final PhysicsWorld physicsWorld)
	{
		super(pX, pY, ResourcesManager.getInstance().pooPaper_region, vbo);
		this.createPhysics(camera, physicsWorld);
	}

	private void createPhysics(final Camera camera, final PhysicsWorld physicsWorld)
	{    
		// The fixture has zero density, elasticity and friction, and the box is sized from this
		// sprite.
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.DynamicBody, PhysicsFactory.createFixtureDef(0, 0, 0));
		

		// The flags copy the body's position onto the sprite each step but not its rotation, so
		// the sprite stays upright.
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, body, true, false) {
			@Override
			public void onUpdate(float pSecondsElapsed){
				super.onUpdate(pSecondsElapsed);
			}

		});
	}
	
	public void setAnimate() {
		// Loops frames 0 to 2 at 100 ms each.
		animate(ANIMATE_DATA, 0, 2, true);
	}

	public void moveLeft()
	{
		body.setLinearVelocity(new Vector2(-speed, body.getLinearVelocity().y));
	}

	public void moveRight()
	{
		body.setLinearVelocity(new Vector2(speed, body.getLinearVelocity().y));
	}

	public void stopMoving(){
		// Shows frame 0 and zeroes only the x velocity, so any vertical motion carries on.
		stopAnimation(0);
		body.setLinearVelocity(new Vector2(0, body.getLinearVelocity().y));
	}

}
