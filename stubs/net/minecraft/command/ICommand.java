package net.minecraft.command;

import java.util.List;

/**
 * Stand-in for the game's ICommand, a chat command: name, aliases, usage, run and permission.
 */
public interface ICommand {
    /**
     * This stub lacks the game's tab-completion methods and Comparable.
     */
    String func_71517_b();

    List<String> func_71514_a();

    String func_71518_a(ICommandSender sender);

    void func_71515_b(ICommandSender sender, String[] args) throws CommandException;

    boolean func_71519_b(ICommandSender sender);
}
