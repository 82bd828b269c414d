/*
 * Unlike the game's Vec3i, equality here is identity.
 */
package net.minecraft.util;

/**
 * Stand-in for the game's Vec3i, three int coordinates.
 */
public class Vec3i {
    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }
}
