/*
 * Defines the scythe's behavior on use. Sneak-use toggles a set of four status effects, while
 * plain use kills every class_1309 in a cube around the user except class_1657 instances and then
 * sets a cooldown. Game-state changes run only when world.field_9236 is false, yet both branches
 * still return field_5812 on either side. The tooltip method supplies fixed lines.
 * applyReaperEffects and clearReaperEffects handle the same four effects, so the toggle removes
 * exactly what it added.
 */
package garvato.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class ScytheOfDeadItem extends class_1792 {

    /**
     * Passed with ATTACK_SPEED into settings.method_66333 in the constructor; nothing else in this
     * class reads either value.
     */
    private static final float EXTRA_DAMAGE = 999f;
    private static final float ATTACK_SPEED = -2.0f;

    /**
     * Half the side of the search box, not a sphere radius, so its corners lie about 52 blocks
     * away (30 times the square root of 3).
     */
    private static final double ERASE_RADIUS = 30.0;

    public ScytheOfDeadItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    /**
     * Returns true for every stack, whatever its contents.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Sneaking takes this branch and returns early, so the mass kill below never runs while
        // sneaking.
        if (user.method_5715()) {
            if (!world.field_9236) {
                // Reaper form is active while the player has the invisibility effect
                boolean isReaper = user.method_6059(class_1294.field_5905);
                // If the effect is present, all four effects are removed; otherwise all four are
                // applied, and only the applying path plays a sound.
                if (isReaper) {
                    clearReaperEffects(user);
                    user.method_7353(
                            class_2561.method_43470("\u2620 Reaper form faded. You are normal again.")
                                    .method_27692(class_124.field_1080),
                            true);
                } else {
                    applyReaperEffects(user);
                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                            class_3417.field_15163, class_3419.field_15248,
                            0.8f, 0.7f);
                    user.method_7353(
                            class_2561.method_43470("\u2620 Reaper form awakened. You fade from sight.")
                                    .method_27692(class_124.field_1064),
                            true);
                }
            }
            // Returned on both sides, but on the client nothing else happens in this branch.
            return class_1269.field_5812;
        }

        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // For a user at (100, 64, -20), the box spans (70, 34, -50) to (130, 94, 10).
            class_238 area = new class_238(
                    user.method_23317() - ERASE_RADIUS, user.method_23318() - ERASE_RADIUS, user.method_23321() - ERASE_RADIUS,
                    user.method_23317() + ERASE_RADIUS, user.method_23318() + ERASE_RADIUS, user.method_23321() + ERASE_RADIUS);

            // Passing user as the first argument leaves out the user itself, and the predicate
            // also leaves out every class_1657 entity.
            List<class_1297> entities = world.method_8333(user, area,
                    e -> e instanceof class_1309 && !(e instanceof class_1657));

            int count = 0;
            for (class_1297 entity : entities) {
                // The predicate already guarantees this type; the pattern only gives a typed
                // variable for the call.
                if (entity instanceof class_1309 living) {
                    living.method_5768(serverWorld);
                    count++;
                    // Ten particles are spawned at each target's position, half a block up.
                    serverWorld.method_65096(class_2398.field_23114,
                            entity.method_23317(), entity.method_23318() + 0.5, entity.method_23321(),
                            10, 0.5, 0.5, 0.5, 0.05);
                }
            }

            // This sound and the particle burst at the user play even when count is zero.
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14792, class_3419.field_15248,
                    1.0f, 0.8f);
            serverWorld.method_65096(class_2398.field_22246,
                    user.method_23317(), user.method_23318() + 1, user.method_23321(),
                    50, 2.0, 1.0, 2.0, 0.1);

            if (count > 0) {
                user.method_7353(
                        class_2561.method_43470("\u2620 Erased " + count + " entities from existence!")
                                .method_27692(class_124.field_1079),
                        true);
            } else {
                user.method_7353(
                        class_2561.method_43470("\u2620 No entities found to erase.")
                                .method_27692(class_124.field_1080),
                        true);
            }

            // The cooldown of 60 is set only here, so the sneak toggle has none and can be
            // repeated at once.
            user.method_7357().method_62835(stack, 60);
        }

        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
            Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("\u2694 Attack 1: One-Shot Kill")
                .method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43470("  Hit any entity to instantly destroy it")
                .method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43470("\u2694 Attack 2: Erase All (Right-Click)")
                .method_27692(class_124.field_1079));
        textConsumer.accept(class_2561.method_43470("  Obliterate all mobs in a 30-block radius")
                .method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43470("\u2620 Reaper Form (Sneak + Right-Click)")
                .method_27692(class_124.field_1064));
        textConsumer.accept(class_2561.method_43470("  Toggle reaper power and invisibility")
                .method_27692(class_124.field_1080));

        // An empty line separates the abilities from the closing flavor line.
        textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("\u2620 The dead obey the one who wields this blade")
                .method_27695(class_124.field_1064, class_124.field_1056));
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    private static void applyReaperEffects(class_1657 user) {
        // Every effect lasts 6000. Invisibility uses amplifier 0 and passes false as its fifth
        // argument, where the other three pass true.
        user.method_6092(new class_1293(
                class_1294.field_5905, 6000, 0, false, false, true));
        user.method_6092(new class_1293(
                class_1294.field_5910, 6000, 2, false, true, true));
        user.method_6092(new class_1293(
                class_1294.field_5904, 6000, 1, false, true, true));
        user.method_6092(new class_1293(
                class_1294.field_5907, 6000, 1, false, true, true));
    }

    /**
     * Removes by effect type, so any of these four effects is cleared whatever added it, which
     * keeps the field_5905 check in the toggle consistent.
     */
    private static void clearReaperEffects(class_1657 user) {
        user.method_6016(class_1294.field_5905);
        user.method_6016(class_1294.field_5910);
        user.method_6016(class_1294.field_5904);
        user.method_6016(class_1294.field_5907);
    }
}
