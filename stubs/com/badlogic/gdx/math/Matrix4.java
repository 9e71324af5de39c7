// Stand-in for the game engine's 4x4 matrix (the engine is not rebuilt here): holds nothing.
package com.badlogic.gdx.math;

public class Matrix4 {
}
