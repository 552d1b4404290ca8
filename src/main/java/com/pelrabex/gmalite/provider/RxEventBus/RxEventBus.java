/*
 * Holds one static PublishSubject wrapped in SerializedSubject, so emissions from different
 * threads reach subscribers one at a time.
 */
package com.pelrabex.gmalite.provider.RxEventBus;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * RxEventBus
 * Based on RxJava PublishSubject
 */
public class RxEventBus {

    private static final Subject<Object, Object> eventBus = new SerializedSubject<>(PublishSubject.create());

}
