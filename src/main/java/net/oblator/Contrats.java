/*
 * Runs the server side of a contract mod: it registers items, blocks, screens and network
 * payloads, then reacts to four kinds of client packets, player deaths and a periodic tick. Every
 * contract lives in the ContratManager fetched per server. Creating or accepting a contract
 * broadcasts the full active list as NBT to all online players, while a list request answers only
 * the sender. Gathering contracts (RECOLTE) close when the acceptor hands in items, manhunt
 * contracts (CHASSE_A_L_HOMME) close when the acceptor kills the target, and either kind expires
 * through the tick check.
 */
package net.oblator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.oblator.block.ModBlocks;
import net.oblator.item.ModItems;
import net.oblator.manager.Contrat;
import net.oblator.manager.ContratManager;
import net.oblator.networking.AcceptContractPayload;
import net.oblator.networking.CompleteContractPayload;
import net.oblator.networking.CreateContractPayload;
import net.oblator.networking.RequestContractsPayload;
import net.oblator.networking.UpdateContractsPayload;
import net.oblator.screen.ModScreenHandlers;
import net.oblator.screen.TableauAffichageScreenHandler;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Contrats implements ModInitializer {

	/**
	 * Also used as the logger name.
	 */
	public static final String MOD_ID = "contrats";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initialisation du mod Contrats !");

		ModItems.register();
		ModBlocks.register();
		ModScreenHandlers.register();
		registerPayloads();
		registerServerReceivers();
		registerServerTicker();
		registerManhuntEvents();
	}

	private void registerPayloads() {
		// Paquets client -> serveur
		PayloadTypeRegistry.playC2S().register(CreateContractPayload.ID, CreateContractPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(RequestContractsPayload.ID, RequestContractsPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(AcceptContractPayload.ID, AcceptContractPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(CompleteContractPayload.ID, CompleteContractPayload.CODEC);

		// Paquets serveur -> client
		PayloadTypeRegistry.playS2C().register(UpdateContractsPayload.ID, UpdateContractsPayload.CODEC);
	}

	private void registerManhuntEvents() {
		// Runs after each living entity death but acts only when both the victim and the damage
		// source's attacker are players.
		ServerLivingEntityEvents.AFTER_DEATH.register((victim, damageSource) -> {
			// On ne s'intéresse qu'aux joueurs victimes mourant de la part d'autres joueurs
			if (!(victim instanceof class_3222 victimPlayer)) return;
			if (!(damageSource.method_5529() instanceof class_3222 killer)) return;

			MinecraftServer server = victimPlayer.method_5682();
			if (server == null) return;

			ContratManager manager = ContratManager.getServerState(server);
			UUID victimUuid = victimPlayer.method_5667();
			UUID killerUuid = killer.method_5667();

			// On boucle pour vérifier s'il y a un contrat de chasse à l'homme correspondant
			List<Contrat> activeContracts = new ArrayList<>(manager.getActiveContracts());
			for (Contrat contrat : activeContracts) {
				// All four conditions must hold, so a kill by anyone other than the acceptor, or
				// of anyone other than the target, leaves the contract open.
				if (contrat.getQuestType() == Contrat.QuestType.CHASSE_A_L_HOMME
						&& contrat.getStatut() == Contrat.Status.EN_COURS
						&& victimUuid.equals(contrat.getCibleUUID())
						&& killerUuid.equals(contrat.getAcceptorUUID())) {

					// Récompense !
					killer.method_7353(class_2561.method_43471("message.contrats.hunt_contract_completed"), false);
					for (class_1799 rewardStack : contrat.getRecompenses()) {
						killer.method_31548().method_7398(rewardStack.method_7972());
					}

					// Notification à l'initiateur
					class_3222 createur = server.method_3760().method_14602(contrat.getCreatorUUID());
					// If the creator is offline, the notification is skipped, but the rewards are
					// still given and the contract is still removed.
					if (createur != null) {
						createur.method_7353(class_2561.method_43469("message.contrats.hunt_contract_honored",
										victimPlayer.method_7334().getName()),
								false);
					}

					// Supprimer le contrat
					manager.removeContrat(contrat.getId());
					break; // Seul le premier contrat correspondant est rempli
				}
			}
		});
	}

	private void registerServerReceivers() {
		// Réception pour CREER UN CONTRAT
		ServerPlayNetworking.registerGlobalReceiver(CreateContractPayload.ID, (payload, context) -> {
			context.server().execute(() -> {
				// Acts only when the sender's field_7512 is a TableauAffichageScreenHandler, whose
				// inventory slots 0 and 1 hold the offered rewards; any other value ignores the
				// packet.
				if (context.player().field_7512 instanceof TableauAffichageScreenHandler contractHandler) {
					class_1263 inventory = contractHandler.getInventory();
					List<class_1799> finalRewards = new ArrayList<>();
					if (!inventory.method_5438(0).method_7960()) finalRewards.add(inventory.method_5438(0).method_7972());
					if (!inventory.method_5438(1).method_7960()) finalRewards.add(inventory.method_5438(1).method_7972());

					// With both slots empty, no contract is made and nothing changes.
					if (finalRewards.isEmpty()) return;

					ContratManager manager = ContratManager.getServerState(context.server());
					Contrat nouveauContrat = null;

					// On distingue les 2 types de quêtes
					if (payload.questType() == Contrat.QuestType.RECOLTE && payload.objectiveId().isPresent() && payload.quantity().isPresent()) {
						class_1799 objective = new class_1799(class_7923.field_41178.method_10223(payload.objectiveId().get()), payload.quantity().get());
						// An empty objective stack produces no contract, and the reward slots keep
						// their items.
						if (!objective.method_7960()) {
							payload.objectiveNbt().ifPresent(nbt -> objective.method_57379(class_9334.field_49628, class_9279.method_57456(nbt)));
							nouveauContrat = new Contrat(context.player(), payload.description(), objective, finalRewards, payload.timeLimit());
						}

					} else if (payload.questType() == Contrat.QuestType.CHASSE_A_L_HOMME && payload.targetUuid().isPresent()) {
						class_3222 targetPlayer = context.server().method_3760().method_14602(payload.targetUuid().get());
						// SÉCURITÉ : Le joueur ne peut pas se mettre lui-même en cible
						if (targetPlayer != null && !targetPlayer.equals(context.player())) {
							nouveauContrat = new Contrat(context.player(), targetPlayer, finalRewards, payload.timeLimit());
						}
					}

					if (nouveauContrat != null) {
						manager.addContrat(nouveauContrat);
						// Slots are cleared only after addContrat succeeds, so the rewards move
						// from the board into the contract rather than being duplicated or lost.
						inventory.method_5447(0, class_1799.field_8037);
						inventory.method_5447(1, class_1799.field_8037);

						// Envoi de la liste mise à jour à tous les joueurs
						List<Contrat> allContracts = new ArrayList<>(manager.getActiveContracts());
						// Each contract is serialized with the server's registry access, and the
						// whole list replaces whatever the clients held.
						List<class_2487> contractsNbt = allContracts.stream()
								.map(c -> c.writeNbt(new class_2487(), context.server().method_30611()))
								.collect(Collectors.toList());

						UpdateContractsPayload updatePayload = new UpdateContractsPayload(contractsNbt);
						for (class_3222 p : context.server().method_3760().method_14571()) {
							ServerPlayNetworking.send(p, updatePayload);
						}
					}
				}
			});
		});

		// Réception pour DEMANDER LA LISTE DES CONTRATS
		ServerPlayNetworking.registerGlobalReceiver(RequestContractsPayload.ID, (payload, context) -> {
			MinecraftServer server = context.server();
			class_3222 player = context.player();

			// Unlike the create and accept handlers, the reply goes only to the requesting player.
			context.server().execute(() -> {
				ContratManager manager = ContratManager.getServerState(server);

				List<Contrat> allContracts = new ArrayList<>(manager.getActiveContracts());
				List<class_2487> contractsNbt = allContracts.stream()
						.map(c -> c.writeNbt(new class_2487(), server.method_30611()))
						.collect(Collectors.toList());

				UpdateContractsPayload updatePayload = new UpdateContractsPayload(contractsNbt);
				ServerPlayNetworking.send(player, updatePayload); // Renvoie la liste au demandeur
			});
		});

		// Réception pour ACCEPTER UN CONTRAT
		ServerPlayNetworking.registerGlobalReceiver(AcceptContractPayload.ID, (payload, context) -> {
			UUID contractId = payload.contractId();
			MinecraftServer server = context.server();

			context.server().execute(() -> {
				ContratManager manager = ContratManager.getServerState(server);
				// The outcome of accepterContrat is not checked here, so the refreshed list is
				// broadcast whether or not the acceptance took effect.
				manager.accepterContrat(contractId, context.player());

				// Envoi de la liste mise à jour à tous les joueurs
				List<Contrat> allContracts = new ArrayList<>(manager.getActiveContracts());
				List<class_2487> contractsNbt = allContracts.stream()
						.map(c -> c.writeNbt(new class_2487(), server.method_30611()))
						.collect(Collectors.toList());

				UpdateContractsPayload updatePayload = new UpdateContractsPayload(contractsNbt);
				for (class_3222 p : server.method_3760().method_14571()) {
					ServerPlayNetworking.send(p, updatePayload);
				}
			});
		});

		// Réception pour COMPLETER UN CONTRAT
		ServerPlayNetworking.registerGlobalReceiver(CompleteContractPayload.ID, (payload, context) -> {
			class_3222 completerPlayer = context.player();
			MinecraftServer server = context.server();
			UUID contractId = payload.contractId();

			context.server().execute(() -> {
				ContratManager manager = ContratManager.getServerState(server);
				// A null result covers an unknown id or a contract already removed.
				Contrat contrat = manager.getContrat(contractId);

				// Seul un contrat de récolte se rend ici ; un contrat de chasse se remplit par la mise à mort
				if (contrat == null || contrat.getStatut() != Contrat.Status.EN_COURS || contrat.getQuestType() != Contrat.QuestType.RECOLTE) return;

				// SÉCURITÉ : Empêcher un tiers de rendre un contrat qu'il n'a pas accepté
				if (!completerPlayer.method_5667().equals(contrat.getAcceptorUUID())) {
					return;
				}

				// Les objets livrés vont à l'initiateur : rien n'est pris tant qu'il est déconnecté
				class_3222 createur = server.method_3760().method_14602(contrat.getCreatorUUID());
				// Returning before any item is counted means the acceptor keeps everything until
				// the creator is online.
				if (createur == null) return;

				class_1799 objective = contrat.getObjective();
				// Seules les piles du même objet et des mêmes composants comptent, données comprises
				Predicate<class_1799> matches = stack -> class_1799.method_31577(stack, objective);
				// Example: an objective of 16 with 20 matching items in the acceptor's inventory
				// passes, method_29280 takes the matching items up to the count of 16, and 4
				// remain. With 15 the else branch runs and nothing is taken.
				if (ContratManager.count(completerPlayer.method_31548(), matches) >= objective.method_7947()) {
					completerPlayer.method_31548().method_29280(matches, objective.method_7947(), completerPlayer.method_31548());
					for (class_1799 rewardStack : contrat.getRecompenses()) {
						completerPlayer.method_31548().method_7398(rewardStack.method_7972());
					}
					completerPlayer.method_7353(class_2561.method_43471("message.contrats.contract_completed"), false);
					// The creator receives the stored objective stack, not the specific stacks
					// taken from the acceptor.
					createur.method_31548().method_7398(objective); // On rend les objets de la quête en récolte
					createur.method_7353(class_2561.method_43469("message.contrats.contract_terminated",
							contrat.getDescription()), false);
					// The contract is removed only after rewards and messages, and no updated list
					// is broadcast here.
					manager.removeContrat(contractId);
				} else {
					completerPlayer.method_7353(class_2561.method_43471("message.contrats.not_enough_items"), true);
				}
			});
		});
	}

	// Ticker serveur pour vérifier les timers
	private void registerServerTicker() {
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Because of this filter, an expiry can be noticed up to 99 ticks after the limit is
			// passed.
			if (server.method_3780() % 100 != 0) return; // On vérifie toutes les 100 ticks

			ContratManager manager = ContratManager.getServerState(server);
			long worldTime = server.method_30002().method_8510();
			// Only ids are collected, and each one is looked up again, because removing a contract
			// during the loop must not touch the collection being iterated.
			List<UUID> contractIds = manager.getActiveContracts().stream().map(Contrat::getId).collect(Collectors.toList());

			for (UUID id : contractIds) {
				Contrat contrat = manager.getContrat(id);
				// The null check skips ids whose contract vanished between the snapshot and the
				// lookup.
				if (contrat == null || contrat.getStatut() != Contrat.Status.EN_COURS) continue;

				long elapsedTime = worldTime - contrat.getCreationTimestamp();
				// A limit of zero or less means no expiry. Example: created at 2000 with a limit
				// of 6000, a time of 8000 gives 6000, which is not greater, so the contract stays,
				// and 8100 expires it.
				if (contrat.getTempsLimite() > 0 && elapsedTime > contrat.getTempsLimite()) {

					// On rend les récompenses à l'initiateur s'il est connecté et on le notifie ; sinon le
					// contrat attend son retour, pour que les récompenses ne soient pas perdues
					class_3222 createur = server.method_3760().method_14602(contrat.getCreatorUUID());
					// With the creator offline, the status stays EN_COURS, so the same contract is
					// checked again every 100 ticks until the creator reconnects.
					if (createur != null) {
						contrat.setStatut(Contrat.Status.EXPIRE);
						for (class_1799 rewardStack : contrat.getRecompenses()) {
							createur.method_31548().method_7398(rewardStack.method_7972());
						}
						createur.method_7353(class_2561.method_43469("message.contrats.contract_expired",
										contrat.getDescription()),
								true);

						// An expired contract is dropped right after its rewards are returned, so
						// the EXPIRE status is set only for the short span before removal.
						manager.removeContrat(id);
					}
				}
			}
		});
	}
}
