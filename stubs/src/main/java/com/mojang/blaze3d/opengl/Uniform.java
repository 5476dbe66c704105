// Stand-in for the game.
package com.mojang.blaze3d.opengl;

public sealed interface Uniform {
    record Sampler(int location) implements Uniform {}

    record Ubo(int blockBinding) implements Uniform {}
}
