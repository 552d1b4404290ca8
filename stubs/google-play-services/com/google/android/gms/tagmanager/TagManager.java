/*
 * Stand-in for Google Tag Manager (a remote configuration service that can't be had here): loads a
 * container for its id; with no server, the container is the empty default one.
 */
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;

public class TagManager {

    private TagManager() {
    }

    public static TagManager getInstance(Context context) {
        return new TagManager();
    }

    public PendingResult<ContainerHolder> loadContainerPreferFresh(String containerId, int defaultContainerResourceId) {
        return new PendingResult<>(new ContainerHolder(new Container(containerId)));
    }
}
