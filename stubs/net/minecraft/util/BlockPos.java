package net.minecraft.util;

/**
 * Stand-in for the game's BlockPos, the coordinates of a block.
 */
public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }
}
