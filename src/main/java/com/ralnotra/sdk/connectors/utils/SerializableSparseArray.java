package com.ralnotra.sdk.connectors.utils;

import android.util.SparseArray;

import java.io.Serializable;

/**
 * A SparseArray that may be stored; SerializableSparseArraySerializer writes it as JSON.
 */
public class SerializableSparseArray<T> extends SparseArray<T> implements Serializable {
}
