/*
 * Registers a chat command, blockoverlay with alias bo, that ignores its arguments: running it
 * only sets a flag and sends a confirmation line. Whoever polls isGuiRequested must call
 * resetGuiRequest after acting on it, or the request stays set.
 */
package com.cyranix.lunarblockoverlay;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class BlockOverlayCommand extends CommandBase {

    private final BlockOverlay blockOverlay;
    /**
     * Set by each run and cleared only by resetGuiRequest, so repeated runs before a poll collapse
     * into a single request.
     */
    private boolean guiRequested = false;

    public BlockOverlayCommand(BlockOverlay blockOverlay) {
        this.blockOverlay = blockOverlay;
    }

    @Override
    public String func_71517_b() {
        return "blockoverlay";
    }

    @Override
    public List<String> func_71514_a() {
        return Arrays.asList("bo");
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/blockoverlay or /bo";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        guiRequested = true;
        if (sender != null) {
            sender.func_145747_a(new ChatComponentText("\u00a7aOpening Lunar Block Overlay GUI..."));
        }
    }

    public boolean isGuiRequested() {
        return guiRequested;
    }

    public void resetGuiRequest() {
        guiRequested = false;
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    @Override
    public int func_82362_a() {
        return 0;
    }
}
