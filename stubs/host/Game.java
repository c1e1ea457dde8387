// Example host, game half: stands in for Minecraft. It calls the mod's entrypoints, fills the Combat tab, and lets a
// person act as the player in a server world, one action a line on standard input.
package host;

import java.util.*;

import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Game {
    public static void run(JsonObject entrypoints) throws Exception {
        // Runs main and then client entrypoints in one process; Fabric Loader runs client
        // entrypoints only on the client side.
        for (String side : List.of("main", "client")) {
            for (JsonElement entrypoint : entrypoints.getAsJsonArray(side)) {
                // Each entry must name a class with a public no-argument constructor; Fabric
                // Loader also accepts class::member references.
                Object mod = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
                if (mod instanceof ModInitializer main) {
                    main.onInitialize();
                } else {
                    ((ClientModInitializer) mod).onInitializeClient();
                }
            }
        }
        class_7923.field_41178.forEach((key, registered) -> System.out.println("Registered " + key
                + ", settings key " + registered.settings.key + ", max stack " + registered.settings.maxCount));
        ItemGroupEvents.Entries combat = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.accept(combat));
        System.out.println("Combat tab: " + combat);

        class_3218 world = new class_3218();
        class_1657 player = new class_1657("player#0", world, 0, 0, 0);
        List<class_1297> spawned = new ArrayList<>(List.of(player));
        world.entities.add(player);
        class_1792 item = combat.get(0);
        player.hands[0] = item.method_7854();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            switch (words[0]) {
                case "spawn" -> {
                    String name = words[1] + "#" + spawned.size();
                    double x = Double.parseDouble(words[2]), y = Double.parseDouble(words[3]), z = Double.parseDouble(words[4]);
                    class_1297 entity = switch (words[1]) {
                        case "mob" -> new class_1309(name, world, x, y, z);
                        case "player" -> new class_1657(name, world, x, y, z);
                        default -> new class_1297(name, world, x, y, z);
                    };
                    spawned.add(entity);
                    world.entities.add(entity);
                }
                case "sneak" -> player.sneaking = !player.sneaking;
                case "use" -> {
                    // Only the main hand's item is used; Minecraft tries the off hand too when the
                    // main hand passes.
                    if (player.method_6047().item != null) {
                        player.method_6047().item.method_7836(world, player, class_1268.MAIN_HAND);
                    }
                }
                case "attack" -> player.attack(spawned.get(Integer.parseInt(words[1])));
                case "swap" -> Collections.reverse(Arrays.asList(player.hands));
                case "tooltip" -> {
                    item.method_67187(item.method_7854(), new class_1792.class_9635(), new class_10712(),
                            text -> System.out.println("Tooltip: " + text), new class_1836());
                    System.out.println("Glint: " + item.method_7886(item.method_7854()));
                }
                case "look" -> System.out.println("World: " + world.entities + "; effects: " + player.effects.values()
                        + "; cooldowns: " + player.cooldowns + "; hands: " + Arrays.toString(player.hands));
                default -> System.out.println(
                        "Actions: spawn mob|thing|player X Y Z, sneak, use, attack N, swap, tooltip, look");
            }
        }
    }
}
