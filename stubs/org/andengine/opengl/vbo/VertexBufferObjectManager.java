package org.andengine.opengl.vbo;

/** Stand-in for AndEngine's VertexBufferObjectManager (AndEngine is not served): a handle the engine hands out. */
public class VertexBufferObjectManager {
}
