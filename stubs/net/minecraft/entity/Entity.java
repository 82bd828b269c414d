package net.minecraft.entity;

/**
 * Stand-in for the game's Entity: its position now and at the last tick.
 */
public abstract class Entity {
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;

    /**
     * Straight-line distance from this entity's position to the point.
     */
    public double func_70011_f(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
