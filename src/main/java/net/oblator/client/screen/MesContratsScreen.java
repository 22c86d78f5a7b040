/*
 * Lists the contracts the local player has accepted and is still working on. Each init rebuilds
 * the list and a close button, then sends a request over the network. updateContractList takes a
 * full contract list, keeps the matching ones and fills the widget with them. Because init
 * recreates the widget empty and does not reapply myContracts, the list stays empty after a
 * re-init until updateContractList runs again.
 */
package net.oblator.client.screen;

import java.util.ArrayList;
import java.util.List;

import net.oblator.manager.Contrat;
import net.oblator.networking.RequestContractsPayload;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Ce GUI permet de lister les objectifs que le joueur a accepté.
 */
@Environment(EnvType.CLIENT)
public class MesContratsScreen extends class_437 {
    private ContractListWidget contractListWidget;
    private List<Contrat> myContracts = new ArrayList<>();

    public MesContratsScreen() {
        super(class_2561.method_43471("gui.contrats.title.my_contracts"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.method_37067();

        // The list spans the full screen height from y=32 with 70 px rows, which leaves room for
        // the entry content drawn down to y+56.
        contractListWidget = new ContractListWidget(this.field_22787, this.field_22789, this.field_22790, 32, 70);
        this.method_37063(contractListWidget);

        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.contrats.button.close"), button -> this.method_25419())
                .method_46434(this.field_22789 / 2 - 100, this.field_22790 - 28, 200, 20)
                .method_46431());

        // The request is sent after the widget exists, so any later call to updateContractList has
        // a widget to fill.
        ClientPlayNetworking.send(new RequestContractsPayload());
    }

    public void updateContractList(List<Contrat> allContracts) {
        // Returns with nothing changed when there is no client or player, because the filter needs
        // the player's UUID.
        if (this.field_22787 == null || this.field_22787.field_1724 == null) return;

        // Filtrer uniquement les contrats EN_COURS que le joueur a acceptés
        myContracts = allContracts.stream()
                .filter(c -> c.getStatut() == Contrat.Status.EN_COURS &&
                        this.field_22787.field_1724.method_5667().equals(c.getAcceptorUUID()))
                .toList();

        // The widget is filled only once it has been built, but the filtered result is stored in
        // myContracts either way. That stored list is an unmodifiable result of toList.
        if (contractListWidget != null) {
            contractListWidget.setContrats(myContracts);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Super draws the background, then the widgets; the title comes last, so it stays on top.
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
