package net.minecraft.client.renderer.vertex;

/**
 * Stand-in for the game's VertexFormat, which names what each vertex holds.
 */
public class VertexFormat {
}
