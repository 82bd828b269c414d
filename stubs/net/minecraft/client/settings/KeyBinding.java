package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's KeyBinding: counts the presses of its key until they are taken.
 */
public class KeyBinding {
    /**
     * The bindings that ClientRegistry registered; only these count presses.
     */
    public static final List<KeyBinding> REGISTERED = new ArrayList<>();

    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    /**
     * Counts one press of the key for each registered binding of it.
     */
    public static void func_74507_a(int keyCode) {
        // The game counts a press for only one binding per key code, registered or not; this stub
        // counts every registered one.
        for (KeyBinding binding : REGISTERED) {
            if (binding.keyCode == keyCode) {
                binding.pressTime++;
            }
        }
    }

    /**
     * True once for each counted press.
     */
    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }
}
