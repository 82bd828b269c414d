package net.minecraftforge.fml.common.event;

import java.io.File;

/**
 * Stand-in for FML's pre-initialization event, which tells the mod where its config file goes.
 */
public class FMLPreInitializationEvent {
    private final File configFile;

    public FMLPreInitializationEvent(File configFile) {
        this.configFile = configFile;
    }

    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
