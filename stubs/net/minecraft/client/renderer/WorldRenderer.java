package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

/**
 * Stand-in for the game's WorldRenderer: keeps the vertices of one batch, which the Tessellator
 * hands on when it is drawn.
 */
public class WorldRenderer {
    /**
     * The GL primitive mode of the batch, such as 1 for lines or 7 for quads.
     */
    public int mode;
    /**
     * One row a vertex: x, y, z, then red, green, blue and alpha from 0 to 1.
     */
    public final List<double[]> vertices = new ArrayList<>();
    private double[] vertex;

    public void func_181668_a(int glMode, VertexFormat format) {
        // There is no check for a batch already begun, unlike the game, which throws then.
        mode = glMode;
        vertices.clear();
    }

    public WorldRenderer func_181662_b(double x, double y, double z) {
        vertex = new double[] {x, y, z, 1, 1, 1, 1};
        return this;
    }

    public WorldRenderer func_181666_a(float red, float green, float blue, float alpha) {
        vertex[3] = red;
        vertex[4] = green;
        vertex[5] = blue;
        vertex[6] = alpha;
        return this;
    }

    public void func_181675_d() {
        vertices.add(vertex);
    }

    @Override
    public String toString() {
        return "batch mode " + mode + ", " + vertices.size() + " vertices, first "
                + Arrays.toString(vertices.get(0));
    }
}
