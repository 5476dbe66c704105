// Stand-in for Fabric API; ids are not kept.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    private static final List<BiConsumer<GuiGraphicsExtractor, Float>> ELEMENTS = new ArrayList<>();

    public static void addFirst(Identifier id, BiConsumer<GuiGraphicsExtractor, Float> element) {
        ELEMENTS.add(0, element);
    }

    public static void addLast(Identifier id, BiConsumer<GuiGraphicsExtractor, Float> element) {
        ELEMENTS.add(element);
    }

    /**
     * Absent from Fabric: runs each element in list order on a fresh recorder, with tick 0.
     */
    public static GuiGraphicsExtractor renderAll() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        ELEMENTS.forEach(element -> element.accept(graphics, 0.0f));
        return graphics;
    }
}
