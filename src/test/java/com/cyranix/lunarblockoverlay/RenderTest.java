/*
 * Renders frames through RenderWorldLastEvent with the player looking at a nearby block. It checks
 * the camera-relative box, each style's batch, the cases where nothing is drawn, and the GL state
 * every style leaves behind.
 */
package com.cyranix.lunarblockoverlay;

import static com.cyranix.lunarblockoverlay.TestClient.act;
import static com.cyranix.lunarblockoverlay.TestClient.field;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.FloatBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class RenderTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static BlockOverlay overlay;

    @BeforeClass
    public static void loadMod() throws Exception {
        overlay = field(TestClient.load(folder.getRoot()), "blockOverlay");
    }

    @Before
    public void lookingAtABlockNearby() throws Exception {
        // Two moves set the previous position to 10,64,20 and the current one to 11,64,20, so
        // partial ticks interpolate x between 10 and 11 while the block looked at is 12,64,21.
        act("join", "move 10 64 20", "move 11 64 20", "look 12 64 21");
        overlay.setEnabled(true);
        overlay.setColor(0);
        overlay.setStyle(BlockOverlay.OverlayStyle.DEFAULT);
        overlay.setThickness(3);
    }

    /**
     * Returns the frame's first drawn entry; it fails if nothing was drawn or the first entry is a
     * box.
     */
    private static WorldRenderer batch(String partialTicks) throws Exception {
        act("render " + partialTicks);
        return (WorldRenderer) Tessellator.DRAWN.get(0);
    }

    private static float[] glColor() {
        FloatBuffer color = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_CURRENT_COLOR, color);
        return new float[] {color.get(0), color.get(1), color.get(2)};
    }

    @Test
    public void frameOutlinesTheBlockWhereTheCameraSeesIt() throws Exception {
        String printed = act("render 0.25");
        assertEquals(1, Tessellator.DRAWN.size());
        // At partial ticks 0.25 the camera x is 10 + 0.25 * (11 - 10) = 10.25, so block x 12
        // becomes 1.75, while y 64 - 64 = 0 and z 21 - 20 = 1. Thickness index 3 draws width 2.0
        // in white.
        assertTrue(printed.contains("box[1.75, 0.0, 1.0 -> 2.75, 1.0, 2.0]\nGL line width 2.0, color 1.0 1.0 1.0 1.0\n"));

        // Chromatic is a hue at full brightness and 0.8 saturation, not the pink stored for it.
        overlay.setColor(10);
        act("render 0.25");
        float[] color = glColor();
        // With brightness 1 and saturation 0.8 the largest channel is 1 and the smallest is 1 -
        // 0.8 = 0.2, whatever the hue.
        assertEquals(1.0f, Math.max(color[0], Math.max(color[1], color[2])), 0.01f);
        assertEquals(0.2f, Math.min(color[0], Math.min(color[1], color[2])), 0.01f);
    }

    @Test
    public void eachStyleDrawsItsBatch() throws Exception {
        overlay.setStyle(BlockOverlay.OverlayStyle.FILLED);
        WorldRenderer fill = batch("0");
        // Mode 7 is quads: 24 vertices are 6 faces of 4, each at alpha 0.4. The first sits at x
        // 2.001, just off the block's relative x of 2, and the outline box follows the fill.
        assertEquals(7, fill.mode);
        assertEquals(24, fill.vertices.size());
        for (double[] vertex : fill.vertices) {
            assertEquals(0.4, vertex[6], 1e-6);
        }
        assertEquals(2.001, fill.vertices.get(0)[0], 1e-9);
        assertEquals("box[2.0, 0.0, 1.0 -> 3.0, 1.0, 2.0]", Tessellator.DRAWN.get(1).toString());

        overlay.setStyle(BlockOverlay.OverlayStyle.CORNERS);
        WorldRenderer corners = batch("0");
        assertEquals(1, corners.mode);
        assertEquals(32, corners.vertices.size());
        // The corners style draws at width 4.0 for thickness index 3, twice the 2.0 of the default
        // style.
        assertEquals(4.0f, GL11.glGetFloat(GL11.GL_LINE_WIDTH), 0);

        // Orange is (255, 200, 0): darker (178, 140, 0) at the bottom, brighter (255, 255, 0) at the top.
        overlay.setColor(2);
        overlay.setStyle(BlockOverlay.OverlayStyle.GRADIENT);
        WorldRenderer gradient = batch("0");
        assertEquals(1, gradient.mode);
        assertEquals(80, gradient.vertices.size());
        double[] bottom = gradient.vertices.get(0);
        double[] top = gradient.vertices.get(79);
        // Columns 1, 3, 4 and 5 of a vertex row are y, red, green and blue, so the first vertex is
        // at the block's bottom and the last at its top.
        assertArrayEquals(new double[] {0, 178 / 255.0, 140 / 255.0, 0}, new double[] {bottom[1], bottom[3], bottom[4], bottom[5]}, 1e-6);
        assertArrayEquals(new double[] {1, 1, 1, 0}, new double[] {top[1], top[3], top[4], top[5]}, 1e-6);
    }

    @Test
    public void nothingIsDrawnWhenOffNoneOrOutOfReach() throws Exception {
        overlay.setEnabled(false);
        assertTrue(act("render 0").contains("nothing drawn"));
        overlay.setEnabled(true);
        overlay.setColor(9);
        assertTrue(act("render 0").contains("nothing drawn"));
        overlay.setColor(0);
        assertTrue(act("look", "render 0").contains("nothing drawn"));
        // Measured from the player to the block's corner: 32 is drawn, 33 is not.
        assertFalse(act("look 43 64 20", "render 0").contains("nothing drawn"));
        assertTrue(act("look 44 64 20", "render 0").contains("nothing drawn"));
        Minecraft.func_71410_x().field_71439_g = null;
        assertTrue(act("render 0").contains("nothing drawn"));
    }

    @Test
    public void everyStyleLeavesGlAsTheWorldIsDrawn() throws Exception {
        // Each style gets its own assertion message, naming the one that left blend, polygon
        // offset, depth writes, texturing, culling or the modelview stack out of place.
        for (BlockOverlay.OverlayStyle style : BlockOverlay.OverlayStyle.values()) {
            overlay.setStyle(style);
            act("render 0.5");
            assertFalse(style.name(), GL11.glIsEnabled(GL11.GL_BLEND));
            assertFalse(style.name(), GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL));
            assertTrue(style.name(), GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK));
            assertTrue(style.name(), GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
            assertTrue(style.name(), GL11.glIsEnabled(GL11.GL_CULL_FACE));
            assertEquals(style.name(), 1, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        }
    }
}
