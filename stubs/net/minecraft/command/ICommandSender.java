package net.minecraft.command;

import net.minecraft.util.IChatComponent;

/**
 * Stand-in for the game's ICommandSender: who runs a command and gets its chat answers.
 */
public interface ICommandSender {
    /**
     * This stub has only the chat method of the game's sender.
     */
    void func_145747_a(IChatComponent component);
}
