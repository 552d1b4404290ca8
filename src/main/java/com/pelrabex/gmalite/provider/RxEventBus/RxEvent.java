package com.pelrabex.gmalite.provider.RxEventBus;

/**
 * Base Event for the RxEventBus
 */
public interface RxEvent {
}
