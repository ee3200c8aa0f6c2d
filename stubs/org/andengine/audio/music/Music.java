package org.andengine.audio.music;

/**
 * Stand-in for AndEngine's Music (AndEngine is not served): it keeps the playing, paused and
 * looping state and plays no sound. resume continues only a paused track, not a stopped one.
 */
public class Music {

	private boolean mPlaying;
	private boolean mPaused;
	private boolean mLooping;

	public void play() {
		mPlaying = true;
		mPaused = false;
	}

	public void pause() {
		if (mPlaying) {
			mPlaying = false;
			mPaused = true;
		}
	}

	public void resume() {
		if (mPaused) {
			play();
		}
	}

	public void stop() {
		mPlaying = false;
		mPaused = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		mLooping = pLooping;
	}

	public boolean isLooping() {
		return mLooping;
	}
}
