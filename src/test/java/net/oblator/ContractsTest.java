/*
 * Runs the contract workflow through the board's screens and payloads: posting harvest and manhunt
 * contracts from the Create page, what the server refuses to create, listing, accepting,
 * completing by delivering items or by killing the target, expiry, and persistence across a
 * restart. The GameTest helpers click widgets by their labels, so each test reads as the steps a
 * player takes, and the ticks let payloads and list updates cross between client and server before
 * the asserts run.
 */
package net.oblator;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.oblator.client.screen.PlayerSelectionScreen;
import net.oblator.manager.Contrat;
import net.oblator.networking.CompleteContractPayload;
import net.oblator.networking.CreateContractPayload;
import net.oblator.screen.TableauAffichageScreenHandler;
import org.junit.jupiter.api.Test;

class ContractsTest extends GameTest {
    /**
     * Shared across tests, but putReward and give receive copies or fresh stacks, so these two are
     * never used up.
     */
    static final class_1799 DIAMONDS = new class_1799(class_1802.field_8477, 5), EMERALDS = new class_1799(class_1802.field_8687, 3);
    /**
     * Alice posts a manhunt for 3 emeralds and 90 seconds; the target picker must not list Alice
     * herself.
     */
    void postManhunt(String target) {
        openBoard(alice);
        client.click("Create");
        putReward(alice, EMERALDS);
        client.click("Time limit (seconds)");
        client.type("90");
        client.click("Manhunt");
        client.click("Pick target");
        assertInstanceOf(PlayerSelectionScreen.class, client.field_1755);
        assertFalse(client.render().texts().contains("Alice"));
        client.click(target);
        client.click("Seal");
        // Two ticks let the seal reach the server and the updated list come back, as in openBoard.
        ticks(2);
    }

    /**
     * The cast holds only while the board's menu is the player's open handler.
     */
    TableauAffichageScreenHandler board(class_3222 player) { return (TableauAffichageScreenHandler) player.field_7512; }

    /**
     * Counts by item alone, so the size of the given stack plays no part.
     */
    int count(class_3222 player, class_1799 stack) { return player.method_31548().method_18861(stack.method_7909()); }

    @Test
    void harvestContractIsPostedFromTheBoard() {
        postHarvest(alice, "Wheat wanted", "Wheat", "32", "600", DIAMONDS, EMERALDS);

        Contrat contract = contract("Wheat wanted");
        assertEquals(Contrat.Status.DISPONIBLE, contract.getStatut());
        assertEquals("32 minecraft:wheat", contract.getObjective().toString());
        assertEquals(List.of("5 minecraft:diamond", "3 minecraft:emerald"), contract.getRecompenses().stream().map(Object::toString).toList());
        // The limit is kept in ticks: 600 seconds × 20 = 12000.
        assertEquals(600 * 20, contract.getTempsLimite());
        // Sealing takes the rewards out of the board's slots, so the board is left empty.
        assertTrue(board(alice).getInventory().method_5442());
        assertTrue(client.render().texts().containsAll(List.of("Alice", "Wheat wanted", "Your contract")));
    }

    @Test
    void sealingWithoutObjectiveOrRewardCreatesNothing() {
        openBoard(alice);
        client.click("Create");
        putReward(alice, DIAMONDS);
        client.click("Seal");
        ticks(2);
        assertEquals(List.of(text("message.contrats.selectplayer")), client.field_1724.messages);
        assertEquals(5, board(alice).getInventory().method_5438(0).method_7947());

        alice.shiftClick(0);
        client.click("Pick objective");
        client.click("Wheat");
        client.click("Seal");
        ticks(2);
        assertTrue(contracts().getActiveContracts().isEmpty());
    }

    @Test
    void quantityIsClampedBetweenOneAndSixtyFour() {
        postHarvest(alice, "Lots", "Wheat", "200", "60", DIAMONDS);
        postHarvest(alice, "None", "Diamond", "0", "60", EMERALDS);
        assertEquals(64, contract("Lots").getObjective().method_7947());
        assertEquals(1, contract("None").getObjective().method_7947());
    }

    @Test
    void objectiveCustomDataIsNeededAndDelivered() {
        openBoard(alice);
        putReward(alice, DIAMONDS);
        class_1799 objective = new class_1799(class_1802.field_8861, 4);
        class_2487 data = new class_2487();
        data.method_10582("origin", "north field");
        objective.method_57379(class_9334.field_49628, class_9279.method_57456(data));
        ClientPlayNetworking.send(CreateContractPayload.newHarvestQuest("Marked wheat", 1200, objective));
        ticks(1);
        assertEquals(data, contract("Marked wheat").getObjective().method_57353().<class_9279>method_57829(class_9334.field_49628).method_57461());

        bob.give(new class_1799(class_1802.field_8861, 4));
        clickContract(bob, "Marked wheat");
        client.click("Marked wheat");
        ticks(1);
        assertEquals(List.of(text("message.contrats.not_enough_items")), bob.messages);
        bob.give(objective.method_7972());
        client.click("Marked wheat");
        ticks(1);
        assertNull(contract("Marked wheat"));
        assertEquals(4, count(bob, objective));
        assertEquals(List.of(data), alice.method_31548().method_54454().stream().filter(s -> s.method_31574(class_1802.field_8861))
                .map(s -> s.method_57353().<class_9279>method_57829(class_9334.field_49628).method_57461()).toList());
    }

    @Test
    void manhuntContractTargetsAnotherPlayer() {
        postManhunt("Bob");
        Contrat contract = contract("Éliminer le joueur Bob");
        assertEquals(Contrat.QuestType.CHASSE_A_L_HOMME, contract.getQuestType());
        assertEquals(bob.method_5667(), contract.getCibleUUID());
        assertEquals(90 * 20, contract.getTempsLimite());
    }

    @Test
    void serverRefusesASelfTarget() {
        openBoard(alice);
        putReward(alice, DIAMONDS);
        ClientPlayNetworking.send(CreateContractPayload.newManhuntQuest("Me", 1200, alice.method_7334()));
        ticks(1);
        assertTrue(contracts().getActiveContracts().isEmpty());
        assertFalse(board(alice).getInventory().method_5442());
    }

    @Test
    void boardListsAvailableAndInProgressContracts() {
        postHarvest(alice, "Wheat wanted", "Wheat", "32", "600", DIAMONDS, EMERALDS);
        postManhunt("Bob");
        clickContract(carol, "Target: Bob");

        openBoard(bob);
        var screen = client.render();
        assertTrue(screen.texts().containsAll(List.of("Alice", "Wheat wanted", "Objective", "32", "Rewards", "5", "Time left", "Available",
                "Target: Bob", "By Alice", "3", "In progress")), screen.texts().toString());
        assertTrue(screen.texts().stream().anyMatch(t -> t.matches("00:09:5\\d")));
        assertTrue(screen.drawn.stream().map(d -> d.value()).toList().containsAll(List.of("32 minecraft:wheat", "5 minecraft:diamond", "3 minecraft:emerald")));
    }

    @Test
    void clickingAnAvailableContractAcceptsIt() {
        postHarvest(alice, "Wheat wanted", "Wheat", "32", "600", DIAMONDS);
        clickContract(bob, "Wheat wanted");
        assertEquals(Contrat.Status.EN_COURS, contract("Wheat wanted").getStatut());
        assertEquals(bob.method_5667(), contract("Wheat wanted").getAcceptorUUID());
        assertTrue(client.render().texts().contains("Accepted"));
    }

    @Test
    void acceptedContractCompletesWithEnoughItems() {
        postHarvest(alice, "Wheat wanted", "Wheat", "32", "600", DIAMONDS, EMERALDS);
        bob.give(new class_1799(class_1802.field_8861, 40));
        clickContract(bob, "Wheat wanted");
        server.method_3760().method_14571().remove(alice);
        client.click("Wheat wanted");
        ticks(1);
        assertEquals(40, count(bob, new class_1799(class_1802.field_8861)));
        assertNotNull(contract("Wheat wanted"));

        server.method_3760().method_14571().add(alice);
        client.click("Wheat wanted");
        ticks(1);
        assertNull(contract("Wheat wanted"));
        assertEquals(List.of(8, 5, 3), List.of(count(bob, new class_1799(class_1802.field_8861)), count(bob, DIAMONDS), count(bob, EMERALDS)));
        assertEquals(32, count(alice, new class_1799(class_1802.field_8861)));
        assertEquals(List.of(text("message.contrats.contract_terminated", "Wheat wanted")), alice.messages);
        assertEquals(List.of(text("message.contrats.contract_completed")), bob.messages);
    }

    @Test
    void completionNeedsTheItemsAndTheAcceptor() {
        postHarvest(alice, "Wheat wanted", "Wheat", "32", "600", DIAMONDS);
        bob.give(new class_1799(class_1802.field_8861, 10));
        carol.give(new class_1799(class_1802.field_8861, 40));
        clickContract(bob, "Wheat wanted");
        client.click("Wheat wanted");
        ticks(1);
        assertEquals(List.of(text("message.contrats.not_enough_items")), bob.messages);
        assertEquals(10, count(bob, new class_1799(class_1802.field_8861)));

        openBoard(carol);
        client.click("Wheat wanted");
        ClientPlayNetworking.send(new CompleteContractPayload(contract("Wheat wanted").getId()));
        ticks(1);
        assertEquals(Contrat.Status.EN_COURS, contract("Wheat wanted").getStatut());
        assertEquals(40, count(carol, new class_1799(class_1802.field_8861)));
        assertEquals(0, count(carol, DIAMONDS));
    }

    @Test
    void acceptorKillingTheTargetIsRewarded() {
        postManhunt("Bob");
        clickContract(carol, "Target: Bob");
        client.click("Target: Bob");
        ticks(1);
        assertEquals(0, count(carol, EMERALDS));
        bob.method_6078(new class_1282(alice));
        assertNotNull(contract("Éliminer le joueur Bob"));

        bob.method_6078(new class_1282(carol));
        assertNull(contract("Éliminer le joueur Bob"));
        assertEquals(3, count(carol, EMERALDS));
        assertEquals(List.of(text("message.contrats.hunt_contract_completed")), carol.messages);
        assertEquals(List.of(text("message.contrats.hunt_contract_honored", "Bob")), alice.messages);
    }

    @Test
    void inProgressContractExpiresAfterItsLimit() {
        client.connect(server, alice);
        ticks(98);
        postHarvest(alice, "Quick job", "Wheat", "1", "5", DIAMONDS);
        clickContract(bob, "Quick job");
        Contrat contract = contract("Quick job");
        long limitEnd = contract.getCreationTimestamp() + contract.getTempsLimite();
        assertEquals(0, limitEnd % 100);
        ticks((int) (limitEnd - server.method_3780()));
        assertNotNull(contract("Quick job"));

        // While Alice is offline, a further 100 ticks leave the contract in progress. After she
        // returns, the next 100 ticks remove it and give her 5 diamonds back with the expired
        // message.
        server.method_3760().method_14571().remove(alice);
        ticks(100);
        assertEquals(Contrat.Status.EN_COURS, contract("Quick job").getStatut());
        server.method_3760().method_14571().add(alice);
        ticks(100);
        assertNull(contract("Quick job"));
        assertEquals(5, count(alice, DIAMONDS));
        assertEquals(List.of(text("message.contrats.contract_expired", "Quick job")), alice.messages);
    }

    @Test
    void contractsSurviveARestart() {
        postHarvest(alice, "Wheat wanted", "Wheat", "32", "600", DIAMONDS);
        postHarvest(alice, "Diamond wanted", "Diamond", "2", "600", EMERALDS);
        clickContract(bob, "Wheat wanted");
        restart();

        Contrat accepted = contract("Wheat wanted"), open = contract("Diamond wanted");
        assertEquals(Contrat.Status.EN_COURS, accepted.getStatut());
        assertEquals(bob.method_5667(), accepted.getAcceptorUUID());
        assertEquals("32 minecraft:wheat", accepted.getObjective().toString());
        assertEquals("[5 minecraft:diamond]", accepted.getRecompenses().toString());
        assertEquals(Contrat.Status.DISPONIBLE, open.getStatut());
        assertNull(open.getAcceptorUUID());
        assertEquals("Alice", open.getCreatorName());
    }
}
