package com.ralnotra.sdk.modules;

import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.delivery.DeliveryModule;
import com.ralnotra.sdk.modules.ordering.OrderingModule;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's modules, each enabled by its section under "modules" in the configuration.
 */
public class ModuleManager {

    private static final Map<String, Object> sModules = new HashMap<>();

    /** The module of that name ("Ordering", "Delivery" or "Customer"), one instance each. */
    public static synchronized Object getModule(String name) {
        if (!sModules.containsKey(name)) {
            if ("Ordering".equals(name)) {
                sModules.put(name, new OrderingModule());
            } else if ("Delivery".equals(name)) {
                sModules.put(name, new DeliveryModule());
            } else if ("Customer".equals(name)) {
                sModules.put(name, new CustomerModule());
            }
        }
        return sModules.get(name);
    }

    public static boolean isModuleEnabled(String name) {
        return Configuration.getSharedInstance().hasKey("modules." + name);
    }
}
