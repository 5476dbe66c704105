// Stand-in for brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.List;
import java.util.function.BiFunction;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private RequiredArgumentBuilder(String name) {
        super(name);
    }

    /**
     * The type is ignored, so every argument takes the rest of the input.
     */
    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, StringArgumentType type) {
        return new RequiredArgumentBuilder<>(name);
    }

    public RequiredArgumentBuilder<S, T> suggests(BiFunction<Object, String, List<String>> provider) {
        this.suggestions = provider;
        return this;
    }
}
