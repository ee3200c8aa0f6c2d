package org.andengine.entity.scene.menu.item;

/** Stand-in for AndEngine's IMenuItem (AndEngine is not served): an entity in a MenuScene with an id. */
public interface IMenuItem {

	int getID();

	void onSelected();

	void onUnselected();

	float getX();

	float getY();

	float getWidth();

	float getHeight();

	void setPosition(float pX, float pY);

	void setVisible(boolean pVisible);
}
