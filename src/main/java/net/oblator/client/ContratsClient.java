/*
 * Sets up the client side. It links the board's screen handler to its screen, attaches the
 * renderer and model layer, listens for contract updates and binds a key that opens the player's
 * contract screen. Everything is registered once in onInitializeClient; the tick callback and the
 * network receiver then keep running. Incoming contract lists are decoded on the client thread and
 * handed to whichever contract screen is open.
 */
package net.oblator.client;

import java.util.ArrayList;
import java.util.List;

import net.oblator.block.ModBlocks;
import net.oblator.client.model.TableauAffichageModel;
import net.oblator.client.renderer.TableauAffichageBlockEntityRenderer;
import net.oblator.client.screen.MesContratsScreen;
import net.oblator.client.screen.TableauAffichageScreen;
import net.oblator.manager.Contrat;
import net.oblator.networking.UpdateContractsPayload;
import net.oblator.screen.ModScreenHandlers;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_2487;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3929;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ContratsClient implements ClientModInitializer {

	private static class_304 openContractsKey;

	@Override
	public void onInitializeClient() {
		// Enregistre la liaison de l'écran
		class_3929.method_17542(ModScreenHandlers.TABLEAU_AFFICHAGE_SCREEN_HANDLER, TableauAffichageScreen::new);

		// Enregistre le renderer
		BlockEntityRendererRegistry.register(ModBlocks.TABLEAU_AFFICHAGE_BLOCK_ENTITY, TableauAffichageBlockEntityRenderer::new);

		// Enregistre la couche de modèle
		EntityModelLayerRegistry.registerModelLayer(ModModelLayers.TABLEAU_AFFICHAGE_LAYER, TableauAffichageModel::getTexturedModelData);

		registerClientReceivers();

		openContractsKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.contrats.open_my_contracts", // L'identifiant de traduction
				class_3675.class_307.field_1668, // Type de touche
				74, // La touche par défaut : 'J'
				"category.contrats.main" // Catégorie dans le menu des options
		));

		// Checked at the end of every client tick. The screen opens only while field_1724 is set
		// and field_1755 holds no screen, so the key never stacks a second screen on an open one.
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (openContractsKey.method_1436() && client.field_1724 != null && client.field_1755 == null) {
				client.method_1507(new MesContratsScreen());
			}
		});
	}

	private void registerClientReceivers() {
		// Only the payload's nbt list is carried into the task queued below, which runs on the
		// client thread.
		ClientPlayNetworking.registerGlobalReceiver(UpdateContractsPayload.ID, (payload, context) -> {
			List<class_2487> contractsNbt = payload.contractsNbt();

			context.client().execute(() -> {
				// Without field_1687 there is no registry lookup for decoding, so the update is
				// dropped.
				if (context.client().field_1687 == null) return;

				List<Contrat> receivedContracts = new ArrayList<>();
				for (class_2487 nbt : contractsNbt) {
					receivedContracts.add(Contrat.fromNbt(nbt, context.client().field_1687.method_30349()));
				}

				// On vérifie quel écran est ouvert pour le mettre à jour
				if (context.client().field_1755 instanceof TableauAffichageScreen contractScreen) {
					contractScreen.updateContractList(receivedContracts);
				} else if (context.client().field_1755 instanceof MesContratsScreen myContractsScreen) {
					myContractsScreen.updateContractList(receivedContracts);
				}
			});
		});
	}
}
