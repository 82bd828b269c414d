package net.minecraft.util;

/**
 * Stand-in for the game's IChatComponent, a message shown in chat.
 */
public interface IChatComponent {
    String func_150260_c();
}
