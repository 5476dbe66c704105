/*
 * Registers two client-side command roots that take one greedy subcommand argument and dispatch it
 * to a screen, a toggle or a translation action. register hands each root builder to the caller's
 * registrar, root wires suggestions from the subcommand list and passes the argument text to run,
 * and run matches that text against each known name. Anything unmatched, and the bare root, fails
 * as an unknown command. Each opened screen gets the current screen as its parent.
 */
package dev.velmero.enhancedcelestials2core.client.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.velmero.enhancedcelestials2core.client.EnhancedCelestialsDebugOverlay;
import dev.velmero.enhancedcelestials2core.client.screen.EC2ConfigScreen;
import dev.velmero.enhancedcelestials2core.client.screen.MissingAddonScreen;
import dev.velmero.enhancedcelestials2core.client.screen.TranslationConfigScreen;
import dev.velmero.enhancedcelestials2core.util.AddonPrompt;
import dev.velmero.enhancedcelestials2core.util.Translations;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;

/**
 * Client-only commands, built with raw Brigadier.
 */
public final class ECClientCommands {

    private static final String DEBUG = "debug";
    private static final String CONFIG = "config";
    private static final String SHADERS = "shaders";
    private static final String DEFAULT_LUNAR_EVENTS = "defaultlunarevents";
    /**
     * The space works because the greedy argument keeps the rest of the input, spaces included;
     * "translate  config" with two spaces would not match and fails as unknown.
     */
    private static final String TRANSLATE_CONFIG = "translate config";
    private static final String TRANSLATE_CONTRIBUTE = "translate contribute";
    /**
     * Used only for suggestions; run checks the constants one by one, so a new subcommand needs
     * both an entry here and a branch in run.
     */
    private static final List<String> SUBCOMMANDS = List.of(DEBUG, CONFIG, SHADERS, DEFAULT_LUNAR_EVENTS, TRANSLATE_CONFIG, TRANSLATE_CONTRIBUTE);

    private ECClientCommands() {
    }

    /**
     * Generic over the source type S so the same tree fits whatever dispatcher the caller
     * registers into; both aliases get identical, separately built trees.
     */
    public static <S> void register(Consumer<LiteralArgumentBuilder<S>> registrar) {
        registrar.accept(root("enhancedcelestials2core"));
        registrar.accept(root("ecc"));
    }

    /**
     * {@code /<name> <subcommand>}. The subcommand argument greedily consumes the rest of the input, so multi-word
     * subcommands like {@code translate config} arrive as a single value. The bare root and unknown subcommands fail
     * as an unknown command.
     */
    private static <S> LiteralArgumentBuilder<S> root(String name) {
        return LiteralArgumentBuilder.<S>literal(name)
                .executes(c -> {
                    // Typing only the root runs this, which throws rather than returning a result.
                    throw notAClientCommand();
                })
                .then(RequiredArgumentBuilder.<S, String>argument("subcommand", StringArgumentType.greedyString())
                        .suggests((c, b) -> SharedSuggestionProvider.suggest(SUBCOMMANDS, b))
                        .executes(c -> run(StringArgumentType.getString(c, "subcommand"))));
    }

    /**
     * Matching is exact and case-sensitive, so "Debug" falls through to the unknown-command error;
     * each matched branch returns 1 as its success count.
     */
    public static int run(String subcommand) throws CommandSyntaxException {
        if (DEBUG.equals(subcommand)) {
            EnhancedCelestialsDebugOverlay.toggle();
            return 1;
        } else if (CONFIG.equals(subcommand)) {
            Minecraft mc = Minecraft.getInstance();
            // mc.screen may be null when no screen is open, in which case the new screen has no
            // parent to return to.
            mc.setScreen(new EC2ConfigScreen(mc.screen));
            return 1;
        } else if (SHADERS.equals(subcommand)) {
            Minecraft mc = Minecraft.getInstance();
            // Besides the translated labels and the two link strings, the last argument is a
            // callback that dismisses the prompt under the "shaders" key.
            mc.setScreen(new MissingAddonScreen(mc.screen,
                    Component.translatable("enhancedcelestials2core.missing_addon.shaders.title"),
                    Component.translatable("enhancedcelestials2core.missing_addon.shaders.subtitle"),
                    "https://addons.example/projects/shaders",
                    "https://addons.example/mods/shaders",
                    Component.translatable("enhancedcelestials2core.missing_addon.shaders.continue_without"),
                    () -> AddonPrompt.dismiss("shaders")));
            return 1;
        } else if (DEFAULT_LUNAR_EVENTS.equals(subcommand)) {
            Minecraft mc = Minecraft.getInstance();
            // The dismiss key here is "dle", not the subcommand name, so the two cannot be derived
            // from each other.
            mc.setScreen(new MissingAddonScreen(mc.screen,
                    Component.translatable("enhancedcelestials2core.missing_addon.default_lunar_events.title"),
                    Component.translatable("enhancedcelestials2core.missing_addon.default_lunar_events.subtitle"),
                    "https://addons.example/projects/lunar-events",
                    "https://addons.example/mods/lunar-events",
                    Component.translatable("enhancedcelestials2core.missing_addon.default_lunar_events.continue_without"),
                    () -> AddonPrompt.dismiss("dle")));
            return 1;
        } else if (TRANSLATE_CONFIG.equals(subcommand)) {
            Minecraft mc = Minecraft.getInstance();
            mc.setScreen(new TranslationConfigScreen(mc.screen));
            return 1;
        } else if (TRANSLATE_CONTRIBUTE.equals(subcommand)) {
            Minecraft mc = Minecraft.getInstance();
            // Passes the current screen, the player, the selected language and the mod id on to
            // Translations.contribute.
            Translations.contribute(mc.screen, mc.player,
                    mc.getLanguageManager().getSelected(), "enhancedcelestials2core");
            return 1;
        }
        // Reached for any text no branch matched, including an empty string.
        throw notAClientCommand();
    }

    /** An unknown-command CommandSyntaxException. */
    private static CommandSyntaxException notAClientCommand() {
        // A fresh exception is built on each call from Brigadier's built-in dispatcher type, so
        // the player sees the standard unknown-command message.
        return CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().create();
    }
}
