// Stand-in for Minecraft's box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public boolean contains(class_1297 e) {
        return e.method_23317() >= minX && e.method_23317() <= maxX && e.method_23318() >= minY
                && e.method_23318() <= maxY && e.method_23321() >= minZ && e.method_23321() <= maxZ;
    }
}
