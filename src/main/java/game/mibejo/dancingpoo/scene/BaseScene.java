/*
 * Base for each game scene: the constructor copies the engine, activity, buffer manager and camera
 * references out of the ResourcesManager singleton, then builds the scene.
 */
package game.mibejo.dancingpoo.scene;

import game.mibejo.dancingpoo.GameActivity;
import game.mibejo.dancingpoo.manager.ResourcesManager;
import game.mibejo.dancingpoo.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene 
{
	protected ResourcesManager resourcesManager;
	protected Engine engine;
	protected GameActivity activity;
	protected VertexBufferObjectManager vbom;
	protected Camera camera;

	public BaseScene()
	{
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// createScene runs inside this constructor, before subclass field initializers, so an
		// initialized subclass field would overwrite what createScene stored there.
		this.createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneManager.SceneType getSceneType();

	public abstract void disposeScene();	
}
