/*
 * Keeps the server's contracts in a map keyed by id and saves them as persistent state named
 * "contrats". That state lives in the state manager of the world that field_25179 selects.
 * getServerState loads the state or creates it. Each method that changes the map or a contract
 * calls method_80 afterwards. Acceptance and completion check the contract's status before
 * changing anything, and completion also checks the quest type and the acceptor.
 */
package net.oblator.manager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_26;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public class ContratManager extends class_18 {
    private final Map<UUID, Contrat> contrats = new HashMap<>();

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookupProvider) {
        class_2499 nbtList = new class_2499();
        // Each contract is written into its own new compound. The list order follows the HashMap's
        // iteration and has no meaning.
        contrats.values().forEach(contrat -> nbtList.add(contrat.writeNbt(new class_2487(), lookupProvider)));
        nbt.method_10566("contrats", nbtList);
        return nbt;
    }
    public static ContratManager createFromNbt(class_2487 tag, class_7225.class_7874 lookupProvider) {
        ContratManager state = new ContratManager();
        class_2499 nbtList = tag.method_10554("contrats", 10);
        // A contract whose id repeats replaces the earlier one. A contract that fails to parse
        // throws out of this method and stops the load.
        nbtList.forEach(contratNbt -> {
            Contrat contrat = Contrat.fromNbt((class_2487) contratNbt, lookupProvider);
            state.contrats.put(contrat.getId(), contrat);
        });
        return state;
    }
    public static ContratManager getServerState(MinecraftServer server) {
        class_26 persistentStateManager = server.method_3847(class_1937.field_25179).method_17983();
        // ContratManager::new covers a world with no saved state yet, and createFromNbt covers
        // existing data under the same "contrats" name.
        return persistentStateManager.method_17924(new class_18.class_8645<ContratManager>(ContratManager::new, ContratManager::createFromNbt, null), "contrats");
    }
    /**
     * Adding a contract whose id is already present replaces the stored one.
     */
    public void addContrat(Contrat contrat) { contrats.put(contrat.getId(), contrat); this.method_80(); }
    public void accepterContrat(UUID contractId, class_3222 player) {
        Contrat contrat = contrats.get(contractId);
        // Only a DISPONIBLE contract can be taken, so the first player to accept wins and later
        // requests are ignored.
        if (contrat != null && contrat.getStatut() == Contrat.Status.DISPONIBLE) {
            contrat.accepterContrat(player);
            this.method_80();
        }
    }
    public void completeContract(UUID contractId, class_3222 player) {
        Contrat contrat = contrats.get(contractId);
        // Only the player who accepted an in-progress harvest contract can complete it. Anyone
        // else, and a manhunt contract, which has no objective, is silently ignored.
        if (contrat != null && contrat.getStatut() == Contrat.Status.EN_COURS && contrat.getQuestType() == Contrat.QuestType.RECOLTE && player.method_5667().equals(contrat.getAcceptorUUID())) {
            class_1799 objective = contrat.getObjective();
            // Items are counted before any are removed, so nothing is taken on a shortfall.
            // Matching is by item and components. E.g. a goal of 10 with 12 held removes 10 and
            // leaves 2.
            Predicate<class_1799> matches = stack -> class_1799.method_31577(stack, objective);
            if (count(player.method_31548(), matches) >= objective.method_7947()) {
                player.method_31548().method_29280(matches, objective.method_7947(), player.method_31548());
                for (class_1799 rewardStack : contrat.getRecompenses()) { player.method_31548().method_7398(rewardStack.method_7972()); }
                contrat.setStatut(Contrat.Status.TERMINE);
                this.method_80();
            } else { player.method_7353(class_2561.method_43471("message.contrats.not_enough_items"), true); }
        }
    }
    /**
     * Counts the items of the inventory's stacks that match, e.g. the held items that fit a
     * harvest objective.
     */
    public static int count(class_1263 inventory, Predicate<class_1799> matches) {
        int count = 0;
        // Sums the counts of every matching slot across the whole inventory. For example, matching
        // slots of 5 and 7 give 12, and an inventory with no match gives 0.
        for (int i = 0; i < inventory.method_5439(); i++) { if (matches.test(inventory.method_5438(i))) count += inventory.method_5438(i).method_7947(); }
        return count;
    }
    /**
     * Returns the map's live view of every stored contract, whatever its status.
     */
    public Collection<Contrat> getActiveContracts() { return contrats.values(); }
    public Contrat getContrat(UUID id) { return contrats.get(id); }
    /**
     * Removing an unknown id still calls method_80.
     */
    public void removeContrat(UUID id) { contrats.remove(id); this.method_80(); }
}
