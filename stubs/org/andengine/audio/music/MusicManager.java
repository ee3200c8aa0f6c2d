package org.andengine.audio.music;

/** Stand-in for AndEngine's MusicManager (AndEngine is not served): a handle the engine hands out. */
public class MusicManager {
}
