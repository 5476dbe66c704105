// Stand-in for brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

/** A command's action, given the parsed arguments by name. */
public interface Command {
    int run(Map<String, Object> arguments) throws CommandSyntaxException;
}
