package com.ixridor.adformtrackingsdk.interfaces;

/**
 * An event that carries custom variables.
 */
public interface CustomVars {
}
