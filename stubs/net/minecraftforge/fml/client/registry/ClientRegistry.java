package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

/**
 * Stand-in for FML's ClientRegistry: a registered key binding gets the key presses.
 */
public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
        KeyBinding.REGISTERED.add(key);
    }
}
