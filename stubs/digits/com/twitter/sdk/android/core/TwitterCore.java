/*
 * Stand-in for the Twitter SDK core (a sign-in service, not rebuilt here): the kit that carries the
 * app's key and secret; the stand-in talks to no server.
 */
package com.twitter.sdk.android.core;

import io.fabric.sdk.android.Kit;

public class TwitterCore extends Kit {

    private final TwitterAuthConfig mAuthConfig;

    public TwitterCore(TwitterAuthConfig authConfig) {
        mAuthConfig = authConfig;
    }
}
