// Stand-in for the game: the sampler mixin's target.
package com.mojang.blaze3d.opengl;

public class GlCommandEncoder {
}
