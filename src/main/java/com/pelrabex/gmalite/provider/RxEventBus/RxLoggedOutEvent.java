package com.pelrabex.gmalite.provider.RxEventBus;

/**
 * Event when the user is logged out of mcD
 */
public class RxLoggedOutEvent implements RxEvent {
}
