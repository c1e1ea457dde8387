// Stand-in for Minecraft's world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        // Matches entity positions inside the box; Minecraft matches entities whose bounding boxes
        // intersect it.
        return entities.stream().filter(e -> e != except && box.contains(e) && predicate.test(e)).toList();
    }

    public void method_43128(class_1657 source, double x, double y, double z, String sound, String category,
            float volume, float pitch) {
        System.out.println("Sound " + sound + " at " + x + " " + y + " " + z);
    }
}
