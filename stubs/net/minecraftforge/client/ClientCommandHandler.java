package net.minecraftforge.client;

import net.minecraft.command.CommandHandler;

/**
 * Stand-in for Forge's ClientCommandHandler: the commands that the client runs itself.
 */
public class ClientCommandHandler extends CommandHandler {
    /**
     * Unknown commands get a chat error here; Forge's handler passes them on to the server
     * instead.
     */
    public static final ClientCommandHandler instance = new ClientCommandHandler();
}
