package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.MovingObjectPosition;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/**
 * Stand-in for the game client: one instance, whose creation opens the game window (an LWJGL
 * Display, so OpenGL calls have a context). It holds the player, the open screen and what the
 * crosshair is on.
 */
public class Minecraft {
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public MovingObjectPosition field_71476_x;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final int field_71443_c = 854;
    public final int field_71440_d = 480;

    private Minecraft() {
        try {
            Display.setDisplayMode(new DisplayMode(field_71443_c, field_71440_d));
            Display.create();
        } catch (LWJGLException e) {
            throw new IllegalStateException("The game window cannot be opened", e);
        }
    }

    public static synchronized Minecraft func_71410_x() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    /**
     * Shows the screen at the GUI scale 2, or closes the open one for null.
     */
    public void func_147108_a(GuiScreen screen) {
        // The old screen is not told it closed, unlike the game, which calls onGuiClosed on it
        // first.
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
        }
    }
}
