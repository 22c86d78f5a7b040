/*
 * Describes a contract that a player wants to create. It carries the common fields plus either the
 * harvest fields (item id, quantity and optional component data) or a manhunt target UUID, and the
 * unused fields are left empty. The two factories fill the matching set. The hand-written codec
 * first writes the description, the time limit and the quest type, and then only the branch that
 * the type selects. decode must therefore read in the same order and branch the same way.
 */
package net.oblator.networking;

import com.mojang.authlib.GameProfile;

import java.util.Optional;
import java.util.UUID;

import net.oblator.manager.Contrat;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public record CreateContractPayload(
        String description,
        long timeLimit,
        Contrat.QuestType questType,
        Optional<class_2960> objectiveId,
        Optional<Integer> quantity,
        Optional<class_2487> objectiveNbt,
        Optional<UUID> targetUuid // On envoie l'UUID de la cible
) implements class_8710 {
    public static final class_8710.class_9154<CreateContractPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("contrats", "create_contract"));

    public static CreateContractPayload newHarvestQuest(String description, long timeLimit, class_1799 objective) {
        // La structure complète des données du composant est un NbtCompound.
        class_9279 nbtComponent = objective.method_57353().method_57829(class_9334.field_49628);
        // A stack without the field_49628 component yields an empty compound here.
        class_2487 nbt = nbtComponent != null ? nbtComponent.method_57461() : new class_2487();
        // The item is sent as its registry id and count, with an empty compound sent as
        // Optional.empty(). For example, 16 of an item without extra component data give its id,
        // Optional.of(16) and an empty objectiveNbt.
        return new CreateContractPayload(
                description, timeLimit, Contrat.QuestType.RECOLTE,
                Optional.of(class_7923.field_41178.method_10221(objective.method_7909())),
                Optional.of(objective.method_7947()),
                nbt.method_33133() ? Optional.empty() : Optional.of(nbt),
                Optional.empty()
        );
    }

    /**
     * Only the target's UUID is sent; the profile's name is not part of the payload.
     */
    public static CreateContractPayload newManhuntQuest(String description, long timeLimit, GameProfile target) {
        return new CreateContractPayload(
                description, timeLimit, Contrat.QuestType.CHASSE_A_L_HOMME,
                Optional.empty(), Optional.empty(), Optional.empty(),
                Optional.of(target.getId())
        );
    }

    public static final class_9139<class_9129, CreateContractPayload> CODEC = new class_9139<class_9129, CreateContractPayload>() {
        @Override
        public CreateContractPayload decode(class_9129 buf) {
            String description = buf.method_19772();
            long timeLimit = buf.readLong();
            Contrat.QuestType questType = buf.method_10818(Contrat.QuestType.class);
            // Any type other than RECOLTE is read as a manhunt, which mirrors encode.
            if (questType == Contrat.QuestType.RECOLTE) {
                // Each optional comes with the presence marker that method_37435 writes, and the
                // id, quantity, component order must match encode.
                Optional<class_2960> objectiveId = buf.method_37436(b -> b.method_10810());
                Optional<Integer> quantity = buf.method_37436(b -> b.readInt());
                Optional<class_2487> objectiveNbt = buf.method_37436(b -> b.method_10798());
                return new CreateContractPayload(description, timeLimit, questType, objectiveId, quantity, objectiveNbt, Optional.empty());
            } else {
                Optional<UUID> targetUuid = buf.method_37436(b -> b.method_10790());
                return new CreateContractPayload(description, timeLimit, questType, Optional.empty(), Optional.empty(), Optional.empty(), targetUuid);
            }
        }
        @Override
        public void encode(class_9129 buf, CreateContractPayload payload) {
            buf.method_10814(payload.description());
            buf.method_52974(payload.timeLimit());
            buf.method_10817(payload.questType());
            if (payload.questType() == Contrat.QuestType.RECOLTE) {
                buf.method_37435(payload.objectiveId(), (b, id) -> b.method_10812(id));
                buf.method_37435(payload.quantity(), (b, q) -> b.method_53002(q));
                buf.method_37435(payload.objectiveNbt(), (b, nbt) -> b.method_10794(nbt));
            } else {
                buf.method_37435(payload.targetUuid(), (b, uuid) -> b.method_10797(uuid));
            }
        }
    };
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
