package net.minecraft.util;

/**
 * Stand-in for the game's MovingObjectPosition: what the crosshair is on.
 */
public class MovingObjectPosition {
    public enum MovingObjectType {
        /**
         * The game also has ENTITY.
         */
        MISS, BLOCK
    }

    public MovingObjectType field_72313_a;
    private final BlockPos blockPos;

    public MovingObjectPosition(MovingObjectType type, BlockPos blockPos) {
        this.field_72313_a = type;
        this.blockPos = blockPos;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
