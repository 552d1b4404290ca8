package com.ralnotra.sdk.services.configuration;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.Map;

/**
 * The market configuration, read from one JSON document. Values come back as Gson reads them:
 * String, Double, Boolean, ArrayList and LinkedTreeMap. Keys are dotted paths through the objects.
 */
public class Configuration {

    private static Configuration sSharedInstance;

    private Object mRoot;

    public static synchronized Configuration getSharedInstance() {
        if (sSharedInstance == null) {
            sSharedInstance = new Configuration();
        }
        return sSharedInstance;
    }

    /**
     * Replaces the whole configuration. Some documents hold // comment lines, so the reader is
     * lenient.
     */
    public void loadJson(String json) {
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        mRoot = new Gson().fromJson(reader, Object.class);
    }

    public Object getValueForKey(String key) {
        Object node = mRoot;
        for (String part : key.split("\\.")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }

    public boolean hasKey(String key) {
        return getValueForKey(key) != null;
    }

    public boolean getBooleanForKey(String key) {
        Object value = getValueForKey(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    public int getIntForKey(String key) {
        Object value = getValueForKey(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public double getDoubleForKey(String key) {
        Object value = getValueForKey(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public String getStringForKey(String key) {
        Object value = getValueForKey(key);
        return value == null ? null : value.toString();
    }

    /**
     * The configuration's short description, which also names its stored preferences.
     */
    public String getConfigName() {
        return getStringForKey("shortDescription");
    }
}
