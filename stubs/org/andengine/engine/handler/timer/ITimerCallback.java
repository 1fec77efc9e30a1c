/* Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: not the engine, no renderer. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	public void onTimePassed(final TimerHandler pTimerHandler);
}
