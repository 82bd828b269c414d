package net.minecraft.util;

/**
 * Stand-in for the game's EnumChatFormatting, with the colors the mod uses; each gives its
 * section sign code.
 */
public enum EnumChatFormatting {
    GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), GOLD('6');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
