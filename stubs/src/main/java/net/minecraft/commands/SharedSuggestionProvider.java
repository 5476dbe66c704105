// Stand-in for the game.
package net.minecraft.commands;

import java.util.List;

public interface SharedSuggestionProvider {
    /**
     * Returns a plain list, not the game's future of suggestions.
     */
    static List<String> suggest(List<String> candidates, String typed) {
        return candidates.stream().filter(c -> c.toLowerCase().startsWith(typed.toLowerCase())).toList();
    }
}
