package net.oblator;

import java.nio.file.Path;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.oblator.block.ModBlocks;
import net.oblator.manager.Contrat;
import net.oblator.manager.ContratManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** The mod loaded on the stand-in host, a server on a fresh world folder, three players, Alice's board, and the client. */
abstract class GameTest {
    static final class_2338 BOARD = new class_2338(0, 64, 0);
    final class_310 client = class_310.method_1551();
    @TempDir Path folder;
    MinecraftServer server;
    class_3222 alice, bob, carol;

    @BeforeAll
    static void loadMod() {
        Main.load("main");
        Main.load("client");
    }

    @BeforeEach
    void startServer() {
        server = new MinecraftServer(folder);
        alice = server.join("Alice");
        bob = server.join("Bob");
        carol = server.join("Carol");
        placeBoard(alice);
    }

    void restart() {
        server.stop();
        server = new MinecraftServer(folder);
    }

    void ticks(int n) { for (int i = 0; i < n; i++) client.tick(); }

    static String text(String key, Object... args) { return class_2561.method_43469(key, args).getString(); }

    ContratManager contracts() { return ContratManager.getServerState(server); }

    Contrat contract(String description) {
        return contracts().getActiveContracts().stream().filter(c -> c.getDescription().equals(description)).findFirst().orElse(null);
    }

    void placeBoard(class_3222 player) {
        player.give(new class_1799(ModBlocks.TABLEAU_AFFICHAGE_BLOCK));
        player.place(BOARD);
    }

    /** The client plays as the player, who right-clicks the board; the list arrives. */
    void openBoard(class_3222 player) {
        client.connect(server, player);
        player.use(BOARD);
        ticks(2);
    }

    /** Shift-clicks the player's slot holding the stack into the board's reward slots. */
    void putReward(class_3222 player, class_1799 reward) {
        player.give(reward.method_7972());
        for (class_1735 slot : player.field_7512.field_7761) {
            if (slot.field_7871 == player.method_31548() && slot.method_7677().method_31574(reward.method_7909())) {
                player.shiftClick(slot.field_7874);
                return;
            }
        }
    }

    /** On the board's CREER page: the name, the objective, quantity and seconds typed, rewards put, seal. */
    void postHarvest(class_3222 player, String name, String item, String quantity, String seconds, class_1799... rewards) {
        openBoard(player);
        client.click("Create");
        for (class_1799 reward : rewards) putReward(player, reward);
        client.click("Contract name");
        client.type(name);
        client.click("Pick objective");
        client.click(item);
        client.click("Qt.");
        client.pressKey(259);
        client.type(quantity);
        client.click("Time limit (seconds)");
        client.type(seconds);
        client.click("Seal");
        ticks(2);
    }

    /** The player opens the board, scrolls to the contract in the list and clicks it. */
    void clickContract(class_3222 player, String description) {
        openBoard(player);
        for (int i = 0; i < 10 && !client.render().texts().contains(description); i++) client.scroll(class_310.WIDTH / 2.0, 100, -1);
        client.click(description);
        ticks(2);
    }
}
