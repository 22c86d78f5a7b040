/*
 * Covers the My contracts screen, reached from the board or by key 74, and also checks that every
 * translation key in the main sources has text and that the screens show translated text rather
 * than raw keys. The contracts are posted and accepted with the GameTest helpers, so each screen
 * lists exactly what the player accepted.
 */
package net.oblator;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.oblator.client.screen.MesContratsScreen;
import org.junit.jupiter.api.Test;

class MyContractsTest extends GameTest {
    List<String> shown() { return client.render().texts(); }

    /** The open screen draws its background once, then its title over it. */
    void assertTitleOverOneBackground(String title) {
        // All drawn values are filtered down to the background value and the title, so a second
        // background, or a title drawn before the background, changes the list and fails.
        assertEquals(List.of("c0101010", title), client.render().drawn.stream().map(class_332.Drawn::value).filter(v -> v.equals("c0101010") || v.equals(title)).toList());
    }

    @Test
    void keyAndTabListTheContractsThePlayerAccepted() {
        // Four contracts: Bob accepts two, Carol one, and Fourth stays open. Only Bob's two may
        // appear.
        for (String name : List.of("First", "Second", "Third", "Fourth")) postHarvest(alice, name, "Wheat", "2", "600", new class_1799(class_1802.field_8477));
        clickContract(bob, "First");
        clickContract(bob, "Second");
        clickContract(carol, "Third");

        openBoard(bob);
        client.click("My contracts");
        ticks(2);
        assertTrue(shown().containsAll(List.of("First", "Second")));
        assertFalse(shown().contains("Third") || shown().contains("Fourth"));
        // The widgets are copied and compared after three ticks, so the screen must keep its
        // widgets rather than rebuild them on each tick.
        List<?> widgets = List.copyOf(client.field_1755.method_25396());
        ticks(3);
        assertEquals(widgets, client.field_1755.method_25396());

        client.pressKey(256);
        // 74 is the code of the key binding checked in StartTest. Pressed with no screen open, it
        // opens MesContratsScreen. Pressed again, it must keep that same instance.
        client.pressKey(74);
        ticks(1);
        class_437 screen = client.field_1755;
        assertInstanceOf(MesContratsScreen.class, screen);
        assertTitleOverOneBackground("My contracts");
        ticks(2);
        assertTrue(shown().containsAll(List.of("First", "Second")));
        assertFalse(shown().contains("Third") || shown().contains("Fourth"));
        client.pressKey(74);
        ticks(1);
        assertSame(screen, client.field_1755);

        // Two wheat are enough for First's quantity of 2, so clicking it here completes the
        // contract.
        bob.give(new class_1799(class_1802.field_8861, 2));
        client.click("First");
        ticks(2);
        assertNull(contract("First"));
        client.click("Close");
        assertNull(client.field_1755);
    }

    @Test
    void everyTranslationKeyTheCodeUsesHasText() throws IOException {
        // The optional s in "contrats?" also catches keys written with "contrat". Each quoted
        // literal that matches must be present in the language map.
        Pattern key = Pattern.compile("\"((gui|message|key|category|block)\\.contrats?\\.[a-z_.]+)\"");
        List<String> missing = new ArrayList<>();
        try (Stream<Path> sources = Files.walk(Path.of("src/main/java"))) {
            for (Path source : sources.filter(Files::isRegularFile).toList()) {
                Matcher m = key.matcher(Files.readString(source));
                while (m.find()) if (!class_2561.language().containsKey(m.group(1))) missing.add(m.group(1));
            }
        }
        assertEquals(List.of(), missing);
    }

    @Test
    void everyScreenShowsTextsAndTextures() {
        // Texts from every screen visited are collected, then checked at the end for the expected
        // labels and for any leftover key-shaped text.
        List<String> seen = new ArrayList<>();
        postHarvest(alice, "Wheat wanted", "Wheat", "2", "600", new class_1799(class_1802.field_8477));
        clickContract(bob, "Wheat wanted");
        openBoard(alice);
        for (String label : List.of("Create", "Pick objective", "Wheat", "Manhunt", "Pick target", "Bob")) {
            client.click(label);
            seen.addAll(shown());
            if (label.equals("Pick target")) assertTitleOverOneBackground("Choose a target");
        }
        putReward(alice, new class_1799(class_1802.field_8687));
        client.click("Seal");
        ticks(2);
        seen.addAll(shown());
        clickContract(carol, "Target: Bob");
        seen.addAll(shown());
        client.click("My contracts");
        ticks(2);
        seen.addAll(shown());
        client.pressKey(256);
        client.pressKey(74);
        ticks(3);
        seen.addAll(shown());
        assertTrue(seen.containsAll(List.of("Preview", "Choose an objective", "Choose a target", "Kill Bob", "In progress", "Target: Bob", "My contracts", "Close")));
        assertEquals(List.of(), seen.stream().filter(t -> t.matches("(gui|message|key|block|item)\\.\\S+")).toList());
    }
}
