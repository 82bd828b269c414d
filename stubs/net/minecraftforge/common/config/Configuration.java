package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Forge's Configuration: keeps the settings of one file in memory, one
 * "category.key=value" line each, and writes them back on save. Comments are not kept.
 */
public class Configuration {
    private final File file;
    private final Map<String, String> values = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        try {
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    int equals = line.indexOf('=');
                    if (equals > 0) {
                        values.put(line.substring(0, equals), line.substring(equals + 1));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A key that is not there yet is added with the default, which marks the configuration changed.
     */
    public Property get(String category, String key, String defaultValue) {
        String name = category + "." + key;
        if (!values.containsKey(name)) {
            set(name, defaultValue);
        }
        return new Property(this, name);
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, Integer.toString(defaultValue));
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, Boolean.toString(defaultValue));
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        // The comment is ignored here, while Forge stores it on the property; non-numeric text
        // throws, where Forge's getInt falls back to the default.
        int value = Integer.parseInt(getString(name, category, Integer.toString(defaultValue), comment));
        return Math.max(minValue, Math.min(maxValue, value));
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return values.get(get(category, name, defaultValue).name);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        // Any text other than true gives false here; Forge gives the default unless the text is
        // true or false.
        return Boolean.parseBoolean(getString(name, category, Boolean.toString(defaultValue), comment));
    }

    void set(String name, String value) {
        changed |= !value.equals(values.put(name, value));
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        values.forEach((name, value) -> lines.add(name + "=" + value));
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
