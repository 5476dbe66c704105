/*
 * Builds the client command tree rooted at "ecc", whose leaves toggle a debug overlay, open the
 * config screen, show prompts for two optional addons, and open or start translation tools. The
 * tree is generic over the command source type and gets each literal node from a factory the
 * caller passes in. Every leaf that changes screens only queues work through Minecraft.execute and
 * returns 1 at once, so the screen change runs later as a client task instead of during command
 * dispatch.
 */
package dev.velmero.enhancedcelestials2core.client;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import dev.velmero.enhancedcelestials2core.client.screen.EC2ConfigScreen;
import dev.velmero.enhancedcelestials2core.client.screen.MissingAddonScreen;
import dev.velmero.enhancedcelestials2core.client.screen.TranslationConfigScreen;
import dev.velmero.enhancedcelestials2core.util.AddonPrompt;
import dev.velmero.enhancedcelestials2core.util.Translations;

import java.util.function.Function;

import net.minecraft.network.chat.Component;
import net.minecraft.client.Minecraft;

/**
 * Holds only the static build method and keeps no state between calls.
 */
public class EC2ClientCommands {

    /**
     * The factory is called once per node name, and "translate" holds its own two children, so the
     * full paths read like "ecc translate config" or "ecc translate contribute".
     */
    public static <S> LiteralArgumentBuilder<S> build(Function<String, LiteralArgumentBuilder<S>> literal) {
        return literal.apply("ecc")
                .then(literal.apply("debug")
                        .executes(context -> {
                            // The overlay toggle runs directly inside the command, not through
                            // Minecraft.execute like the screen commands below.
                            EnhancedCelestialsDebugOverlay.toggle();
                            return 1;
                        }))
                .then(literal.apply("config")
                        .executes(context -> {
                            Minecraft minecraft = Minecraft.getInstance();
                            // Passes null as the parent instead of the screen open at the time,
                            // unlike the translate config command below.
                            minecraft.execute(() -> minecraft.setScreen(new EC2ConfigScreen(null)));
                            return 1;
                        }))
                .then(literal.apply("shaders")
                        .executes(context -> {
                            Minecraft minecraft = Minecraft.getInstance();
                            // The arguments are a null parent, a title, a subtitle, two project
                            // page links, a label for going on without the addon, and a callback
                            // that calls AddonPrompt.dismiss with the key "shaders".
                            minecraft.execute(() -> minecraft.setScreen(new MissingAddonScreen(
                                    null,
                                    Component.translatable("enhancedcelestials2core.missing_addon.shaders.title"),
                                    Component.translatable("enhancedcelestials2core.missing_addon.shaders.subtitle"),
                                    "https://www.curseforge.com/projects/1621851",
                                    "https://modrinth.com/mod/6cEnKtmZ",
                                    Component.translatable("enhancedcelestials2core.missing_addon.shaders.continue_without"),
                                    () -> AddonPrompt.dismiss("shaders")
                            )));
                            return 1;
                        }))
                .then(literal.apply("defaultlunarevents")
                        .executes(context -> {
                            Minecraft minecraft = Minecraft.getInstance();
                            // Uses the same layout as the shaders prompt, but the dismiss key is
                            // "dle" rather than the subcommand name, so any code that reads this
                            // key must use "dle".
                            minecraft.execute(() -> minecraft.setScreen(new MissingAddonScreen(
                                    null,
                                    Component.translatable("enhancedcelestials2core.missing_addon.default_lunar_events.title"),
                                    Component.translatable("enhancedcelestials2core.missing_addon.default_lunar_events.subtitle"),
                                    "https://www.curseforge.com/projects/1621820",
                                    "https://modrinth.com/mod/19P0GlZk",
                                    Component.translatable("enhancedcelestials2core.missing_addon.default_lunar_events.continue_without"),
                                    () -> AddonPrompt.dismiss("dle")
                            )));
                            return 1;
                        }))
                .then(literal.apply("translate")
                        .then(literal.apply("config")
                                .executes(context -> {
                                    Minecraft minecraft = Minecraft.getInstance();
                                    // minecraft.screen is read inside the lambda, so it takes
                                    // its value when the task runs, not when the command was
                                    // typed.
                                    minecraft.execute(() -> minecraft.setScreen(new TranslationConfigScreen(minecraft.screen)));
                                    return 1;
                                }))
                        .then(literal.apply("contribute")
                                .executes(context -> {
                                    Minecraft minecraft = Minecraft.getInstance();
                                    // Screen, player and selected language are all read when the
                                    // queued task runs, and the mod id is passed as the last
                                    // argument.
                                    minecraft.execute(() -> Translations.contribute(minecraft.screen, minecraft.player, minecraft.getLanguageManager().getSelected(), "enhancedcelestials2core"));
                                    return 1;
                                }))
                );
    }
}
