package com.ralnotra.sdk.modules;

import com.ralnotra.sdk.services.configuration.Configuration;

/**
 * The SDK's modules, each enabled by its section under "modules" in the configuration.
 */
public class ModuleManager {

    public static boolean isModuleEnabled(String name) {
        return Configuration.getSharedInstance().hasKey("modules." + name);
    }
}
