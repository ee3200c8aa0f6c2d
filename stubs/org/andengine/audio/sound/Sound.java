package org.andengine.audio.sound;

/** Stand-in for AndEngine's Sound (AndEngine is not served): play counts as played, no sound is made. */
public class Sound {

	private int mPlayCount;

	public void play() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}
}
