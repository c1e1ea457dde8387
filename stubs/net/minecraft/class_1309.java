// Stand-in for Minecraft's living entity: health and status effects.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20;
    public final Map<String, class_1293> effects = new LinkedHashMap<>();

    public class_1309(String name, class_1937 world, double x, double y, double z) { super(name, world, x, y, z); }

    public boolean method_6059(String effect) { return effects.containsKey(effect); }

    public void method_6092(class_1293 effect) { effects.put(effect.effect(), effect); }

    public void method_6016(String effect) { effects.remove(effect); }

    /** Kills this entity: it dies and leaves the world. */
    public void method_5768(class_3218 world) {
        health = 0;
        System.out.println(this + " dies");
        method_31472();
    }
}
