/*
 * Shows contracts as a scrolling list with one fixed-height entry per contract, and turns left
 * clicks into accept or complete requests sent over the network. Callers replace the contents
 * through setContrats. Each entry keeps its contract and redraws it every frame against the local
 * player's UUID and the world time, so highlights, the dimming overlay and the countdown change
 * without rebuilding the list. Entry layout uses fixed pixel offsets down to y+56, so rows must be
 * tall enough to hold that content.
 */
package net.oblator.client.screen;

import java.util.List;

import net.oblator.manager.Contrat;
import net.oblator.networking.AcceptContractPayload;
import net.oblator.networking.CompleteContractPayload;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_350;
import net.minecraft.class_364;
import net.minecraft.class_6382;
import net.minecraft.class_7532;
import net.minecraft.class_8685;

import org.jetbrains.annotations.Nullable;

/**
 * Widget de la liste des quêtes.
 */
@Environment(EnvType.CLIENT)
public class ContractListWidget extends class_350<ContractListWidget.ContractEntry> {

    public ContractListWidget(class_310 client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
    }

    /**
     * Existing entries are removed before adding, so calling this again replaces the list instead
     * of appending to it; an empty list leaves the widget empty.
     */
    public void setContrats(List<Contrat> contrats) {
        this.method_25339();
        for (Contrat contrat : contrats) {
            this.method_25321(new ContractEntry(contrat));
        }
    }

    @Override
    protected void method_47399(class_6382 builder) {
        // Do nothing
    }

    @Override
    public int method_25322() {
        return super.method_25322();
    }

    @Override
    public @Nullable class_364 method_25399() {
        return super.method_25336();
    }

    /**
     * Affiche une quête.
     */
    @Environment(EnvType.CLIENT)
    public class ContractEntry extends class_350.class_351<ContractEntry> {
        /**
         * The contract is kept as it was when the entry was built, so newer contract data only
         * shows after setContrats builds fresh entries.
         */
        private final Contrat contrat;

        public ContractEntry(Contrat contrat) {
            this.contrat = contrat;
        }

        // Formate une durée donnée en ticks sous la forme "HH:MM:SS"
        private String formatTemps(long ticks) {
            // Twenty ticks make one second. For example, 75630 ticks becomes 3781 s, which is 1 h
            // with 181 s left, then 3 min and 1 s, giving "01:03:01". Zero or negative input, such
            // as an expired countdown, prints all zeros, and hours are not wrapped at 24.
            if (ticks <= 0) return "00:00:00";
            long totalSecondes = ticks / 20;
            long heures = totalSecondes / 3600;
            long minutes = (totalSecondes % 3600) / 60;
            long secondes = totalSecondes % 60;
            return String.format("%02d:%02d:%02d", heures, minutes, secondes);
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            // Only button 0 acts. An available contract sends an accept request. An in-progress
            // contract sends a complete request only when the local player's UUID equals the
            // acceptor's. Every other case falls through to the inherited handling.
            if (button == 0) {
                if (contrat.getStatut() == Contrat.Status.DISPONIBLE) {
                    ClientPlayNetworking.send(new AcceptContractPayload(contrat.getId()));
                    return true;
                } else if (contrat.getStatut() == Contrat.Status.EN_COURS && ContractListWidget.this.field_22740.field_1724.method_5667().equals(contrat.getAcceptorUUID())) {
                    ClientPlayNetworking.send(new CompleteContractPayload(contrat.getId()));
                    return true;
                }
            }
            return super.method_25402(mouseX, mouseY, button);
        }

        @Override
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {

            // Draws an opaque grey outline (alpha FF) around the entry bounds before anything
            // else.
            context.method_49601(x, y, entryWidth, entryHeight, 0xFF808080);

            // Effet de survol ou d'acceptation
            if ((hovered && contrat.getStatut() != Contrat.Status.EN_COURS) || (contrat.getStatut() == Contrat.Status.EN_COURS && ContractListWidget.this.field_22740.field_1724.method_5667().equals(contrat.getAcceptorUUID()))) {
                // The light fill marks a hovered entry that is not in progress. It also marks,
                // with or without hover, a contract the local player has accepted, so that
                // player's own work stays highlighted.
                context.method_25294(x + 1, y + 1, x + entryWidth - 1, y + entryHeight - 1, 0x40FFFFFF); // Blanc semi-transparent
            }

            // CHASSE_A_L_HOMME contracts show the target's head and name, with the creator
            // underneath. Every other type shows the creator's head, name and description, plus
            // the objective stack and its count.
            if(contrat.getQuestType() == Contrat.QuestType.CHASSE_A_L_HOMME) {
                // The skin is looked up from the profile on every frame. The 32 px head goes at
                // x+4, y+4, and the text starts at x+40, just to its right.
                class_8685 skinTextures = class_310.method_1551().method_1582().method_52862(contrat.getTargetProfile());
                class_2960 skinTexture = skinTextures.comp_1626();
                class_7532.method_44443(context, skinTexture, x + 4, y + 4, 32);
                context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_43469("gui.contract.label.target", contrat.getCibleNom()), x + 40, y + 4, 0xFFFFFF, true);
                context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_43469("gui.contrats.label.creator", contrat.getCreatorName()), x + 40, y + 16, 0xAAAAAA, false);
            } else {
                class_8685 skinTextures = class_310.method_1551().method_1582().method_52862(contrat.getCreatorProfile());
                class_2960 skinTexture = skinTextures.comp_1626();
                class_7532.method_44443(context, skinTexture, x + 4, y + 4, 32);
                context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_30163(contrat.getCreatorName()), x + 40, y + 4, 0xFFFFFF, true);
                context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_30163(contrat.getDescription()), x + 40, y + 16, 0xAAAAAA, false);

                class_1799 objective = contrat.getObjective();
                context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_43471("gui.contrats.label.objective"), x + 4, y + 40, 0xFFFFFF, false);
                context.method_51427(objective, x + 8, y + 52);
                // The count is drawn as separate text at x+28 beside the item icon; for example,
                // an objective of sixteen items shows "16".
                context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_30163(String.valueOf(objective.method_7947())), x + 28, y + 56, 0xFFFFFF, false);
            }

            List<class_1799> rewards = contrat.getRecompenses();
            // Only the first reward stack is drawn, and any further stacks are not shown. When
            // there are no rewards, the whole reward column is skipped.
            if (!rewards.isEmpty()) {
                context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_43471("gui.contrats.label.rewards"), x + 80, y + 40, 0xFFFFFF, false);
                context.method_51427(rewards.get(0), x + 84, y + 52);
                context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_30163(String.valueOf(rewards.get(0).method_7947())), x + 104, y + 56, 0xFFFFFF, false);
            }

            // Remaining time is the limit minus the ticks elapsed since creation, measured with
            // the client world's time value. For example, a limit of 24000, creation at 4000 and a
            // current time of 10000 give 18000 ticks, shown as 00:15:00. Once the elapsed time
            // exceeds the limit, the value turns negative and formatTemps shows zeros.
            long tempsRestantTicks = contrat.getTempsLimite() - (ContractListWidget.this.field_22740.field_1687.method_8510() - contrat.getCreationTimestamp());
            // A limit of zero or less means the contract has no countdown, so nothing is drawn
            // even though the value was already computed.
            if (contrat.getTempsLimite() > 0) {
                context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_43471("gui.contract.label.timelimit"), x + 150, y + 40, 0xFFFFFF, false);
                context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_30163(formatTemps(tempsRestantTicks)), x + 154, y + 52, 0xFFFFFF, true);
            }

            // Affichage du statut
            if (contrat.getStatut() == Contrat.Status.DISPONIBLE) {
                // Other players see the green label, while the contract's creator sees the yellow
                // one, which starts 15 px further left.
                if (!contrat.getCreatorUUID().equals(ContractListWidget.this.field_22740.field_1724.method_5667())) {
                    context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_43471("gui.contrats.status.available"), x + entryWidth - 70, y + 4, 0x55FF55, true);
                } else {
                    context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_43471("gui.contrats.label.yourquest"), x + entryWidth - 85, y + 4, 0xFFFF55, true);
                }
            }

            if (contrat.getStatut() == Contrat.Status.DISPONIBLE) {
                if (!contrat.getCreatorUUID().equals(ContractListWidget.this.field_22740.field_1724.method_5667())) {
                    context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_43471("gui.contrats.status.available"), x + entryWidth - 70, y + 4, 0x55FF55, true);
                } else {
                    context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_43471("gui.contrats.label.yourquest"), x + entryWidth - 85, y + 4, 0xFFFF55, true);
                }
            } else if (contrat.getStatut() == Contrat.Status.EN_COURS) {
                // The player who accepted the contract sees the cyan label. Everyone else sees a
                // red label and a half-opaque black overlay over the whole entry; the overlay is
                // drawn last, so it dims everything painted before it.
                if (ContractListWidget.this.field_22740.field_1724.method_5667().equals(contrat.getAcceptorUUID())) {
                    context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_43471("gui.contrats.label.accepted"), x + entryWidth - 70, y + 4, 0x55FFFF, true);
                } else {
                    context.method_51439(ContractListWidget.this.field_22740.field_1772, class_2561.method_43471("gui.contrats.status.in_progress"), x + entryWidth - 75, y + 4, 0xFF5555, true);
                    int semiTransparentGray = 0x80000000; // Alpha 50%, couleur noire
                    context.method_25294(x, y, x + entryWidth, y + entryHeight, semiTransparentGray);
                }
            }
        }
    }
}
