package net.minecraft.client.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.util.IChatComponent;

/**
 * Stand-in for the game's player on the client; a chat message is printed on a line of its own.
 */
public class EntityPlayerSP extends Entity implements ICommandSender {
    @Override
    public void func_145747_a(IChatComponent component) {
        System.out.println("[CHAT] " + component.func_150260_c());
    }
}
