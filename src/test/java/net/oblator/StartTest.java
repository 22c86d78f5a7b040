/*
 * Checks what startup registers: the block, item, block entity and screen handler ids, the payload
 * types in each direction, the server receivers that match the client-to-server ids, and exactly
 * one tick and one death handler. The client checks cover the board screen, the renderer, the
 * model layer, the receiver of the update payload and the key binding. Datagen must yield one pack
 * with no providers.
 */
package net.oblator;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1747;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3929;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.client.main.Main;
import net.oblator.block.ModBlocks;
import net.oblator.client.ModModelLayers;
import net.oblator.client.screen.TableauAffichageScreen;
import net.oblator.screen.ModScreenHandlers;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest extends GameTest {
    static class_2960 id(String path) { return class_2960.method_60655("contrats", path); }

    @Test
    void modStartRegistersItsContent() {
        assertSame(ModBlocks.TABLEAU_AFFICHAGE_BLOCK, class_7923.field_41175.method_10223(id("tableau_affichage")));
        // The item under the same id must be a block item for the board block.
        assertSame(ModBlocks.TABLEAU_AFFICHAGE_BLOCK, ((class_1747) class_7923.field_41178.method_10223(id("tableau_affichage"))).method_7711());
        assertSame(ModBlocks.TABLEAU_AFFICHAGE_BLOCK_ENTITY, class_7923.field_41181.method_10223(id("tableau_affichage_be")));
        assertSame(ModScreenHandlers.TABLEAU_AFFICHAGE_SCREEN_HANDLER, class_7923.field_41187.method_10223(id("tableau_affichage_sh")));
        // Exactly four client-to-server ids, and the server must have receivers for all of them
        // and for no others.
        Set<class_2960> toServer = Set.of(id("create_contract"), id("request_contracts"), id("accept_contract"), id("complete_contract"));
        assertEquals(toServer, Set.copyOf(PayloadTypeRegistry.playC2S().ids().stream().map(class_8710.class_9154::id).toList()));
        assertEquals(List.of(id("update_contracts")), PayloadTypeRegistry.playS2C().ids().stream().map(class_8710.class_9154::id).toList());
        assertEquals(toServer, ServerPlayNetworking.getGlobalReceivers());
        // Exactly one handler each, so registering the same handler twice makes this fail.
        assertEquals(1, ServerTickEvents.END_SERVER_TICK.handlers().size());
        assertEquals(1, ServerLivingEntityEvents.AFTER_DEATH.handlers().size());
    }

    @Test
    void clientStartBindsScreenRendererListAndKey() {
        client.connect(server, alice);
        // Opening the handler type directly checks that the client binds it to
        // TableauAffichageScreen.
        class_3929.open(ModScreenHandlers.TABLEAU_AFFICHAGE_SCREEN_HANDLER, client, 1, class_2561.method_43471("block.contrats.tableau_affichage"));
        assertInstanceOf(TableauAffichageScreen.class, client.field_1755);
        assertNotNull(BlockEntityRendererRegistry.get(ModBlocks.TABLEAU_AFFICHAGE_BLOCK_ENTITY));
        // The layer must bake and contain a part named "Poutres support".
        assertNotNull(EntityModelLayerRegistry.bake(ModModelLayers.TABLEAU_AFFICHAGE_LAYER).method_32086("Poutres support"));
        assertEquals(Set.of(id("update_contracts")), ClientPlayNetworking.getGlobalReceivers());
        class_304 key = class_304.KEYS.get(0);
        // The first registered key uses the open_my_contracts translation key and code 74.
        assertEquals(List.of("key.contrats.open_my_contracts", 74), List.of(key.method_1431(), key.code()));
    }

    @Test
    void datagenCreatesTheModsEmptyPack(@TempDir Path output) {
        List<FabricDataGenerator> generators = Main.datagen(output);
        assertEquals(List.of("contrats"), generators.stream().map(g -> g.modId).toList());
        assertEquals(1, generators.get(0).packs.size());
        assertTrue(generators.get(0).packs.get(0).providers.isEmpty());
    }
}
