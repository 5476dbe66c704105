// Stand-in for brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public final String name;
    public Command command;
    public BiFunction<Object, String, List<String>> suggestions;

    ArgumentBuilder(String name) {
        this.name = name;
    }

    /**
     * Appends even a child whose name is taken, where brigadier merges same-named children.
     */
    public T then(ArgumentBuilder<S, ?> child) {
        children.add(child);
        return (T) this;
    }

    public T executes(Command command) {
        this.command = command;
        return (T) this;
    }

    public interface Command {
        int run(Map<String, Object> arguments) throws CommandSyntaxException;
    }
}
