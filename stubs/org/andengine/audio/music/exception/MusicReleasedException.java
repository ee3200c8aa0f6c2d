package org.andengine.audio.music.exception;

/** Stand-in for AndEngine's MusicReleasedException (AndEngine is not served). */
public class MusicReleasedException extends RuntimeException {

	private static final long serialVersionUID = 1L;
}
