/*
 * An empty marker interface that declares no methods.
 */
package com.pelrabex.gmalite.provider;

public abstract interface DataProviderResponse {
}
