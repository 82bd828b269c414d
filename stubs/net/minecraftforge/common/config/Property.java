package net.minecraftforge.common.config;

/**
 * Stand-in for Forge's Property: one setting of a Configuration, which a set changes.
 */
public class Property {
    private final Configuration config;
    final String name;

    Property(Configuration config, String name) {
        this.config = config;
        this.name = name;
    }

    public void set(String value) {
        // Setting the same value marks nothing changed here, unlike Forge.
        config.set(name, value);
    }

    public void set(int value) {
        set(Integer.toString(value));
    }

    public void set(boolean value) {
        set(Boolean.toString(value));
    }
}
