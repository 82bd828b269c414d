package net.minecraft.client.renderer;

import net.minecraft.util.AxisAlignedBB;

/**
 * Stand-in for the game's world renderer; the outline of a box goes into the frame's record.
 */
public class RenderGlobal {
    public static void func_181561_a(AxisAlignedBB box) {
        Tessellator.DRAWN.add(box);
    }
}
