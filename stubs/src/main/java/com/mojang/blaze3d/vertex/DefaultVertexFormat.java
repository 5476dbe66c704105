// Stand-in for the game.
package com.mojang.blaze3d.vertex;

public final class DefaultVertexFormat {
    public static final String POSITION_COLOR = "position_color";
}
