// Stand-in for brigadier.
package com.mojang.brigadier.arguments;

import java.util.Map;

public final class StringArgumentType {
    public static StringArgumentType greedyString() {
        return new StringArgumentType();
    }

    /**
     * Reads a plain map, where brigadier reads a CommandContext.
     */
    public static String getString(Map<String, Object> arguments, String name) {
        return (String) arguments.get(name);
    }
}
