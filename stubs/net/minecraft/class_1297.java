// Stand-in for Minecraft's entity: a name, a world and a position.
package net.minecraft;

public class class_1297 {
    public final String name;
    public final class_1937 world;
    public final double x, y, z;

    public class_1297(String name, class_1937 world, double x, double y, double z) {
        this.name = name;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_1937 method_37908() { return world; }

    /** Removes this entity from its world without a death. */
    public void method_31472() { world.entities.remove(this); }

    @Override
    public String toString() { return name; }
}
