package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.IGameInterface;

/**
 * Stand-in for AndEngine's RenderSurfaceView (AndEngine is not served): a plain View that draws
 * nothing and hands each touch to the engine's scene, with the surface's pixels scaled to the
 * camera's scene coordinates (y points up).
 */
public class RenderSurfaceView extends View {

	private Engine mEngine;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final Engine pEngine, final IGameInterface pGameInterface) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		final Scene scene = mEngine.getScene();
		if (scene != null && getWidth() > 0 && getHeight() > 0) {
			final Camera camera = mEngine.getCamera();
			scene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(),
					camera.getXMin() + pMotionEvent.getX() * camera.getWidth() / getWidth(),
					camera.getYMin() + (getHeight() - pMotionEvent.getY()) * camera.getHeight() / getHeight()));
		}
		return true;
	}
}
