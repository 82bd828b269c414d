package net.minecraft.command;

/**
 * Stand-in for the game's CommandBase, the base class of chat commands.
 */
public abstract class CommandBase implements ICommand {
    public int func_82362_a() {
        return 4;
    }
}
