// Stand-in for brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Input is given without the slash; a literal is followed by one space before its child. Sources are not kept. */
public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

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

    /** Completions of the input's unfinished last word. */
    public List<String> getCompletionSuggestions(String input) {
        return suggest(roots, input);
    }

    private List<String> suggest(List<ArgumentBuilder<S, ?>> nodes, String rest) {
        List<String> suggestions = new ArrayList<>();
        for (ArgumentBuilder<S, ?> node : nodes) {
            if (node instanceof LiteralArgumentBuilder) {
                if (rest.startsWith(node.name + " ")) return suggest(node.children, rest.substring(node.name.length() + 1));
                if (node.name.startsWith(rest)) suggestions.add(node.name);
            } else if (node.suggestions != null) {
                suggestions.addAll(node.suggestions.apply(null, rest));
            }
        }
        return suggestions;
    }
}
