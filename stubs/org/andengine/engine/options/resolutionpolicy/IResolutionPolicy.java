/* Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: not the engine, no renderer. */
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
