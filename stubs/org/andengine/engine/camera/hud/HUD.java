package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** Stand-in for AndEngine's HUD (AndEngine is not served): a scene at camera coordinates that the camera updates. */
public class HUD extends Scene {
}
