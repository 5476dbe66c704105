// Stand-in for brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    /**
     * Takes no command source, unlike brigadier's execute(String, S); a literal must match a whole
     * leading word, and an argument takes all the remaining text.
     */
    public int execute(String input) throws CommandSyntaxException {
        return run(roots, input, new HashMap<>());
    }

    private int run(List<ArgumentBuilder<S, ?>> nodes, String rest, Map<String, Object> arguments) throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> node : nodes) {
            boolean literal = node instanceof LiteralArgumentBuilder;
            if (literal && !(rest + " ").startsWith(node.name + " ")) continue;
            if (!literal) arguments.put(node.name, rest);
            int length = literal ? node.name.length() : rest.length();
            if (length < rest.length()) return run(node.children, rest.substring(length + 1), arguments);
            if (node.command != null) return node.command.run(arguments);
        }
        throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().create();
    }

    public List<String> getCompletionSuggestions(String input) {
        List<String> suggestions = new ArrayList<>();
        for (ArgumentBuilder<S, ?> root : roots) {
            for (ArgumentBuilder<S, ?> child : root.children) {
                if (child.suggestions != null && input.startsWith(root.name + " ")) suggestions.addAll(child.suggestions.apply(null, input.substring(root.name.length() + 1)));
            }
        }
        return suggestions;
    }
}
