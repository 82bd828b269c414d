package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's FontRenderer: draws no glyphs, but keeps each text drawn and where, so
 * the client stand-in can print the screen.
 */
public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();
}
