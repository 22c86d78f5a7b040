/*
 * Offers every other player in the client's player list as a button and passes the chosen profile
 * to a callback before returning to the parent screen. Buttons are built in init from the list as
 * it stands then, so players who join or leave while the screen is open only change the buttons
 * after the next init. Cancel returns to the parent without calling the callback.
 */
package net.oblator.client.screen;

import com.mojang.authlib.GameProfile;

import java.util.Collection;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_640;

/**
 * Ce GUI permet de sélectionner un joueur qui est en ligne sur la partie.
 */
@Environment(EnvType.CLIENT)
public class PlayerSelectionScreen extends class_437 {
    private final class_437 parent;
    private final Consumer<GameProfile> playerConsumer;

    public PlayerSelectionScreen(class_437 parent, Consumer<GameProfile> playerConsumer) {
        super(class_2561.method_43471("gui.contrats.label.select.target"));
        this.parent = parent;
        this.playerConsumer = playerConsumer;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        Collection<class_640> players = this.field_22787.method_1562().method_2880();

        int col1X = this.field_22789 / 2 - 100;

        // Buttons stack downward from y=30 in steps of 24 px, a 20 px button plus a 4 px gap, so
        // the third player listed sits at y=78.
        int yPos = 30;

        for (class_640 playerEntry : players) {
            // Le joueur local n'est pas proposé
            if(playerEntry.method_2966().getId().equals(this.field_22787.field_1724.method_5667())) {
                continue;
            }

            method_37063(class_4185.method_46430(class_2561.method_30163(playerEntry.method_2966().getName()), button -> {
                // Each button keeps its own entry's profile, and the consumer runs before the
                // parent screen is reopened.
                playerConsumer.accept(playerEntry.method_2966());
                this.field_22787.method_1507(parent);
            }).method_46434(col1X, yPos, 200, 20).method_46431());

            yPos += 24;
        }

        // Bouton annuler
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.contrats.button.cancel"), b -> this.field_22787.method_1507(parent))
                .method_46434(this.field_22789 / 2 - 100, this.field_22790 - 28, 200, 20)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Super draws the background once, then the buttons; the title is drawn over them.
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
    }
}
