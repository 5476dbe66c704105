/*
 * Gives the mod list a config-screen factory; the constructor reference builds the core mod's
 * config screen from the parent screen passed in.
 */
package dev.velmero.enhancedcelestials2shaders.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.velmero.enhancedcelestials2core.client.screen.EC2ConfigScreen;

public class EnhancedCelestialsShadersModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return EC2ConfigScreen::new;
    }
}
