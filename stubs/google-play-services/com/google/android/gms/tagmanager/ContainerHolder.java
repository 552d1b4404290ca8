/*
 * Stand-in for Google Tag Manager (a remote configuration service that can't be had here): holds
 * the loaded container.
 */
package com.google.android.gms.tagmanager;

public class ContainerHolder {

    public interface ContainerAvailableListener {
        void onContainerAvailable(ContainerHolder containerHolder, String containerVersion);
    }

    private final Container mContainer;
    private ContainerAvailableListener mListener;

    ContainerHolder(Container container) {
        mContainer = container;
    }

    public Container getContainer() {
        return mContainer;
    }

    public void setContainerAvailableListener(ContainerAvailableListener listener) {
        mListener = listener;
    }
}
