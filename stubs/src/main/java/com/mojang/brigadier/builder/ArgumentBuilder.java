// Stand-in for brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/** A command tree node: a literal word, or an argument that takes the rest of the input. */
@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public final String name;
    public Command command;
    /** Gives an argument's completions of what was typed, given no context. */
    public BiFunction<Object, String, List<String>> suggestions;

    ArgumentBuilder(String name) {
        this.name = name;
    }

    public T then(ArgumentBuilder<S, ?> child) {
        children.add(child);
        return (T) this;
    }

    public T executes(Command command) {
        this.command = command;
        return (T) this;
    }
}
