// Stand-in for the game: records each fill and text.
package net.minecraft.client.gui;

import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public final List<String> fills = new ArrayList<>();
    public final List<String> texts = new ArrayList<>();

    public int guiWidth() {
        return 320;
    }

    public int guiHeight() {
        return 240;
    }

    /**
     * Draws nothing and ignores the corners, recording only the pipeline id and color.
     */
    public void fill(RenderPipeline pipeline, int x0, int y0, int x1, int y1, int color) {
        fills.add(String.format("%s #%08X", pipeline.location, color));
    }

    public void drawString(Component text, int x, int y, int color) {
        texts.add(text.getString());
    }
}
