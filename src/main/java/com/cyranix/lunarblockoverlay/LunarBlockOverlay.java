/*
 * Entry point of the client-side mod; it wires one ConfigHandler, one BlockOverlay built on it, a
 * key binding and the /bo command. Pre-init loads the config and registers the key, and init
 * registers the event listeners and the command. A press of the bound key cycles the color,
 * reports the result in chat and saves. At the end of a client tick, a GUI request raised by the
 * command is turned into an open settings screen.
 */
package com.cyranix.lunarblockoverlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;

@Mod(modid = "lunarblockoverlay", 
     name = "Lunar Block Overlay", 
     version = "2.1", 
     clientSideOnly = true, 
     acceptedMinecraftVersions = "[1.8.9]")
public class LunarBlockOverlay {
    
    /**
     * mc holds the instance returned by Minecraft.func_71410_x(), read once when the class loads
     * and shared by both event handlers.
     */
    private static final Minecraft mc = Minecraft.func_71410_x();
    private BlockOverlay blockOverlay;
    private ConfigHandler configHandler;
    private BlockOverlayCommand blockOverlayCommand;
    private KeyBinding colorKey;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        configHandler = new ConfigHandler();
        configHandler.init(event.getSuggestedConfigurationFile());
        // The overlay is built only after init has loaded the config, so it starts from the saved
        // values.
        blockOverlay = new BlockOverlay(configHandler);
        
        // Register keybind
        this.colorKey = new KeyBinding("Change Block Overlay Color", Keyboard.KEY_BACKSLASH, "Lunar Block Overlay");
        // The key defaults to backslash and is listed under the "Lunar Block Overlay" category
        // with the other bindings.
        ClientRegistry.registerKeyBinding(colorKey);
        
        // Register config handler
        MinecraftForge.EVENT_BUS.register(configHandler);
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Register event handlers
        MinecraftForge.EVENT_BUS.register(this);
        // Registered during init rather than pre-init, after this instance, so every object is
        // fully built before it can receive events.
        MinecraftForge.EVENT_BUS.register(blockOverlay);
        
        // Register commands
        blockOverlayCommand = new BlockOverlayCommand(blockOverlay);
        // The command is created here, so blockOverlayCommand stays null until init runs; the tick
        // handler checks for that.
        ClientCommandHandler.instance.func_71560_a(blockOverlayCommand);
    }
    
    @SubscribeEvent
    public void onKeyPress(InputEvent.KeyInputEvent event) {
        // A single key event handles at most one cycle, because the check is an if and not a loop.
        if (colorKey.func_151468_f()) {
            blockOverlay.cycleColor();
            String colorMessage = blockOverlay.getFormattedColorMessage();
            if (mc.field_71439_g != null) {
                // Chat feedback is skipped while field_71439_g is null, but the color change and
                // the save below still happen.
                mc.field_71439_g.func_145747_a(new ChatComponentText(colorMessage));
            }
            // Save config when color changes
            configHandler.saveConfig();
        }
    }
    
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Handle deferred GUI opening from the /bo command
        if (event.phase == TickEvent.Phase.END && blockOverlayCommand != null && blockOverlayCommand.isGuiRequested()) {
            // The request is cleared before the screen check, so a request made while
            // field_71439_g is null or field_71462_r is already set is dropped rather than retried
            // on a later tick.
            blockOverlayCommand.resetGuiRequest();
            if (mc.field_71439_g != null && mc.field_71462_r == null) {
                // Passing null as the parent means Close and Escape in the settings screen hand
                // null to func_147108_a.
                mc.func_147108_a(new BlockOverlayGui(blockOverlay, null));
            }
        }
    }
}
