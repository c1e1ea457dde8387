/*
 * Checks the mod end to end: each test sends a script of actions, one per line, to a fresh host
 * JVM and looks for substrings in its combined output. Every test therefore starts from an empty
 * world whose player#0 holds one scythe in the main hand.
 */
package garvato;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// Starts the example host, which loads the mod as the loader does, types player actions to it and reads what it prints.
class ScytheOfDeadTest {
    static String run(String... actions) throws Exception {
        // Reuses this JVM's java binary and class path so the host finds the mod's classes and
        // fabric.mod.json; merging stderr puts any crash trace into the failure message.
        Process host = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
                "-cp", System.getProperty("java.class.path"), "host.Launcher").redirectErrorStream(true).start();
        host.getOutputStream().write(String.join("\n", actions).getBytes("UTF-8"));
        // Closing stdin ends the host's read loop, so the process exits and readAllBytes returns.
        host.getOutputStream().close();
        return new String(host.getInputStream().readAllBytes(), "UTF-8");
    }

    static void assertPrints(String out, String... lines) {
        for (String line : lines) {
            // On failure the whole output is shown, which tells what the host printed instead.
            assertTrue(out.contains(line), out);
        }
    }

    @Test
    void modStartRegistersTheScytheInTheCombatTab() throws Exception {
        String id = "scythe-of-dead-wgxasve5:garvato";
        // Max stack 1 shows the mod replaced the default of 64.
        assertPrints(run(), "Initializing Scythe Of Dead Mod!", "Registered " + id + ", settings key " + id + ", max stack 1",
                "Combat tab: [" + id + "]");
    }

    @Test
    void clientStartLogs() throws Exception {
        assertPrints(run(), "Scythe Of Dead Mod Client Initializer loaded.");
    }

    @Test
    void eraseKillsLivingNonPlayersInsideTheCubeOnly() throws Exception {
        // Indexes follow spawn order after player#0: mob#1 at 5, mob#2 on the corner -30,30,30 and
        // mob#3 at 30.5. The first use erases the first two living non-players, and the second use
        // finds none.
        String out = run("spawn mob 5 0 0", "spawn mob -30 30 30", "spawn mob 30.5 0 0", "spawn player 2 0 0",
                "spawn thing 1 0 1", "use", "look", "use");
        assertPrints(out, "mob#2 dies", "\u2620 Erased 2 entities from existence!", "World: [player#0, mob#3, player#4, thing#5];"
                + " effects: []; cooldowns: {scythe-of-dead-wgxasve5:garvato=60}", "\u2620 No entities found to erase.");
    }

    @Test
    void sneakUseTogglesReaperFormWithoutErasing() throws Exception {
        // sneak toggles only once, so both uses happen while sneaking: the first adds the four
        // effects, the second removes them, and mob#1 survives.
        assertPrints(run("spawn mob 1 0 0", "sneak", "use", "look", "use", "look"),
                "\u2620 Reaper form awakened. You fade from sight.", "World: [player#0, mob#1]; effects: [invisibility 0 for 6000,"
                + " field_5910 2 for 6000, field_5904 1 for 6000, field_5907 1 for 6000]; cooldowns: {}",
                "\u2620 Reaper form faded. You are normal again.", "effects: []; cooldowns: {}");
    }

    @Test
    void meleeWithTheScytheKillsLivingTargetsAndErasesOthers() throws Exception {
        String out = run("spawn mob 1 0 0", "spawn thing 2 0 0", "attack 1", "attack 2", "look");
        assertPrints(out, "mob#1 dies", "\u2620 One-Shot Kill!", "\u2620 Erased!", "World: [player#0];");
        // No hits line means the player's own one-damage attack never ran while the scythe was in
        // the main hand.
        assertFalse(out.contains("hits"));
    }

    @Test
    void scytheInTheOffHandLeavesThePlayersOwnAttack() throws Exception {
        // After swap the scythe is in the off hand, so the plain hit applies: 20 - 1 = 19.0.
        assertPrints(run("spawn mob 1 0 0", "swap", "attack 1", "look"), "player#0 hits mob#1, health 19.0",
                "World: [player#0, mob#1];");
    }

    @Test
    void itemShowsTooltipAndGlintAndStartsAsOneScythe() throws Exception {
        String out = run("tooltip", "look");
        // The number of split pieces minus one counts the Tooltip lines.
        assertEquals(8, out.split("Tooltip: ").length - 1);
        assertPrints(out, "Tooltip: \u2620 The dead obey the one who wields this blade [field_1064, field_1056]", "Glint: true",
                "hands: [1 scythe-of-dead-wgxasve5:garvato, empty]");
    }
}
