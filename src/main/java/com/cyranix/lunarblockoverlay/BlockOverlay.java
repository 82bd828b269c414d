/*
 * Draws a highlight around the block in mc.field_71476_x each time RenderWorldLastEvent fires, in
 * one of four OverlayStyle looks, using a color from COLORS and a line width from
 * THICKNESS_LEVELS. The mutators keep the color index, thickness index, style and enabled flag in
 * this object and write each change through to the ConfigHandler, which also seeds them in the
 * constructor. onRenderWorldLast filters the target, turns its position into coordinates relative
 * to a point interpolated from mc.field_71439_g, picks a color and dispatches through
 * drawStyleOutline. Every draw method wraps its GL work in setupGL and cleanupGL, inside a
 * GlStateManager func_179094_E / func_179121_F pair.
 */
package com.cyranix.lunarblockoverlay;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class BlockOverlay {

    /**
     * Looked up once and shared by every instance; all render methods read the current state
     * through it.
     */
    private static final Minecraft mc = Minecraft.func_71410_x();

    /**
     * Receives every setting change, but the getters here read the local copies below, not the
     * handler.
     */
    private final ConfigHandler configHandler;
    /**
     * Kept within 0..COLORS.length-1 by cycleColor and setColor; the constructor takes the stored
     * value without a range check.
     */
    private int colorIndex = 0;
    /**
     * Indexed in step with COLOR_NAMES. The null entry at index 9 makes onRenderWorldLast return
     * without drawing. The entry at the last index is never drawn as is, because onRenderWorldLast
     * swaps in getChromaticColor for that index.
     */
    public static final Color[] COLORS = {
            Color.WHITE, Color.RED, Color.ORANGE, Color.YELLOW, Color.GREEN,
            Color.BLUE, new Color(75, 0, 130), Color.MAGENTA, Color.BLACK, null, new Color(255, 20, 147)
    };
    /**
     * Same order and length as COLORS, so one index serves both arrays.
     */
    public static final String[] COLOR_NAMES = {
            "White", "Red", "Orange", "Yellow", "Green",
            "Blue", "Indigo", "Pink", "Black", "None", "Chromatic"
    };

    private static final String[] COLOR_CODES = {
            "\u00c2\u00a7f", "\u00c2\u00a7c", "\u00c2\u00a76", "\u00c2\u00a7e", "\u00c2\u00a7a",
            "\u00c2\u00a79", "\u00c2\u00a75", "\u00c2\u00a7d", "\u00c2\u00a70", "\u00c2\u00a77", "\u00c2\u00a7d"
    };

    /**
     * Widths passed to GL11.glLineWidth, chosen by thicknessIndex; the corner style doubles
     * whichever one is picked.
     */
    private static final float[] THICKNESS_LEVELS = {0.5f, 0.8f, 1.0f, 2.0f, 3.0f, 4.0f, 5.0f, 6.0f};
    /**
     * Index 3 selects 2.0 until the constructor replaces it with the configured value.
     */
    private int thicknessIndex = 3;

    /**
     * The order of the constants matters: cycleStyle steps through them by ordinal, and
     * drawStyleOutline only draws for constants it has a case for.
     */
    public enum OverlayStyle {
        DEFAULT("Default"),
        FILLED("Filled"),
        CORNERS("Corners"),
        GRADIENT("Gradient");

        private final String name;

        OverlayStyle(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private OverlayStyle currentStyle = OverlayStyle.DEFAULT;

    private boolean enabled = true;

    /**
     * Compared against the result of func_70011_f; a target farther than 32.0 is not drawn.
     */
    private static final double MAX_RENDER_DISTANCE = 32.0;

    /**
     * Copies all four settings from the handler. Because nothing is range-checked here, a stored
     * index outside the arrays would fail later, when the getters or the render pass index into
     * them.
     */
    public BlockOverlay(ConfigHandler configHandler) {
        this.configHandler = configHandler;
        this.colorIndex = configHandler.getColorIndex();
        this.thicknessIndex = configHandler.getThicknessIndex();
        this.currentStyle = configHandler.getOverlayStyle();
        this.enabled = configHandler.isEnabled();
    }

    /**
     * Wraps around past the end, so from the last index (10) it goes to 0. It also passes through
     * the "None" slot, which hides the overlay.
     */
    public void cycleColor() {
        colorIndex = (colorIndex + 1) % COLORS.length;
        configHandler.setColorIndex(colorIndex);
    }

    /**
     * An out-of-range index is ignored, and then nothing is written to the config either.
     */
    public void setColor(int index) {
        if (index >= 0 && index < COLORS.length) {
            colorIndex = index;
            configHandler.setColorIndex(colorIndex);
        }
    }

    /**
     * Advances by ordinal with wraparound: GRADIENT (ordinal 3) + 1 = 4, and 4 % 4 = 0 gives
     * DEFAULT.
     */
    public void cycleStyle() {
        OverlayStyle[] styles = OverlayStyle.values();
        currentStyle = styles[(currentStyle.ordinal() + 1) % styles.length];
        configHandler.setOverlayStyle(currentStyle);
    }

    /**
     * Stores and persists whatever is passed, with no check on the argument.
     */
    public void setStyle(OverlayStyle style) {
        this.currentStyle = style;
        configHandler.setOverlayStyle(currentStyle);
    }

    public void toggleEnabled() {
        enabled = !enabled;
        configHandler.setEnabled(enabled);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        configHandler.setEnabled(enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getCurrentColorName() {
        return COLOR_NAMES[colorIndex];
    }

    public OverlayStyle getCurrentStyle() {
        return currentStyle;
    }

    public String getCurrentStyleName() {
        return currentStyle.getName();
    }

    public String getFormattedColorMessage() {
        return "Block Overlay: Color changed to " + COLOR_NAMES[colorIndex] + ".";
    }

    public float getOverlayThickness() {
        return THICKNESS_LEVELS[thicknessIndex];
    }

    /**
     * Same guard as setColor: an out-of-range index leaves both the field and the config
     * unchanged.
     */
    public void setThickness(int index) {
        if (index >= 0 && index < THICKNESS_LEVELS.length) {
            thicknessIndex = index;
            configHandler.setThicknessIndex(thicknessIndex);
        }
    }

    /**
     * Stops at the top level instead of wrapping; at the last index, nothing is written.
     */
    public void increaseThickness() {
        if (thicknessIndex < THICKNESS_LEVELS.length - 1) {
            thicknessIndex++;
            configHandler.setThicknessIndex(thicknessIndex);
        }
    }

    /**
     * Stops at index 0, and in that case writes nothing.
     */
    public void decreaseThickness() {
        if (thicknessIndex > 0) {
            thicknessIndex--;
            configHandler.setThicknessIndex(thicknessIndex);
        }
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public int getThicknessIndex() {
        return thicknessIndex;
    }

    public ConfigHandler getConfigHandler() {
        return configHandler;
    }

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        // Skips all work when the overlay is disabled, when the "None" color is selected, or when
        // mc.field_71439_g is null.
        if (!enabled || COLORS[colorIndex] == null || mc.field_71439_g == null) return;

        MovingObjectPosition mop = mc.field_71476_x;
        // Only block hits are drawn; any other kind of target, or no target, returns early.
        if (mop == null || mop.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) return;

        BlockPos pos = mop.func_178782_a();
        if (pos == null) return;

        // Measures from mc.field_71439_g to the block's integer corner coordinates, not to the
        // block's center.
        double distance = mc.field_71439_g.func_70011_f(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        if (distance > MAX_RENDER_DISTANCE) return;

        // Subtracts a point interpolated between field_70142_S and field_70165_t by
        // event.partialTicks. For example, with 10.0 and 11.0 and partialTicks 0.25 the point is
        // 10.25, so a block at x=12 gives x=1.75. The y and z lines below work the same way with
        // their own field pairs.
        double x = pos.func_177958_n() - (mc.field_71439_g.field_70142_S + (mc.field_71439_g.field_70165_t - mc.field_71439_g.field_70142_S) * event.partialTicks);
        double y = pos.func_177956_o() - (mc.field_71439_g.field_70137_T + (mc.field_71439_g.field_70163_u - mc.field_71439_g.field_70137_T) * event.partialTicks);
        double z = pos.func_177952_p() - (mc.field_71439_g.field_70136_U + (mc.field_71439_g.field_70161_v - mc.field_71439_g.field_70136_U) * event.partialTicks);

        // The last index means chromatic, so the color is recomputed on every frame rather than
        // read from COLORS.
        Color currentColor = (colorIndex == COLORS.length - 1) ? getChromaticColor() : COLORS[colorIndex];
        drawStyleOutline(x, y, z, currentColor, currentStyle);
    }

    /**
     * The hue runs once around the color wheel every 5000 ms; for example, a time with remainder
     * 1250 gives hue 0.25. Saturation is fixed at 0.8 and brightness at 1.0.
     */
    private Color getChromaticColor() {
        long currentTime = System.currentTimeMillis();
        float hue = (float) ((currentTime % 5000) / 5000.0);
        return Color.getHSBColor(hue, 0.8f, 1.0f);
    }

    /**
     * Has no default branch, so a style without a case here draws nothing.
     */
    private void drawStyleOutline(double x, double y, double z, Color color, OverlayStyle style) {
        switch (style) {
            case DEFAULT:
                drawDefaultOutline(x, y, z, color);
                break;
            case FILLED:
                drawFilledOutline(x, y, z, color);
                break;
            case CORNERS:
                drawCornerOutline(x, y, z, color);
                break;
            case GRADIENT:
                drawGradientOutline(x, y, z, color);
                break;
        }
    }

    /**
     * Draws the twelve edges of the unit box at full opacity, with the configured line width.
     */
    private void drawDefaultOutline(double x, double y, double z, Color color) {
        GlStateManager.func_179094_E();
        setupGL();

        float r = color.getRed() / 255.0f;
        float g = color.getGreen() / 255.0f;
        float b = color.getBlue() / 255.0f;
        GlStateManager.func_179131_c(r, g, b, 1.0f);
        GL11.glLineWidth(getOverlayThickness());

        RenderGlobal.func_181561_a(new AxisAlignedBB(x, y, z, x + 1.0, y + 1.0, z + 1.0));

        cleanupGL();
        GlStateManager.func_179121_F();
    }

    /**
     * Draws the six faces at alpha 0.4, then the full outline over them at alpha 1.0.
     */
    private void drawFilledOutline(double x, double y, double z, Color color) {
        GlStateManager.func_179094_E();

        // A negative polygon offset pulls the filled faces toward the viewer in depth, so they are
        // not hidden by the block's own faces at the same position.
        GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glPolygonOffset(-1.0f, -1.0f);

        setupGL();

        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();

        float r = color.getRed() / 255.0f;
        float g = color.getGreen() / 255.0f;
        float b = color.getBlue() / 255.0f;
        float alpha = 0.4f;

        // Insets each face by 0.001, so for example the faces span x+0.001 to x+0.999 instead of
        // lying exactly on the block's surface.
        double shrink = 0.001;
        AxisAlignedBB box = new AxisAlignedBB(
                x + shrink, y + shrink, z + shrink,
                x + 1.0 - shrink, y + 1.0 - shrink, z + 1.0 - shrink
        );

        // Starts a GL_QUADS batch in which each following group of four vertices forms one face,
        // six faces in all. The batch ends at tessellator.func_78381_a.
        worldRenderer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);

        // Face at constant field_72338_b.
        worldRenderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();

        // Face at constant field_72337_e.
        worldRenderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();

        // Face at constant field_72339_c.
        worldRenderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();

        // Face at constant field_72334_f.
        worldRenderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();

        // Face at constant field_72340_a.
        worldRenderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();

        // Face at constant field_72336_d.
        worldRenderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();

        tessellator.func_78381_a();

        // The outline uses the full, uninset unit box, so it sits just outside the filled faces.
        AxisAlignedBB outlineBox = new AxisAlignedBB(x, y, z, x + 1.0, y + 1.0, z + 1.0);
        GlStateManager.func_179131_c(r, g, b, 1.0f);
        GL11.glLineWidth(getOverlayThickness());
        RenderGlobal.func_181561_a(outlineBox);

        // Turned off before cleanupGL so the offset does not carry over into any rendering that
        // follows.
        GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
        cleanupGL();
        GlStateManager.func_179121_F();
    }

    /**
     * Draws two short stubs at each of the eight box corners, sixteen lines in all. The stubs run
     * along X and Z only, with none running vertically.
     */
    private void drawCornerOutline(double x, double y, double z, Color color) {
        GlStateManager.func_179094_E();
        setupGL();

        float r = color.getRed() / 255.0f;
        float g = color.getGreen() / 255.0f;
        float b = color.getBlue() / 255.0f;
        GlStateManager.func_179131_c(r, g, b, 1.0f);
        // Doubled width: the default index 3 gives 2.0 * 2 = 4.0.
        GL11.glLineWidth(getOverlayThickness() * 2.0f);

        AxisAlignedBB box = new AxisAlignedBB(x, y, z, x + 1.0, y + 1.0, z + 1.0);

        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();

        worldRenderer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);

        // Each stub covers 0.2 of an edge and points into the edge: it adds cornerSize from the
        // field_72340_a / field_72339_c sides and subtracts it from the field_72336_d /
        // field_72334_f sides.
        double cornerSize = 0.2;

        addCornerLine(worldRenderer, box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72340_a + cornerSize, box.field_72338_b, box.field_72339_c, r, g, b);
        addCornerLine(worldRenderer, box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72340_a, box.field_72338_b, box.field_72339_c + cornerSize, r, g, b);

        addCornerLine(worldRenderer, box.field_72336_d, box.field_72338_b, box.field_72339_c, box.field_72336_d - cornerSize, box.field_72338_b, box.field_72339_c, r, g, b);
        addCornerLine(worldRenderer, box.field_72336_d, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72338_b, box.field_72339_c + cornerSize, r, g, b);

        addCornerLine(worldRenderer, box.field_72340_a, box.field_72338_b, box.field_72334_f, box.field_72340_a + cornerSize, box.field_72338_b, box.field_72334_f, r, g, b);
        addCornerLine(worldRenderer, box.field_72340_a, box.field_72338_b, box.field_72334_f, box.field_72340_a, box.field_72338_b, box.field_72334_f - cornerSize, r, g, b);

        addCornerLine(worldRenderer, box.field_72336_d, box.field_72338_b, box.field_72334_f, box.field_72336_d - cornerSize, box.field_72338_b, box.field_72334_f, r, g, b);
        addCornerLine(worldRenderer, box.field_72336_d, box.field_72338_b, box.field_72334_f, box.field_72336_d, box.field_72338_b, box.field_72334_f - cornerSize, r, g, b);

        addCornerLine(worldRenderer, box.field_72340_a, box.field_72337_e, box.field_72339_c, box.field_72340_a + cornerSize, box.field_72337_e, box.field_72339_c, r, g, b);
        addCornerLine(worldRenderer, box.field_72340_a, box.field_72337_e, box.field_72339_c, box.field_72340_a, box.field_72337_e, box.field_72339_c + cornerSize, r, g, b);

        addCornerLine(worldRenderer, box.field_72336_d, box.field_72337_e, box.field_72339_c, box.field_72336_d - cornerSize, box.field_72337_e, box.field_72339_c, r, g, b);
        addCornerLine(worldRenderer, box.field_72336_d, box.field_72337_e, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72339_c + cornerSize, r, g, b);

        addCornerLine(worldRenderer, box.field_72340_a, box.field_72337_e, box.field_72334_f, box.field_72340_a + cornerSize, box.field_72337_e, box.field_72334_f, r, g, b);
        addCornerLine(worldRenderer, box.field_72340_a, box.field_72337_e, box.field_72334_f, box.field_72340_a, box.field_72337_e, box.field_72334_f - cornerSize, r, g, b);

        addCornerLine(worldRenderer, box.field_72336_d, box.field_72337_e, box.field_72334_f, box.field_72336_d - cornerSize, box.field_72337_e, box.field_72334_f, r, g, b);
        addCornerLine(worldRenderer, box.field_72336_d, box.field_72337_e, box.field_72334_f, box.field_72336_d, box.field_72337_e, box.field_72334_f - cornerSize, r, g, b);

        tessellator.func_78381_a();

        cleanupGL();
        GlStateManager.func_179121_F();
    }

    /**
     * Adds the two vertices of one GL_LINES segment, both opaque, so the calls must come in pairs
     * inside an open GL_LINES batch.
     */
    private void addCornerLine(WorldRenderer worldRenderer, double x1, double y1, double z1, double x2, double y2, double z2, float r, float g, float b) {
        worldRenderer.func_181662_b(x1, y1, z1).func_181666_a(r, g, b, 1.0f).func_181675_d();
        worldRenderer.func_181662_b(x2, y2, z2).func_181666_a(r, g, b, 1.0f).func_181675_d();
    }

    /**
     * Colors come from each vertex, with no call to func_179131_c. The four vertical edges blend
     * from darker() at the bottom to brighter() at the top, and the bottom and top rings use those
     * two colors flat.
     */
    private void drawGradientOutline(double x, double y, double z, Color color) {
        GlStateManager.func_179094_E();
        setupGL();

        AxisAlignedBB box = new AxisAlignedBB(x, y, z, x + 1.0, y + 1.0, z + 1.0);

        Color topColor = color.brighter();
        Color bottomColor = color.darker();

        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();

        GL11.glLineWidth(getOverlayThickness());
        worldRenderer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);

        drawGradientLine(worldRenderer, box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72340_a, box.field_72337_e, box.field_72339_c, bottomColor, topColor);
        drawGradientLine(worldRenderer, box.field_72336_d, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72339_c, bottomColor, topColor);
        drawGradientLine(worldRenderer, box.field_72340_a, box.field_72338_b, box.field_72334_f, box.field_72340_a, box.field_72337_e, box.field_72334_f, bottomColor, topColor);
        drawGradientLine(worldRenderer, box.field_72336_d, box.field_72338_b, box.field_72334_f, box.field_72336_d, box.field_72337_e, box.field_72334_f, bottomColor, topColor);

        drawLine(worldRenderer, box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72338_b, box.field_72339_c, bottomColor);
        drawLine(worldRenderer, box.field_72336_d, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72338_b, box.field_72334_f, bottomColor);
        drawLine(worldRenderer, box.field_72336_d, box.field_72338_b, box.field_72334_f, box.field_72340_a, box.field_72338_b, box.field_72334_f, bottomColor);
        drawLine(worldRenderer, box.field_72340_a, box.field_72338_b, box.field_72334_f, box.field_72340_a, box.field_72338_b, box.field_72339_c, bottomColor);

        drawLine(worldRenderer, box.field_72340_a, box.field_72337_e, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72339_c, topColor);
        drawLine(worldRenderer, box.field_72336_d, box.field_72337_e, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f, topColor);
        drawLine(worldRenderer, box.field_72336_d, box.field_72337_e, box.field_72334_f, box.field_72340_a, box.field_72337_e, box.field_72334_f, topColor);
        drawLine(worldRenderer, box.field_72340_a, box.field_72337_e, box.field_72334_f, box.field_72340_a, box.field_72337_e, box.field_72339_c, topColor);

        tessellator.func_78381_a();

        cleanupGL();
        GlStateManager.func_179121_F();
    }

    /**
     * Splits the edge into 8 pieces and gives each piece a single color taken at its start. Piece
     * 0 is exactly startColor, while the last piece uses progress 7/8, so endColor itself never
     * appears.
     */
    private void drawGradientLine(WorldRenderer worldRenderer, double x1, double y1, double z1, double x2, double y2, double z2, Color startColor, Color endColor) {
        int segments = 8;

        for (int i = 0; i < segments; i++) {
            double progress1 = (double) i / segments;
            double progress2 = (double) (i + 1) / segments;

            Color color1 = interpolateColor(startColor, endColor, progress1);

            // For a unit edge from y to y+1, piece i=2 spans y+0.25 to y+0.375.
            double segX1 = x1 + (x2 - x1) * progress1;
            double segY1 = y1 + (y2 - y1) * progress1;
            double segZ1 = z1 + (z2 - z1) * progress1;

            double segX2 = x1 + (x2 - x1) * progress2;
            double segY2 = y1 + (y2 - y1) * progress2;
            double segZ2 = z1 + (z2 - z1) * progress2;

            drawLine(worldRenderer, segX1, segY1, segZ1, segX2, segY2, segZ2, color1);
        }
    }

    private void drawLine(WorldRenderer worldRenderer, double x1, double y1, double z1, double x2, double y2, double z2, Color color) {
        float r = color.getRed() / 255.0f;
        float g = color.getGreen() / 255.0f;
        float b = color.getBlue() / 255.0f;

        worldRenderer.func_181662_b(x1, y1, z1).func_181666_a(r, g, b, 1.0f).func_181675_d();
        worldRenderer.func_181662_b(x2, y2, z2).func_181666_a(r, g, b, 1.0f).func_181675_d();
    }

    /**
     * Linear per channel, truncated toward zero. Because progress stays in [0,1) here, every
     * channel stays within 0..255. The result is always opaque.
     */
    private Color interpolateColor(Color start, Color end, double progress) {
        int r = (int) (start.getRed() + (end.getRed() - start.getRed()) * progress);
        int g = (int) (start.getGreen() + (end.getGreen() - start.getGreen()) * progress);
        int b = (int) (start.getBlue() + (end.getBlue() - start.getBlue()) * progress);
        return new Color(r, g, b);
    }

    /**
     * Blends color as source-alpha over one-minus-source-alpha, with GL_ONE/GL_ZERO for alpha,
     * then changes three more states. Among them, func_179132_a(false) is reversed by
     * func_179132_a(true) in cleanupGL, so the two methods must always be called as a pair.
     */
    private void setupGL() {
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.func_179090_x();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179129_p();
    }

    /**
     * Undoes the state changes made by setupGL, so each draw method must call it before
     * func_179121_F.
     */
    private void cleanupGL() {
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
        GlStateManager.func_179089_o();
    }
}
