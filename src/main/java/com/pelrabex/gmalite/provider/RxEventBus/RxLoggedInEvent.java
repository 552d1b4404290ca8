package com.pelrabex.gmalite.provider.RxEventBus;

/**
 * Event when mcD login is successfull
 */
public class RxLoggedInEvent implements RxEvent {
}
