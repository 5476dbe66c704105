// Stand-in for the game's GUI drawing: records fills and texts for the host to print.
package net.minecraft.client.gui;

import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public final List<Fill> fills = new ArrayList<>();
    public final List<String> texts = new ArrayList<>();

    public int guiWidth() {
        return 320;
    }

    public int guiHeight() {
        return 240;
    }

    public void fill(RenderPipeline pipeline, int x0, int y0, int x1, int y1, int color) {
        fills.add(new Fill(pipeline, x0, y0, x1, y1, color));
    }

    public void drawString(Component text, int x, int y, int color) {
        texts.add(text.getString());
    }

    public record Fill(RenderPipeline pipeline, int x0, int y0, int x1, int y1, int color) {}
}
