/*
 * Converts a SerializableSparseArray to and from a JSON object whose member names are the integer
 * keys as decimal strings and whose values are the elements, each handled by the Gson context.
 * Deserialization reads the element type from the first type argument of the requested type, and
 * serialization walks the array by index.
 */
package com.ralnotra.sdk.services.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralnotra.sdk.connectors.utils.SerializableSparseArray;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public class SerializableSparseArraySerializer<T> implements JsonDeserializer<SerializableSparseArray<T>>, JsonSerializer<SerializableSparseArray<T>> {
    @Override
    public SerializableSparseArray<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A raw (non-parameterized) type is rejected because the element type could not be
        // resolved from it.
        if (!json.isJsonObject() || !(typeOfT instanceof ParameterizedType)) // should be the parameterized object
        {
            throw new JsonParseException("Expected Object type for SerializeSparseArray");
        }
        ParameterizedType parameterizedType = (ParameterizedType)typeOfT;
        SerializableSparseArray<T> sparseArray = new SerializableSparseArray<>();
        Set<Map.Entry<String, JsonElement>> entrySet = json.getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> entry : entrySet) {
            // A non-numeric member name such as "abc" makes parseInt throw NumberFormatException,
            // while "7" becomes key 7.
            Integer key = Integer.parseInt(entry.getKey());
            JsonElement value = entry.getValue();
            Type type = parameterizedType.getActualTypeArguments()[0]; //0 is the generic type of
            // the value parameter ie value
            T typeParamFromValue = context.deserialize(value, type);
            sparseArray.put(key, typeParamFromValue);
        }
        return sparseArray;
    }
    @Override
    public JsonElement serialize(SerializableSparseArray<T> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        // Entries are visited by position from 0 to size() - 1, so the JSON members follow the
        // array's index order.
        for (int i = 0; i < src.size(); i++) {
            Integer key = src.keyAt(i);
            T value = src.valueAt(i);
            JsonElement jsonElement = context.serialize(value);
            // The key is written in decimal, so 7 becomes "7", which parseInt in deserialize turns
            // back into 7.
            jsonObject.add(key.toString(), jsonElement);
        }
        return jsonObject;
    }

}
