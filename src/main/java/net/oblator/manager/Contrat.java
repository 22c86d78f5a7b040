/*
 * Holds one contract of one of two kinds: a harvest quest, where a quantity of a given stack must
 * be handed in, or a manhunt against a target player. Both kinds have rewards, a creator, a status
 * and an optional acceptor. The two public constructors build a fresh contract from live players
 * with status DISPONIBLE. writeNbt and fromNbt move the same fields to and from a compound, and
 * each writes or reads only the branch that the quest type selects. The objective is kept as a
 * one-item template plus a separate quantity, which getObjective combines again.
 */
package net.oblator.manager;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

public class Contrat {
    public enum QuestType { RECOLTE, CHASSE_A_L_HOMME }
    public enum Status { DISPONIBLE, EN_COURS, TERMINE, EXPIRE }

    private UUID id;
    private QuestType questType;

    // Common properties
    private List<class_1799> recompenses = new ArrayList<>();
    private long tempsLimite;
    /**
     * Read from the creator's world at construction and restored unchanged from NBT, so it does
     * not change after the contract is made.
     */
    private long creationTimestamp;
    private Status statut;
    private UUID createurUUID; private String createurNom; private UUID accepteurUUID;

    // Property for HARVEST
    private String description; private class_1799 objectiveStack; private int objectiveQuantity;

    // Property for MANHUNT
    private UUID cibleUUID; private String cibleNom;

    /**
     * These are built lazily from the stored UUID and name and are never written to NBT, so after
     * loading they are rebuilt on the first getter call.
     */
    private transient GameProfile creatorProfile;
    private transient GameProfile targetProfile;

    // Constructor for HARVEST
    public Contrat(class_3222 createur, String description, class_1799 objective, List<class_1799> recompenses, long tempsLimite) {
        this.questType = QuestType.RECOLTE;
        this.id = UUID.randomUUID(); this.createurUUID = createur.method_5667(); this.createurNom = createur.method_7334().getName();
        // The full count is saved before the copy's count is set to 1, so objectiveStack is a
        // one-item template. For example, an objective of 16 stores objectiveQuantity 16 and a
        // template with count 1.
        this.description = description; this.objectiveQuantity = objective.method_7947(); this.objectiveStack = objective.method_7972(); this.objectiveStack.method_7939(1);
        // The reward list is copied into the contract's own list, so later changes to the caller's
        // list do not reach it, although the stacks themselves are shared.
        this.recompenses.addAll(recompenses); this.tempsLimite = tempsLimite; this.creationTimestamp = createur.method_37908().method_8510();
        this.statut = Status.DISPONIBLE;
    }

    // Constructor for MANHUNT
    public Contrat(class_3222 createur, class_3222 cible, List<class_1799> recompenses, long tempsLimite) {
        this.questType = QuestType.CHASSE_A_L_HOMME;
        this.id = UUID.randomUUID(); this.createurUUID = createur.method_5667(); this.createurNom = createur.method_7334().getName();
        this.cibleUUID = cible.method_5667(); this.cibleNom = cible.method_7334().getName();
        this.recompenses.addAll(recompenses); this.tempsLimite = tempsLimite; this.creationTimestamp = createur.method_37908().method_8510();
        this.statut = Status.DISPONIBLE;
        // The description is derived from the target's name rather than passed in. fromNbt
        // rebuilds the same text, because manhunts do not write a description.
        this.description = "Éliminer le joueur " + this.cibleNom;
    }

    /**
     * Used by fromNbt, which sets every field itself.
     */
    private Contrat() {}

    public static Contrat fromNbt(class_2487 nbt, class_7225.class_7874 lookupProvider) {
        Contrat contrat = new Contrat();
        contrat.id = nbt.method_25926("Id");
        // valueOf throws if the stored name matches no constant, so renaming an enum constant
        // makes older saved data fail to load.
        contrat.questType = QuestType.valueOf(nbt.method_10558("QuestType"));
        contrat.tempsLimite = nbt.method_10537("TempsLimite");
        contrat.createurUUID = nbt.method_25926("CreateurUUID");
        contrat.createurNom = nbt.method_10558("CreateurNom");
        contrat.creationTimestamp = nbt.method_10537("CreationTimestamp");
        contrat.statut = Status.valueOf(nbt.method_10558("Statut"));
        // The acceptor is written only when it is set, and the lowercase key here must match the
        // one writeNbt uses.
        if (nbt.method_25928("accepteurUUID")) {
            contrat.accepteurUUID = nbt.method_25926("accepteurUUID");
        }
        class_2499 recompensesNbt = nbt.method_10554("Recompenses", 10);
        contrat.recompenses = new ArrayList<>();
        // A reward that fails to parse becomes class_1799.field_8037 instead of being dropped, so
        // every saved entry keeps its place in the list.
        recompensesNbt.forEach(recompenseNbt -> contrat.recompenses.add(class_1799.method_57360(lookupProvider, (class_2487) recompenseNbt).orElse(class_1799.field_8037)));

        // Any type other than RECOLTE is read as a manhunt, which mirrors the branch in writeNbt.
        if (contrat.questType == QuestType.RECOLTE) {
            contrat.description = nbt.method_10558("Description");
            contrat.objectiveStack = class_1799.method_57360(lookupProvider, nbt.method_10562("Objective")).orElse(class_1799.field_8037);
            contrat.objectiveQuantity = nbt.method_10550("ObjectiveQuantity");
        } else {
            contrat.cibleUUID = nbt.method_25926("CibleUUID");
            contrat.cibleNom = nbt.method_10558("CibleNom");
            contrat.description = "Éliminer le joueur " + contrat.cibleNom;
        }
        return contrat;
    }

    /**
     * Fills and returns the given compound. Every key here must stay identical to the one fromNbt
     * reads.
     */
    public class_2487 writeNbt(class_2487 nbt, class_7225.class_7874 lookupProvider) {
        nbt.method_25927("Id", id);
        nbt.method_10582("QuestType", questType.name());
        nbt.method_10544("TempsLimite", tempsLimite);
        nbt.method_10544("CreationTimestamp", creationTimestamp);
        nbt.method_25927("CreateurUUID", createurUUID);
        nbt.method_10582("CreateurNom", createurNom);
        nbt.method_10582("Statut", statut.name());
        if (accepteurUUID != null) {
            nbt.method_25927("accepteurUUID", accepteurUUID);
        }
        class_2499 recompenseListNbt = new class_2499();
        for (class_1799 stack : this.recompenses) {
            recompenseListNbt.add(stack.method_57358(lookupProvider));
        }
        nbt.method_10566("Recompenses", recompenseListNbt);

        if (questType == QuestType.RECOLTE) {
            nbt.method_10582("Description", description);
            nbt.method_10566("Objective", objectiveStack.method_57358(lookupProvider));
            nbt.method_10569("ObjectiveQuantity", objectiveQuantity);
        } else {
            nbt.method_25927("CibleUUID", cibleUUID);
            nbt.method_10582("CibleNom", cibleNom);
        }
        return nbt;
    }

    /**
     * Built once from the stored UUID and name, then cached for later calls.
     */
    public GameProfile getCreatorProfile() { if (creatorProfile == null) { creatorProfile = new GameProfile(createurUUID, createurNom); } return creatorProfile; }
    public String getCreatorName() { return createurNom; }
    /**
     * Does not check the current status; ContratManager.accepterContrat allows the call only while
     * the contract is DISPONIBLE.
     */
    public void accepterContrat(class_3222 joueur) { this.accepteurUUID = joueur.method_5667(); this.statut = Status.EN_COURS; }
    public void setStatut(Status statut) { this.statut = statut; }

    public UUID getId() { return id; }
    public UUID getCreatorUUID() { return createurUUID; }
    public String getDescription() { return description; }
    /**
     * Returns a new copy of the template with the stored quantity, so callers can change it
     * without touching the template. For example, a template of count 1 and a quantity of 16 give
     * a copy of count 16. Call this only on harvest contracts, where objectiveStack is set.
     */
    public class_1799 getObjective() { class_1799 finalObjective = objectiveStack.method_7972(); finalObjective.method_7939(objectiveQuantity); return finalObjective; }
    public QuestType getQuestType() { return questType; }

    public UUID getCibleUUID() { return cibleUUID; }
    public String getCibleNom() { return cibleNom; }
    /**
     * Stays null for harvest contracts, because cibleUUID is set only for manhunts.
     */
    public GameProfile getTargetProfile() {
        if (targetProfile == null && cibleUUID != null) {
            targetProfile = new GameProfile(cibleUUID, cibleNom);
        }
        return targetProfile;
    }

    public List<class_1799> getRecompenses() { return recompenses; }
    public Status getStatut() { return statut; }
    public UUID getAcceptorUUID() { return accepteurUUID; }
    public long getCreationTimestamp() { return creationTimestamp; }
    public long getTempsLimite() { return tempsLimite; }
}
