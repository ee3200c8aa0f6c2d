package org.andengine.audio.sound;

/** Stand-in for AndEngine's SoundManager (AndEngine is not served): a handle the engine hands out. */
public class SoundManager {
}
