// Stand-in for the game's render pipeline API.
package com.mojang.renderpearl.api.pipeline;

public enum BlendFactor {
    DST_COLOR, ONE, ZERO, SRC_ALPHA
}
