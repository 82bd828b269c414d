/*
 * Builds a settings screen of six buttons that toggle the overlay, cycle its color and style, step
 * its thickness and close the screen. Every action calls into the shared BlockOverlay and then has
 * its ConfigHandler save, so changes are written to disk right away. Each frame draws the title,
 * the current status, color, style and thickness, and a hint about the /bo command, then re-reads
 * the overlay to refresh the button labels. Button ids 0 to 5 link the layout code to the click
 * switch, so the two must change together.
 */
package com.cyranix.lunarblockoverlay;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.input.Keyboard;

public class BlockOverlayGui extends GuiScreen {
    private final BlockOverlay blockOverlay;
    /**
     * Passed to field_146297_k.func_147108_a on Close or Escape; the tick handler in
     * LunarBlockOverlay opens this screen with null here, so that is also what gets passed on.
     */
    private final GuiScreen parentScreen;
    private GuiButton toggleButton;
    private GuiButton colorButton;
    private GuiButton styleButton;
    private GuiButton thicknessUpButton;
    private GuiButton thicknessDownButton;
    private GuiButton closeButton;
    
    public BlockOverlayGui(BlockOverlay blockOverlay, GuiScreen parentScreen) {
        this.blockOverlay = blockOverlay;
        this.parentScreen = parentScreen;
    }
    
    @Override
    public void func_73866_w_() {
        // Buttons are centered on the screen: with a width of 320 and a height of 240, centerX is
        // 160, the 150-wide buttons start at x 85, and the rows sit at y 60, 85, 110, 135 and 160.
        int centerX = this.field_146294_l / 2;
        int buttonWidth = 150;
        int buttonHeight = 20;
        int startY = this.field_146295_m / 2 - 60;
        int buttonSpacing = 25;
        
        // The ids 0 to 5 given here are the values that the click switch tests on field_146127_k,
        // so a new or reordered button needs a matching case there.
        this.field_146292_n.add(this.toggleButton = new GuiButton(0, centerX - buttonWidth / 2, startY, 
                buttonWidth, buttonHeight, ""));
        // The color and style buttons start with empty text because updateButtonLabels fills them
        // in straight afterwards.
        this.field_146292_n.add(this.colorButton = new GuiButton(1, centerX - buttonWidth / 2, startY + buttonSpacing, 
                buttonWidth, buttonHeight, ""));
        this.field_146292_n.add(this.styleButton = new GuiButton(2, centerX - buttonWidth / 2, startY + buttonSpacing * 2, 
                buttonWidth, buttonHeight, ""));
                
        // The two thickness buttons share the fourth row and leave a 10-pixel gap around the
        // center: with centerX 160, Decrease spans 85 to 155 and Increase spans 165 to 235.
        int thicknessButtonWidth = 70;
        this.field_146292_n.add(this.thicknessDownButton = new GuiButton(3, centerX - thicknessButtonWidth - 5, 
                startY + buttonSpacing * 3, thicknessButtonWidth, buttonHeight, "Decrease"));
        this.field_146292_n.add(this.thicknessUpButton = new GuiButton(4, centerX + 5, 
                startY + buttonSpacing * 3, thicknessButtonWidth, buttonHeight, "Increase"));
                
        this.field_146292_n.add(this.closeButton = new GuiButton(5, centerX - buttonWidth / 2, 
                startY + buttonSpacing * 4, buttonWidth, buttonHeight, "Close"));
        
        // Must come after every button is created, because updateButtonLabels writes into
        // toggleButton, colorButton and styleButton, and those fields are still null before this
        // point.
        updateButtonLabels();
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        
        this.func_73732_a(this.field_146289_q, EnumChatFormatting.GOLD + "Lunar Block Overlay Settings", 
                this.field_146294_l / 2, 40, 0xFFFFFF);
        
        // Reads the overlay again on every frame, so a change made through the keybind or the
        // command shows up without reopening the screen.
        String status = blockOverlay.isEnabled() ? EnumChatFormatting.GREEN + "ENABLED" : EnumChatFormatting.RED + "DISABLED";
        this.func_73732_a(this.field_146289_q, "Status: " + status, this.field_146294_l / 2, 60, 0xFFFFFF);
        this.func_73732_a(this.field_146289_q, "Color: " + blockOverlay.getCurrentColorName(), this.field_146294_l / 2, 72, 0xFFFFFF);
        this.func_73732_a(this.field_146289_q, "Style: " + blockOverlay.getCurrentStyleName(), this.field_146294_l / 2, 84, 0xFFFFFF);
        this.func_73732_a(this.field_146289_q, "Thickness: " + blockOverlay.getOverlayThickness(), this.field_146294_l / 2, 96, 0xFFFFFF);
        
        // Placed 30 pixels above the bottom edge, so it follows the screen height, while the
        // status lines above use fixed y values of 40 to 96.
        this.func_73732_a(this.field_146289_q, 
                EnumChatFormatting.GRAY + "You can also use " + EnumChatFormatting.YELLOW + "/bo" + 
                EnumChatFormatting.GRAY + " command", this.field_146294_l / 2, this.field_146295_m - 30, 0xFFFFFF);
        
        // Labels are refreshed on every frame as well as at setup, and this runs before the super
        // call, so the toggle shows Disable while the overlay is on and Enable while it is off.
        updateButtonLabels();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    /**
     * Only three buttons get dynamic text; the thickness buttons and Close keep the fixed labels
     * they were given at creation.
     */
    private void updateButtonLabels() {
        String toggleText = blockOverlay.isEnabled() ? EnumChatFormatting.RED + "Disable" : EnumChatFormatting.GREEN + "Enable";
        this.toggleButton.field_146126_j = toggleText + " Overlay";
        this.colorButton.field_146126_j = "Color: " + blockOverlay.getCurrentColorName();
        this.styleButton.field_146126_j = "Style: " + blockOverlay.getCurrentStyleName();
    }
    
    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Any id without a case does nothing, and case 5 is the only one that neither changes the
        // overlay nor saves.
        switch (button.field_146127_k) {
            case 0:
                blockOverlay.toggleEnabled();
                // Each setting change is saved as soon as it is made, so the GUI has no separate
                // apply step and the state on disk matches what the screen shows.
                blockOverlay.getConfigHandler().saveConfig();
                break;
            case 1:
                blockOverlay.cycleColor();
                blockOverlay.getConfigHandler().saveConfig();
                break;
            case 2:
                blockOverlay.cycleStyle();
                blockOverlay.getConfigHandler().saveConfig();
                break;
            case 3:
                blockOverlay.decreaseThickness();
                blockOverlay.getConfigHandler().saveConfig();
                break;
            case 4:
                blockOverlay.increaseThickness();
                blockOverlay.getConfigHandler().saveConfig();
                break;
            case 5:
                this.field_146297_k.func_147108_a(parentScreen);
                break;
        }
    }
    
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Escape is handled here and returns early, so the super call never sees that key; any
        // other key still goes to the superclass.
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.field_146297_k.func_147108_a(parentScreen);
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }
    
    @Override
    public boolean func_73868_f() {
        return false; // Don't pause game in singleplayer
    }
}
