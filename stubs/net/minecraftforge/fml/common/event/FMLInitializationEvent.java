package net.minecraftforge.fml.common.event;

/**
 * Stand-in for FML's initialization event, handed to the mod after pre-initialization.
 */
public class FMLInitializationEvent {
}
