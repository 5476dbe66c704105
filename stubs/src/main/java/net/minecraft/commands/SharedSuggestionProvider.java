// Stand-in for the game.
package net.minecraft.commands;

import java.util.List;
import java.util.stream.StreamSupport;

public interface SharedSuggestionProvider {
    static List<String> suggest(Iterable<String> candidates, String typed) {
        return StreamSupport.stream(candidates.spliterator(), false).filter(c -> c.toLowerCase().startsWith(typed.toLowerCase())).toList();
    }
}
