/*
 * Checks the notice board from end to end: its entry in the functional blocks tab, the facing it
 * takes when placed, the menu that right-click opens, moving reward stacks in and out by
 * shift-click, keeping rewards across a restart, and the renderer turning the board with its
 * facing. Each test starts from GameTest's fresh server, where Alice has already placed a board at
 * BOARD.
 */
package net.oblator;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.oblator.block.ModBlocks;
import net.oblator.block.TableauAffichageBlock;
import net.oblator.block.entity.TableauAffichageBlockEntity;
import net.oblator.client.screen.TableauAffichageScreen;
import net.oblator.screen.TableauAffichageScreenHandler;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class BoardTest extends GameTest {
    /**
     * renderWorld groups the drawn vertices by texture, and this is the key whose vertex lists are
     * compared.
     */
    static final class_2960 TEXTURE = class_2960.method_60655("contrats", "textures/block/tableau_affichage.png");

    @Test
    void boardIsInTheFunctionalBlocksGroup() {
        assertTrue(ItemGroupEvents.entries(class_7706.field_40197).stream().anyMatch(s -> s.method_7909() == ModBlocks.TABLEAU_AFFICHAGE_BLOCK.method_8389()));
    }

    @Test
    void placedBoardFacesThePlayer() {
        // The block's constructor makes field_11043 the default facing, so placing with a second
        // direction shows that the facing comes from the player and not from that default.
        for (class_2350 facing : List.of(class_2350.field_11043, class_2350.field_11034)) {
            alice.facing = facing;
            placeBoard(alice);
            // The board's facing must be method_10153 of the player's facing, the value that
            // method_9605 reads from the placement context.
            assertEquals(facing.method_10153(), server.method_30002().method_8320(BOARD).method_11654(TableauAffichageBlock.field_11177));
            assertInstanceOf(TableauAffichageBlockEntity.class, server.method_30002().method_8321(BOARD));
        }
    }

    @Test
    void rightClickOpensTheBoardAndShiftClickMovesStacks() {
        openBoard(alice);
        TableauAffichageScreenHandler handler = (TableauAffichageScreenHandler) alice.field_7512;
        // Two reward slots, then 27 main and 9 hotbar slots, added in that order by the handler's
        // constructor.
        assertEquals(2 + 36, handler.field_7761.size());
        assertInstanceOf(TableauAffichageScreen.class, client.field_1755);
        assertEquals("Notice Board", client.field_1755.method_25440().getString());
        assertTrue(client.render().drawn.stream().anyMatch(d -> d.value().equals("contrats:textures/gui/tableau_liege.png")));

        // putReward shift-clicks the player's diamonds, so method_7601 sends the whole stack of 5
        // into reward slot 0 and leaves the player none.
        putReward(alice, new class_1799(class_1802.field_8477, 5));
        assertEquals("5 minecraft:diamond", handler.getInventory().method_5438(0).toString());
        assertEquals(0, alice.method_31548().method_18861(class_1802.field_8477));
        // Pressing 256 closes the screen and clears the open handler, and reopening builds a new
        // handler, so the diamonds found again must be kept by the block entity and not by the
        // handler.
        client.pressKey(256);
        assertNull(alice.field_7512);
        openBoard(alice);
        assertEquals("5 minecraft:diamond", ((TableauAffichageScreenHandler) alice.field_7512).getInventory().method_5438(0).toString());

        // Slot 0 is below the reward slot count, so method_7601 moves the stack to slots 2 to 38,
        // and the player gets all 5 diamonds back while the board's inventory ends up empty.
        alice.shiftClick(0);
        assertEquals(5, alice.method_31548().method_18861(class_1802.field_8477));
        assertTrue(((TableauAffichageScreenHandler) alice.field_7512).getInventory().method_5442());
    }

    @Test
    void rewardsLeftOnTheBoardSurviveARestart() {
        server.save();
        openBoard(alice);
        putReward(alice, new class_1799(class_1802.field_8477, 5));
        putReward(alice, new class_1799(class_1802.field_8687, 2));
        // restart builds a new server on the same folder, so the stacks read back from slots 0 and
        // 1 must have been saved with the world.
        restart();
        // The old player objects belong to the stopped server, so Alice joins again, and the
        // handler is read from the client's server-side player.
        openBoard(server.join("Alice"));
        TableauAffichageScreenHandler handler = (TableauAffichageScreenHandler) client.serverPlayer().field_7512;
        assertEquals("5 minecraft:diamond", handler.getInventory().method_5438(0).toString());
        assertEquals("2 minecraft:emerald", handler.getInventory().method_5438(1).toString());
    }

    @Test
    void rendererDrawsTheBoardTurnedByItsFacing() {
        // The first render shows the board placed during setup, and the second shows it after a
        // placement facing east.
        client.connect(server, alice);
        List<Vector3f> north = client.renderWorld().get(TEXTURE);
        alice.facing = class_2350.field_11034;
        placeBoard(alice);
        List<Vector3f> east = client.renderWorld().get(TEXTURE);
        // Both renders have the same number of vertices at different positions, so the renderer
        // turns one model instead of drawing a different one.
        assertEquals(north.size(), east.size());
        assertFalse(north.isEmpty());
        assertNotEquals(north, east);
    }
}
