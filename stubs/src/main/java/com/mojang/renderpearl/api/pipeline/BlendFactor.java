// Stand-in for the game.
package com.mojang.renderpearl.api.pipeline;

public enum BlendFactor {
    DST_COLOR, ONE, ZERO, SRC_ALPHA
}
