package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the game's GuiScreen. keyPressed and click are the stand-in's entries for the
 * keyboard and mouse input that the game reads from LWJGL.
 */
public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    /**
     * The stand-in draws no background.
     */
    public void func_146276_q_() {
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            field_146297_k.func_147108_a(null);
        }
    }

    public boolean func_73868_f() {
        return true;
    }

    public void keyPressed(int keyCode) throws IOException {
        func_73869_a('\0', keyCode);
    }

    /**
     * A left click at the point, in the screen's scaled coordinates.
     */
    public void click(int mouseX, int mouseY) throws IOException {
        for (GuiButton button : field_146292_n) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                // No press sound is played, unlike the game's screen.
                func_146284_a(button);
            }
        }
    }
}
