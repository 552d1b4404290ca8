package com.pelrabex.gmalite.provider.RxEventBus;

/**
 * When App starts to launch
 */
public class RxAppStartEvent implements RxEvent {
}
