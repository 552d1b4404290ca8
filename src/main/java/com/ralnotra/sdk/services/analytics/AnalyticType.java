/*
 * The three kinds of event Analytics.track logs by name.
 */
package com.ralnotra.sdk.services.analytics;

public enum AnalyticType {
    ScreenLoad, Click, Slide
}
