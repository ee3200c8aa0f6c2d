package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's MenuScene (AndEngine is not served): its items sit at camera
 * coordinates; a press selects the item under it, and a lift on a visible item clicks it.
 */
public class MenuScene extends Scene {

	private final Camera mCamera;
	private IOnMenuItemClickListener mOnMenuItemClickListener;
	private IMenuItem mSelectedMenuItem;

	public MenuScene(final Camera pCamera) {
		mCamera = pCamera;
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		attachChild((Entity) pMenuItem);
	}

	/** Lays the items out in one column, top to bottom in the order added, centred on the camera. */
	public void buildAnimations() {
		float y = mCamera.getHeight() / 2;
		for (int i = 0; i < getChildCount(); i++) {
			y += getChildByIndex(i).getHeight() / 2;
		}
		for (int i = 0; i < getChildCount(); i++) {
			final Entity item = getChildByIndex(i);
			item.setPosition(mCamera.getWidth() / 2, y - item.getHeight() / 2);
			y -= item.getHeight();
		}
	}

	/** No background is drawn here either way. */
	public void setBackgroundEnabled(final boolean pEnabled) {
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX() - mCamera.getXMin();
		final float y = pSceneTouchEvent.getY() - mCamera.getYMin();
		IMenuItem menuItem = null;
		for (int i = getChildCount() - 1; i >= 0 && menuItem == null; i--) {
			if (getChildByIndex(i).contains(x, y)) {
				menuItem = (IMenuItem) getChildByIndex(i);
			}
		}
		if (mSelectedMenuItem != null) {
			mSelectedMenuItem.onUnselected();
			mSelectedMenuItem = null;
		}
		if (menuItem == null) {
			return false;
		}
		if (pSceneTouchEvent.isActionUp()) {
			return mOnMenuItemClickListener != null && mOnMenuItemClickListener.onMenuItemClicked(this,
					menuItem, x - menuItem.getX(), y - menuItem.getY());
		}
		if (pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove()) {
			menuItem.onSelected();
			mSelectedMenuItem = menuItem;
		}
		return true;
	}

	public interface IOnMenuItemClickListener {

		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX,
				float pMenuItemLocalY);
	}
}
