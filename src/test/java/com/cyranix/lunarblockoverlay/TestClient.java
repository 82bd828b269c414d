/*
 * Connects tests to the scripted client: load builds the mod with a chosen config directory, act
 * runs actions and returns their output, field reads private fields, and read returns a file as
 * UTF-8.
 */
package com.cyranix.lunarblockoverlay;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.main.Main;

/**
 * Loads the mod as the client stand-in does and runs the client's actions, keeping what they print.
 */
final class TestClient {
    static LunarBlockOverlay load(File configDir) throws Exception {
        return (LunarBlockOverlay) Main.loadMod(LunarBlockOverlay.class, configDir);
    }

    static String act(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured by swapping System.out; the finally restores it even when an action
        // throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            for (String line : lines) {
                Main.act(line);
            }
        } finally {
            System.setOut(out);
        }
        return new String(printed.toByteArray(), StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // Only fields declared on the object's own class are found, and the unchecked cast fails
        // at the caller's assignment.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
