/*
 * Holds the overlay settings (color index, thickness index, style name, enabled flag) in memory
 * and keeps them in sync with a Forge Configuration file in the "visual" category. init must run
 * first: it creates the Configuration and loads the values, and before that saveConfig does
 * nothing. The setters change only memory, so callers have to call saveConfig to write changes
 * out. A config-changed event for this mod's id reloads every value from the file.
 */
package com.cyranix.lunarblockoverlay;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ConfigHandler {
    private Configuration config;
    private static final String CATEGORY_VISUAL = "visual";
    
    // Configuration values
    private int colorIndex;
    /**
     * Range 0 to 7 with a default of 3, as declared in loadConfiguration; color uses 0 to 10 with
     * a default of 0.
     */
    private int thicknessIndex;
    /**
     * Stored as the enum constant's name rather than the enum itself, so a hand-edited file can
     * hold any text; getOverlayStyle handles values that don't match a constant.
     */
    private String overlayStyle;
    private boolean enabled;
    
    public void init(File configFile) {
        // A second init call is ignored, so the first file passed in stays the one used for every
        // later load and save.
        if (config == null) {
            config = new Configuration(configFile);
            loadConfiguration();
        }
    }
    
    private void loadConfiguration() {
        colorIndex = config.getInt("Color Index", CATEGORY_VISUAL, 0, 0, 10, "Current color index (0-10)");
        thicknessIndex = config.getInt("Thickness Index", CATEGORY_VISUAL, 3, 0, 7, "Current thickness index (0-7)");
        overlayStyle = config.getString("Overlay Style", CATEGORY_VISUAL, "DEFAULT", 
            "Overlay style (DEFAULT, FILLED, CORNERS, GRADIENT)");
        enabled = config.getBoolean("Enabled", CATEGORY_VISUAL, true, "Whether the block overlay is enabled");
        
        // Writes the file only when loading has changed it, for example on a first run when the
        // defaults have just been added.
        if (config.hasChanged()) {
            config.save();
        }
    }
    
    public void saveConfig() {
        if (config != null) {
            // Each config.get passes the same key and default that loadConfiguration uses, so it
            // finds the existing property and overwrites its value before the single save at the
            // end.
            config.get(CATEGORY_VISUAL, "Color Index", 0).set(colorIndex);
            config.get(CATEGORY_VISUAL, "Thickness Index", 3).set(thicknessIndex);
            config.get(CATEGORY_VISUAL, "Overlay Style", "DEFAULT").set(overlayStyle);
            config.get(CATEGORY_VISUAL, "Enabled", true).set(enabled);
            config.save();
        }
    }
    
    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // Matches the modid declared on LunarBlockOverlay, so events raised for other mods'
        // configs are ignored.
        if (event.modID.equals("lunarblockoverlay")) {
            loadConfiguration();
        }
    }
    
    // Getters and setters
    public int getColorIndex() {
        return colorIndex;
    }
    
    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }
    
    public int getThicknessIndex() {
        return thicknessIndex;
    }
    
    public void setThicknessIndex(int thicknessIndex) {
        this.thicknessIndex = thicknessIndex;
    }
    
    public BlockOverlay.OverlayStyle getOverlayStyle() {
        try {
            // valueOf is case-sensitive, so a stored "filled" or any unknown text falls back to
            // DEFAULT rather than failing.
            return BlockOverlay.OverlayStyle.valueOf(overlayStyle);
        } catch (IllegalArgumentException e) {
            return BlockOverlay.OverlayStyle.DEFAULT;
        }
    }
    
    public void setOverlayStyle(BlockOverlay.OverlayStyle overlayStyle) {
        // Stores name(), which is exactly what valueOf in getOverlayStyle expects, so a value set
        // here reads back as the same constant.
        this.overlayStyle = overlayStyle.name();
    }
    
    public boolean isEnabled() {
        return enabled;
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
