package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's PhysicsConnector (AndEngine is not served): after each step it puts its
 * entity's centre at its body's position, in pixels. Rotation isn't copied, since nothing is drawn.
 */
public class PhysicsConnector {

	private final Entity mEntity;
	private final Body mBody;
	private final boolean mUpdatePosition;

	public PhysicsConnector(final Entity pEntity, final Body pBody, final boolean pUpdatePosition,
			final boolean pUpdateRotation) {
		mEntity = pEntity;
		mBody = pBody;
		mUpdatePosition = pUpdatePosition;
	}

	public void onUpdate() {
		if (mUpdatePosition) {
			final Vector2 position = mBody.getPosition();
			mEntity.setPosition(position.x * PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT,
					position.y * PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT);
		}
	}
}
