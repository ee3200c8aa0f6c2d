package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/** Stand-in for AndEngine's SpriteBackground (AndEngine is not served): a sprite behind a scene; nothing is drawn. */
public class SpriteBackground extends Background {

	public SpriteBackground(final Sprite pSprite) {
	}
}
