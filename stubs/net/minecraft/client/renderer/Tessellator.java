package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's Tessellator. It draws nothing: each batch drawn, and each box that
 * RenderGlobal outlines, is kept in DRAWN, in order, until the client stand-in clears it for the
 * next frame.
 */
public class Tessellator {
    public static final List<Object> DRAWN = new ArrayList<>();
    private static final Tessellator instance = new Tessellator();
    private WorldRenderer worldRenderer = new WorldRenderer();

    public static Tessellator func_178181_a() {
        return instance;
    }

    public WorldRenderer func_178180_c() {
        return worldRenderer;
    }

    public void func_78381_a() {
        // A fresh batch replaces the drawn one, so kept batches stay intact; the game reuses one
        // buffer.
        DRAWN.add(worldRenderer);
        worldRenderer = new WorldRenderer();
    }
}
