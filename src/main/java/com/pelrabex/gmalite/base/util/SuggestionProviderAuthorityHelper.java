package com.pelrabex.gmalite.base.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Declaring this allows us to access the authority from anywhere at any time.
 */
public class SuggestionProviderAuthorityHelper {
    /**
     * Static and mutable, so every caller in the process reads and writes this one map.
     */
    public static final Map<String, String> SuggestionAuthority = new HashMap<>();

}
