package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Stand-in for FML's InputEvent; KeyInputEvent is posted after a key press outside any screen.
 */
public class InputEvent extends Event {
    public static class KeyInputEvent extends InputEvent {
    }
}
