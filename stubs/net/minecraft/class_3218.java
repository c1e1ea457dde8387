// Stand-in for Minecraft's server world: spawns particles.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    public void method_65096(String particle, double x, double y, double z, int count, double dx, double dy,
            double dz, double speed) {
        // Prints instead of sending particles to players as Minecraft's server world does.
        System.out.println("Particles " + particle + " x" + count + " at " + x + " " + y + " " + z);
    }
}
