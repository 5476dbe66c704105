// Stand-in for the game's OpenGL back end: the sampler mixin's target.
package com.mojang.blaze3d.opengl;

public class GlCommandEncoder {
}
