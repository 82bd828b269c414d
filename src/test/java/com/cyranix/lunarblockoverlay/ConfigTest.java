/*
 * Checks how ConfigHandler reads, writes and range-checks the visual settings file, and that
 * BlockOverlay starts from it. A first load writes the defaults, saved values carry over to a new
 * handler, out-of-range file values are pulled into range, and only the first init chooses the
 * file.
 */
package com.cyranix.lunarblockoverlay;

import static com.cyranix.lunarblockoverlay.TestClient.act;
import static com.cyranix.lunarblockoverlay.TestClient.field;
import static com.cyranix.lunarblockoverlay.TestClient.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTest {
    /**
     * Each test gets its own empty directory, removed afterwards, so files written here never
     * reach the next test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startWritesTheDefaultsAndTheOverlayStartsFromThem() throws Exception {
        File configDir = new File(folder.getRoot(), "config");
        // Loading hands the mod the file configDir/lunarblockoverlay.cfg, named from the mod id,
        // which is why the next check reads that name.
        LunarBlockOverlay mod = TestClient.load(configDir);

        assertEquals("visual.Color Index=0\nvisual.Thickness Index=3\nvisual.Overlay Style=DEFAULT\nvisual.Enabled=true\n",
                read(new File(configDir, "lunarblockoverlay.cfg")));
        BlockOverlay overlay = field(mod, "blockOverlay");
        assertEquals("White", overlay.getCurrentColorName());
        // Thickness index 3 gives 2.0; the other tests show index 0 giving 0.5, 4 giving 3.0 and 7
        // giving 6.0.
        assertEquals(2.0f, overlay.getOverlayThickness(), 0);
        assertEquals("Default", overlay.getCurrentStyleName());
        assertTrue(overlay.isEnabled());

        // A value set but not saved goes back to the saved one only when this mod's config changed.
        ConfigHandler handler = field(mod, "configHandler");
        handler.setColorIndex(7);
        act("config othermod");
        assertEquals(7, handler.getColorIndex());
        act("config lunarblockoverlay");
        assertEquals(0, handler.getColorIndex());
    }

    @Test
    public void savedSettingsAreWhatARestartStartsFrom() throws Exception {
        File file = new File(folder.getRoot(), "overlay.cfg");
        ConfigHandler handler = new ConfigHandler();
        handler.init(file);
        handler.setColorIndex(10);
        handler.setThicknessIndex(7);
        handler.setOverlayStyle(BlockOverlay.OverlayStyle.GRADIENT);
        handler.setEnabled(false);
        handler.saveConfig();

        ConfigHandler restarted = new ConfigHandler();
        restarted.init(file);
        BlockOverlay overlay = new BlockOverlay(restarted);
        // Colour index 10 is Chromatic, and thickness index 7 is the largest, 6.0.
        assertEquals("Chromatic", overlay.getCurrentColorName());
        assertEquals(6.0f, overlay.getOverlayThickness(), 0);
        assertEquals(BlockOverlay.OverlayStyle.GRADIENT, overlay.getCurrentStyle());
        assertFalse(overlay.isEnabled());
    }

    @Test
    public void fileValuesAreCheckedAndOnlyTheFirstInitCounts() throws Exception {
        File file = new File(folder.getRoot(), "edited.cfg");
        Files.write(file.toPath(), Arrays.asList("visual.Color Index=42", "visual.Thickness Index=-3",
                "visual.Overlay Style=SPARKLY"));
        ConfigHandler handler = new ConfigHandler();
        handler.init(file);
        // Out-of-range numbers move to the nearest end: 42 comes down to the top colour index, 10,
        // and -3 goes up to 0. An unknown style name falls back to DEFAULT.
        assertEquals(10, handler.getColorIndex());
        assertEquals(0, handler.getThicknessIndex());
        assertEquals(BlockOverlay.OverlayStyle.DEFAULT, handler.getOverlayStyle());

        File other = new File(folder.getRoot(), "other.cfg");
        // A second init is ignored: the save below still lands in edited.cfg, and other.cfg is
        // never created.
        handler.init(other);
        handler.setColorIndex(5);
        handler.saveConfig();
        assertTrue(read(file).contains("visual.Color Index=5\n"));
        assertFalse(other.exists());

        // Before init there is no file to save to.
        new ConfigHandler().saveConfig();
    }
}
