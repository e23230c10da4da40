// Stand-in for Minecraft's AABB: an axis-aligned box.
package net.minecraft.world.phys;

public class AABB {
    private final Vec3 min;
    private final Vec3 max;

    /**
     * Takes min and max as given, where Minecraft orders each coordinate pair.
     */
    public AABB(Vec3 min, Vec3 max) {
        this.min = min;
        this.max = max;
    }

    public AABB m_82400_(double amount) {
        return new AABB(new Vec3(min.f_82479_ - amount, min.f_82480_ - amount, min.f_82481_ - amount),
                new Vec3(max.f_82479_ + amount, max.f_82480_ + amount, max.f_82481_ + amount));
    }

    public boolean contains(double x, double y, double z) {
        return x >= min.f_82479_ && x < max.f_82479_ && y >= min.f_82480_ && y < max.f_82480_
                && z >= min.f_82481_ && z < max.f_82481_;
    }
}
