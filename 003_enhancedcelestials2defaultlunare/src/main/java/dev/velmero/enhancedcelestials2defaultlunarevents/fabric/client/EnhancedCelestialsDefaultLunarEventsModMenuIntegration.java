/*
 * Lets Mod Menu open an EC2ConfigScreen as this mod's configuration screen.
 */
package dev.velmero.enhancedcelestials2defaultlunarevents.fabric.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.velmero.enhancedcelestials2core.client.screen.EC2ConfigScreen;

public class EnhancedCelestialsDefaultLunarEventsModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Mod Menu calls the factory with the parent screen, and this constructor reference builds
        // a new screen on each call.
        return EC2ConfigScreen::new;
    }
}
