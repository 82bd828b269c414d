/*
 * Drives the loaded mod as a player would, by key presses, slash commands, ticks and clicks on the
 * settings screen, and checks that each change reaches both the overlay and the saved file. All
 * tests share one mod, one config file and the single client object, so each starts from a reset
 * state.
 */
package com.cyranix.lunarblockoverlay;

import static com.cyranix.lunarblockoverlay.TestClient.act;
import static com.cyranix.lunarblockoverlay.TestClient.field;
import static com.cyranix.lunarblockoverlay.TestClient.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ControlsTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static final Minecraft mc = Minecraft.func_71410_x();
    private static BlockOverlay overlay;
    private static File config;

    @BeforeClass
    public static void loadMod() throws Exception {
        overlay = field(TestClient.load(folder.getRoot()), "blockOverlay");
        config = new File(folder.getRoot(), "lunarblockoverlay.cfg");
    }

    /**
     * Tests leave screens open, players removed and settings changed, so each starts by closing
     * any screen, joining afresh and saving the defaults. The save matters because assertSaved
     * reads the file, which would otherwise still hold the last test's values.
     */
    @Before
    public void inAWorldWithNoScreen() throws Exception {
        mc.func_147108_a(null);
        act("join");
        overlay.setEnabled(true);
        overlay.setColor(0);
        overlay.setStyle(BlockOverlay.OverlayStyle.DEFAULT);
        overlay.setThickness(3);
        overlay.getConfigHandler().saveConfig();
    }

    private static void assertSaved(String line) throws Exception {
        // The trailing newline makes the match exact, so Color Index=1 is not satisfied by Color
        // Index=10.
        assertTrue(read(config).contains("visual." + line + "\n"));
    }

    @Test
    public void colorKeyStepsTheColorSaysItAndSavesIt() throws Exception {
        String printed = act("key 43");
        assertEquals("Red", overlay.getCurrentColorName());
        assertTrue(printed.contains("[CHAT] Block Overlay: Color changed to Red.\n"));
        assertSaved("Color Index=1");
    }

    @Test
    public void commandOpensTheSettingsScreenAtTheNextTick() throws Exception {
        for (String command : new String[] {"/bo", "/blockoverlay"}) {
            assertTrue(act(command).contains("[CHAT] \u00a7aOpening Lunar Block Overlay GUI...\n"));
            // The command only asks for the screen; it stays closed until the next client tick
            // opens it.
            assertNull(mc.field_71462_r);
            act("tick");
            assertTrue(mc.field_71462_r instanceof BlockOverlayGui);
            // Escape closes it, as Close does.
            act("key 1");
            assertNull(mc.field_71462_r);
        }
    }

    @Test
    public void settingsScreenButtonsChangeAndSaveEachSetting() throws Exception {
        act("/bo", "tick");
        String screen = act("screen");
        // The window is 854x480 and screens get half that, 427x240, so the centre column is x 213
        // and the 150-wide Close button starts at 213 - 75 = 138.
        assertTrue(screen.contains("\"Color: White\" centred at 213,72"));
        assertTrue(screen.contains("button \"Close\" at 138,160 size 150x20"));

        act("click 213 70");
        assertFalse(overlay.isEnabled());
        assertSaved("Enabled=false");
        act("click 213 95");
        assertEquals("Red", overlay.getCurrentColorName());
        assertSaved("Color Index=1");
        act("click 213 120");
        assertEquals("Filled", overlay.getCurrentStyleName());
        assertSaved("Overlay Style=FILLED");
        act("click 250 145");
        assertEquals(3.0f, overlay.getOverlayThickness(), 0);
        assertSaved("Thickness Index=4");
        act("click 170 145");
        assertSaved("Thickness Index=3");
        act("click 213 170");
        assertNull(mc.field_71462_r);
    }

    @Test
    public void screenRequestIsClearedWhenItCannotOpen() throws Exception {
        act("/bo", "tick");
        GuiScreen open = mc.field_71462_r;
        // A second request while a screen is open leaves that screen in place. After Escape the
        // next tick opens nothing, so the request was dropped, not kept.
        act("/bo", "tick");
        assertSame(open, mc.field_71462_r);
        act("key 1", "tick");
        assertNull(mc.field_71462_r);

        // The command goes before the player is removed, since slash actions are refused without a
        // player. The tick without a player must drop the request, as the later join and tick open
        // nothing.
        act("/bo");
        mc.field_71439_g = null;
        act("tick", "join", "tick");
        assertNull(mc.field_71462_r);
    }

    @Test
    public void colorKeyWithoutAPlayerStillSaves() throws Exception {
        mc.field_71439_g = null;
        assertFalse(act("key 43").contains("[CHAT]"));
        assertSaved("Color Index=1");
    }

    @Test
    public void thicknessStopsAtBothEnds() throws Exception {
        act("/bo", "tick");
        // Starting from index 3, ten clicks each way go past both ends, which then hold at 0 (0.5)
        // and 7 (6.0).
        for (int i = 0; i < 10; i++) {
            act("click 170 145");
        }
        assertEquals(0.5f, overlay.getOverlayThickness(), 0);
        for (int i = 0; i < 10; i++) {
            act("click 250 145");
        }
        assertEquals(6.0f, overlay.getOverlayThickness(), 0);
        assertSaved("Thickness Index=7");
    }

    @Test
    public void indexesOutOfRangeChangeNothing() throws Exception {
        overlay.setColor(2);
        overlay.setThickness(4);
        // Setters ignore values outside 0 to 10 for colour and 0 to 7 for thickness, leaving the
        // overlay and the handler unchanged. File values read at init are instead moved into
        // range.
        overlay.setColor(-1);
        overlay.setColor(11);
        overlay.setThickness(-1);
        overlay.setThickness(8);
        assertEquals(2, overlay.getColorIndex());
        assertEquals(4, overlay.getThicknessIndex());
        assertEquals(2, overlay.getConfigHandler().getColorIndex());
        assertEquals(4, overlay.getConfigHandler().getThicknessIndex());
    }
}
