package com.pelrabex.gmalite.base.viewmodel;

/**
 * Empty marker type shared by the card and header recycler view models.
 */
public interface RecyclerViewModel {
}
