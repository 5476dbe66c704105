// Stand-in for brigadier.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public static final BuiltInExceptions BUILT_IN_EXCEPTIONS = new BuiltInExceptions();

    /**
     * Takes a bare string, where brigadier takes a type and a Message.
     */
    public CommandSyntaxException(String message) {
        super(message);
    }

    public static final class BuiltInExceptions {
        public ExceptionType dispatcherUnknownCommand() {
            return () -> new CommandSyntaxException("Unknown command");
        }
    }

    public interface ExceptionType {
        CommandSyntaxException create();
    }
}
