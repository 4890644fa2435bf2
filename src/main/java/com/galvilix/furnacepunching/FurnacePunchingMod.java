/*
 * Mod entry point that registers the common config file and clears the parsed furnace cache
 * whenever that config loads or reloads. On the client it also offers the built-in configuration
 * screen.
 */
package com.galvilix.furnacepunching;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(FurnacePunchingMod.MODID)
public class FurnacePunchingMod {

    public static final String MODID = "furnace_punching";

    public FurnacePunchingMod(ModContainer modContainer) {
        modContainer.registerConfig(
                ModConfig.Type.COMMON,
                FurnacePunchingConfig.SPEC,
                "furnace_punching.toml"
        );

        modContainer.getEventBus().addListener(this::onModConfig);

        // The screen factory is registered only on the client distribution, where the GUI classes
        // are used.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modContainer.registerExtensionPoint(
                    IConfigScreenFactory.class,
                    (minecraft, screen) -> new ConfigurationScreen(modContainer, screen)
            );
        }
    }

    private void onModConfig(ModConfigEvent event) {
        // Config events for other specs are ignored, so only this mod's spec drops the cache.
        if (event.getConfig().getSpec() == FurnacePunchingConfig.SPEC) {
            FurnacePunchingConfig.invalidateCache();
        }
    }
}
