package com.ixridor.adformtrackingsdk.interfaces;

/**
 * An event that carries custom parameters.
 */
public interface CustomParams {
}
