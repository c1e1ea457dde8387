/*
 * Injects at the start of class_1657's attack method and replaces the attack whenever the
 * main-hand stack matches the scythe item. On the server, a class_1309 target gets method_5768
 * along with particles, a sound and a message. Any other target gets method_31472 and a message.
 * The callback is cancelled on both sides whenever the scythe is held, so the original attack body
 * never runs.
 */
package garvato.mixin;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import garvato.ScytheOfDead;

@Mixin(class_1657.class)
public abstract class ScytheOfDeadAttackMixin {

    // Replaces the vanilla attack entirely while the scythe is held
    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    private void scythe_of_dead$onAttack(class_1297 target, CallbackInfo ci) {
        // Cast through Object because the mixin class is not declared as a subtype of class_1657;
        // at runtime this is the target instance.
        class_1657 player = (class_1657) (Object) this;
        class_1799 mainHand = player.method_6047();

        // Only the stack from method_6047 is checked; other stacks leave the normal attack intact.
        if (mainHand.method_31574(ScytheOfDead.SCYTHE_OF_DEAD_ITEM)) {
            if (!player.method_37908().field_9236 && player.method_37908() instanceof class_3218 serverWorld) {
                if (target instanceof class_1309 living) {
                    living.method_5768(serverWorld);
                    // The burst here uses 20 particles, twice as many as each kill from the area
                    // ability.
                    serverWorld.method_65096(class_2398.field_23114,
                            target.method_23317(), target.method_23318() + 0.5, target.method_23321(),
                            20, 0.5, 1.0, 0.5, 0.1);
                    player.method_37908().method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                            class_3417.field_14688, class_3419.field_15248,
                            0.8f, 0.6f);
                    player.method_7353(
                            class_2561.method_43470("\u2620 One-Shot Kill!")
                                    .method_27692(class_124.field_1061),
                            true);
                } else {
                    target.method_31472();
                    player.method_7353(
                            class_2561.method_43470("\u2620 Erased!")
                                    .method_27692(class_124.field_1061),
                            true);
                }
            }
            // This call sits outside the server check, so the client also skips the original
            // attack while the scythe is held.
            ci.cancel();
        }
    }
}
