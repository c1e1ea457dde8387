// Stand-in for Minecraft's player.
package net.minecraft;

import java.util.LinkedHashMap;

public class class_1657 extends class_1309 {
    public final class_1799[] hands = {new class_1799(null), new class_1799(null)};
    public boolean sneaking;
    public final Cooldowns cooldowns = new Cooldowns();

    public class_1657(String name, class_1937 world, double x, double y, double z) { super(name, world, x, y, z); }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    public class_1799 method_6047() { return hands[0]; }

    public boolean method_5715() { return sneaking; }

    /**
     * Prints the message and ignores actionBar, which in Minecraft shows the text above the hotbar
     * rather than in chat.
     */
    public void method_7353(class_2561 message, boolean actionBar) { System.out.println("Message: " + message); }

    public Cooldowns method_7357() { return cooldowns; }

    /** The player's own melee hit: 1 damage to a living target. */
    public void attack(class_1297 target) {
        if (target instanceof class_1309 living) {
            living.health -= 1;
            System.out.println(name + " hits " + target + ", health " + living.health);
        }
    }

    // Stand-in for the item cooldown manager: ticks per item.
    public static class Cooldowns extends LinkedHashMap<class_1792, Integer> {
        public void method_62835(class_1799 stack, int ticks) { put(stack.item, ticks); }
    }
}
