package net.minecraftforge.fml.common.eventhandler;

/**
 * Stand-in for Forge's Event, the base class of every event posted on the EventBus.
 */
public class Event {
}
