package net.minecraft.client.gui;

/**
 * Stand-in for the game's Gui, the base of screens and their parts.
 */
public class Gui {
    /**
     * Draws the text centred on x, with its top at y.
     */
    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.drawn.add("\"" + text + "\" centred at " + x + "," + y);
    }
}
