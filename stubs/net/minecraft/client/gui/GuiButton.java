/*
 * Buttons are recorded as text, not drawn; hits test only the rectangle, skipping the game
 * button's enabled and visible checks.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for the game's GuiButton: a labelled rectangle of a screen.
 */
public class GuiButton extends Gui {
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    protected int field_146120_f;
    protected int field_146121_g;
    public String field_146126_j;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
        field_146126_j = text;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        mc.field_71466_p.drawn.add("button \"" + field_146126_j + "\" at " + field_146128_h + "," + field_146129_i
                + " size " + field_146120_f + "x" + field_146121_g);
    }

    /**
     * True when the point is on the button.
     */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}
