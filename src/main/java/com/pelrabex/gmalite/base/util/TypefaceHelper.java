/*
 * Holds a private static, mutable map from string keys to Typeface objects.
 */
package com.pelrabex.gmalite.base.util;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceHelper {
    private static Map<String, Typeface> typeFaces = new HashMap<>();

}
