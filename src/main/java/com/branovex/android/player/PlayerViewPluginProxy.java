/*
 * Collects one view component per plugin registered with PlayerSDK. create asks each plugin for a
 * component, skips null results and any component whose class equals that of a component already
 * collected, and stores the rest keyed by the plugin's class. An exception from one plugin is
 * logged and that plugin is skipped, so the remaining plugins still load.
 */
package com.branovex.android.player;

import com.branovex.android.PlayerSDK;
import com.branovex.utils.Logger;

import java.util.HashMap;
import java.util.Map;

class PlayerViewPluginProxy {

    private final Map<Class, PlayerViewPlugin.ViewComponent> components;

    private PlayerViewPluginProxy(Map<Class, PlayerViewPlugin.ViewComponent> components) {
        this.components = components;
    }

    public static PlayerViewPluginProxy create() {
        Map<Class, PlayerViewPlugin.ViewComponent> components = new HashMap<>();
        for (PlayerViewPlugin plugin : PlayerSDK.getPlayerViewPlugins()) {
            try {
                PlayerViewPlugin.ViewComponent component = plugin.createComponent();
                if (component == null) {
                    continue;
                }
                boolean found = false;
                final Class componentClass = component.getComponentClass();
                if (componentClass != null) {
                    // Duplicates are detected by component class while the map key is the plugin
                    // class, so for a given component class the first plugin in iteration order
                    // wins.
                    for (PlayerViewPlugin.ViewComponent c : components.values()) {
                        final Class cClass = c.getComponentClass();
                        if (cClass != null && componentClass.equals(cClass)) {
                            found = true;
                            Logger.debug("PlayerViewPluginProxy", "View Component with id " + componentClass.getSimpleName() + " already registered, skipping " + plugin.toString());
                            break;
                        }
                    }
                }
                if (!found) {
                    Logger.debug("PlayerViewPluginProxy", "Created Player View plugin " + plugin);
                    components.put(plugin.getClass(), component);
                }
            } catch (Exception e) {
                Logger.error("PlayerViewPluginProxy", "Error while creating PlayerViewComponent from PlayerViewPlugin " + plugin, e);
            }
        }
        return new PlayerViewPluginProxy(components);
    }

    /**
     * Returns the internal map itself, so changes made by callers affect this proxy.
     */
    public Map<Class, PlayerViewPlugin.ViewComponent> getComponents() {
        return components;
    }
}
