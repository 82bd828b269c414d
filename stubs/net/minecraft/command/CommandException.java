package net.minecraft.command;

/**
 * Stand-in for the game's CommandException, whose message the player is told.
 */
public class CommandException extends Exception {
    /**
     * The game also takes format arguments and treats the message as a translation key.
     */
    public CommandException(String message) {
        super(message);
    }
}
