/*
 * Opens screens on a class_310, finds buttons by their label text, presses them, and checks what
 * the screen, client, world or player recorded. The stub text type reads a translation key as
 * itself, so labels are matched against keys such as menu.quit. Confirm screens are answered by
 * calling their callback directly. The tests expect the applied mixins to lock singleplayer and
 * world creation, turn every way back to the title into quitting the game, protect the first saved
 * server and keep an enabled pack enabled.
 */
package com.velnetia.guardedclient;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.LongStream;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

/** The screens as the stand-in client opens them, with the mixins the loader stand-in applied. */
class ScreensTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with no screen, no
     * saved servers and the stop flag clear.
     */
    private final class_310 client = new class_310();

    /**
     * Opening goes through method_1507, which calls init, so the screen's buttons exist once this
     * returns.
     */
    private <T extends class_437> T open(T screen) {
        client.method_1507(screen);
        return screen;
    }

    /**
     * Takes the first button whose text equals the string and throws NoSuchElementException if
     * there is none; the cast cannot fail because the filter passes only buttons.
     */
    private static class_4185 button(class_437 screen, String text) {
        return (class_4185) screen.method_25396().stream()
            .filter(child -> child instanceof class_4185 button && button.method_25369().getString().equals(text)).findFirst().orElseThrow();
    }

    /**
     * Reads the active flag on whichever screen is open now, which may differ from the screen last
     * passed to open.
     */
    private boolean active(String text) {
        return button(client.screen, text).field_22763;
    }

    /**
     * Stands for pressing yes or no; throws ClassCastException if the open screen is not a
     * class_410.
     */
    private void answer(boolean yes) {
        ((class_410) client.screen).callback.accept(yes);
    }

    /**
     * class_2561 is a record, so equality compares both the string and the translatable flag, and
     * a literal with the same string does not match a key.
     */
    private static boolean is(class_2561 text, String key) {
        return text.equals(class_2561.method_43471(key));
    }

    // Title screen, world list, splash text

    @Test
    void createWorldScreenNeverOpens() {
        class_442 title = open(new class_442());
        // Asks for the create-world screen from the title; the test expects the title to remain
        // shown.
        class_525.method_31130(client, title);
        assertSame(title, client.screen);
    }

    @Test
    void titleScreenLocksSingleplayerAndRealmsOpensMultiplayer() {
        class_4185 online = button(open(new class_442()), "menu.online");
        assertFalse(active("menu.singleplayer"));
        assertTrue(active("menu.multiplayer") && active("menu.quit") && online.field_22763 && online.method_51254() != null);
        // The bounds are listed as x, y, width, height.
        assertEquals(List.of(100, 148, 200, 20), List.of(online.method_46426(), online.method_46427(), online.method_25368(), online.method_25364()));
        // click acts only while field_22763 is set, so this also depends on the button being
        // active.
        online.click();
        assertInstanceOf(class_500.class, client.screen);
    }

    @Test
    void inactiveRealmsButtonStaysInactive() {
        open(new class_442() {
            @Override
            protected <T extends class_364> T method_37063(T child) {
                // Two children already exist when the third is added, so the third button is
                // switched off as it is added; the test expects it, labelled menu.online, to stay
                // off.
                if (method_25396().size() == 2) ((class_4185) child).field_22763 = false;
                return super.method_37063(child);
            }
        });
        assertFalse(active("menu.online"));
    }

    @Test
    void worldListCannotCreateWorlds() {
        class_526 worlds = open(new class_526(null));
        // The create button is expected to be inactive, so the click does nothing and the world
        // list stays open.
        button(worlds, "selectWorld.create").click();
        assertSame(worlds, client.screen);
        assertTrue(active("selectWorld.select") && !active("selectWorld.create"));
    }

    @Test
    void literalTextEqualToTheKeyAlsoMatches() {
        open(new class_526(null) {
            @Override
            protected void method_25426() {
                // This button has a literal rather than a key with the text selectWorld.create,
                // and since it is added before super.method_25426 it becomes child 0.
                method_37063(class_4185.method_46430(class_2561.method_43470("selectWorld.create"), button -> {}).method_46431());
                super.method_25426();
            }
        });
        assertFalse(((class_4185) client.screen.method_25396().get(0)).field_22763);
    }

    @Test
    void splashTextIsDrawnInRainbowColours() {
        class_332 context = new class_332();
        // The colour depends on the millisecond clock at draw time, so any time between these two
        // readings is accepted. Hue is (time mod 3000) / 3000 at full saturation and value; for
        // example, time 4500 gives 1500 / 3000 = 0.5.
        long before = class_156.method_658();
        new class_8519("Hi!").method_51453(context, 320, new class_327(), 0x7F000000);
        long after = class_156.method_658();
        // The alpha byte passed in, 0x7F, must survive into the drawn colour.
        assertEquals(0x7F000000, context.color & 0xFF000000);
        assertTrue(LongStream.rangeClosed(before, after)
            .anyMatch(time -> (context.color & 0xFFFFFF) == class_3532.method_15369(time % 3000L / 3000.0F, 1.0F, 1.0F)));
    }

    // Quit instead of returning to the title

    @Test
    void gameMenuQuitsTheGame() {
        // With singleplayer set, the stub menu would label its exit button menu.returnToMenu; the
        // test expects to find menu.quit instead.
        client.singleplayer = true;
        class_638 world = client.field_1687 = new class_638();
        button(open(new class_433()), "menu.quit").click();
        assertTrue(world.disconnected && client.stopped && is(client.screen.title, "menu.savingLevel"));
    }

    @Test
    void gameMenuOnAServerWithNoWorldStillQuits() {
        button(open(new class_433()), "menu.quit").click();
        // No world is set, so there is nothing to disconnect; the test still expects a stop, with
        // the title screen left showing.
        assertTrue(client.stopped && client.screen instanceof class_442);
    }

    @Test
    void deathScreenAsksBeforeQuitting() {
        class_638 world = client.field_1687 = new class_638();
        button(open(new class_418(class_5244.field_39003, false)), "menu.quit").click();
        // The cast fails unless the death screen's nested class_8183 was opened.
        class_410 confirm = (class_418.class_8183) client.screen;
        // Holding the buttons for 20 ticks is one second at the game's 20 ticks per second.
        assertTrue(is(confirm.title, "deathScreen.quit.confirm") && confirm.message.getString().isEmpty() && confirm.disabledTicks == 20);
        assertTrue(is(confirm.yesText, "menu.quit") && is(confirm.noText, "deathScreen.respawn") && !client.stopped);
        answer(true);
        assertTrue(world.disconnected && client.stopped);
    }

    @Test
    void deathScreenDeclinedRespawnsAndHardcoreQuitsAtOnce() {
        // A player is set so that declining the confirm can be seen as a respawn request.
        class_746 player = client.field_1724 = new class_746();
        button(open(new class_418(class_5244.field_39003, false)), "menu.quit").click();
        answer(false);
        assertTrue(player.respawnRequested && client.screen == null && !client.stopped);
        // Hardcore is the second constructor argument; here no confirm is expected, and the quit
        // happens at once.
        button(open(new class_418(class_5244.field_39003, true)), "menu.quit").click();
        assertTrue(client.stopped && is(client.screen.title, "menu.savingLevel"));
    }

    @Test
    void disconnectedScreenOffersQuitInsteadOfItsReturnButton() {
        // One translated label and one literal label, so the replacement is checked whatever the
        // return button's text is.
        for (class_2561 label : List.of(class_2561.method_43471("gui.toMenu"), class_2561.method_43470("Back to server list"))) {
            class_419 screen = open(new class_419(new class_442(), label, label, label));
            // A single child means the quit button takes the place of the return button rather
            // than sitting beside it.
            assertEquals(1, screen.method_25396().size());
            button(screen, "menu.quit").click();
            assertTrue(client.stopped);
            // The flag is cleared so that the second label's pass checks its own stop.
            client.stopped = false;
        }
    }

    // Protected first saved server, packs that stay enabled

    private class_4267 servers(String... names) {
        // Servers are added before the screen opens because the list widget reads them only once,
        // in its constructor; the widget is expected to be child 0.
        for (String name : names) client.savedServers.add(new class_642(name, "play.example"));
        return (class_4267) open(new class_500(null)).method_25396().get(0);
    }

    @Test
    void firstSavedServerCannotBeEditedOrDeleted() {
        // Both servers are named Hub, so only their position tells them apart.
        class_4267 list = servers("Hub", "Hub");
        list.select(list.entries.get(0));
        assertFalse(active("selectServer.edit") || active("selectServer.delete"));
        list.select(list.entries.get(1));
        assertTrue(active("selectServer.edit") && active("selectServer.delete"));
    }

    @Test
    void confirmedChangesTouchOnlyServersOtherThanTheFirst() {
        class_4267 list = servers("Hub", "Other", "Third");
        class_500 screen = (class_500) client.screen;
        for (String action : List.of("selectServer.edit", "selectServer.delete")) {
            // Starts an edit or delete on server 1, then moves the selection to server 0 before
            // confirming; the confirm must leave the first server alone and keep the list screen
            // shown.
            list.select(list.entries.get(1));
            button(screen, action).click();
            screen.editedServer.name = "Renamed";
            list.select(list.entries.get(0));
            answer(true);
            assertSame(screen, client.screen);
        }
        list.select(list.entries.get(1));
        button(screen, "selectServer.edit").click();
        screen.editedServer.name = "Renamed";
        answer(true);
        // The first delete of server 1 is declined and the second is confirmed, so exactly one
        // removal happens, leaving Hub and Third.
        for (boolean yes : new boolean[] {false, true}) {
            button(screen, "selectServer.delete").click();
            answer(yes);
        }
        assertEquals(List.of("Hub", "Third"), client.savedServers.stream().map(server -> server.name).toList());
    }

    @Test
    void emptyServerListProtectsNothing() {
        class_4267 list = servers("Hub");
        // The saved list is emptied after the widget was built, so entry 0 matches no saved
        // server, and its delete button is expected to stay active.
        client.savedServers.clear();
        list.select(list.entries.get(0));
        assertTrue(active("selectServer.delete"));
    }

    @Test
    void enabledPackStaysEnabled() throws Exception {
        class_5369 organizer = new class_5369();
        // class_5373 is an inner class, so it is created through the organizer instance.
        class_5369.class_5373 pack = organizer.new class_5373("programmer_art");
        // The test expects this call to add the pack's name to organizer.enabled.
        pack.method_29657();
        assertEquals(List.of("programmer_art"), organizer.enabled);
        // canBeDisabled is called through reflection by its runtime name and must return false.
        assertEquals(false, pack.getClass().getMethod("canBeDisabled").invoke(pack));
    }
}
