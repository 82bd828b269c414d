package net.minecraft.client.renderer.vertex;

/**
 * Stand-in for the game's DefaultVertexFormats; field_181706_f is position and color.
 */
public class DefaultVertexFormats {
    /**
     * An empty format here, unlike the game's position-and-color format.
     */
    public static final VertexFormat field_181706_f = new VertexFormat();
}
