package com.ralnotra.sdk.services.network;

import java.lang.reflect.Type;

/**
 * A Gson type adapter (serializer, deserializer or TypeAdapter) that a request needs for its reply.
 */
public interface CustomTypeAdapter {

    Type getType();

    Object getTypeAdapter();
}
