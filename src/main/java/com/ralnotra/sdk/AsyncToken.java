package com.ralnotra.sdk;

/**
 * Identifies one asynchronous call.
 */
public class AsyncToken {
}
