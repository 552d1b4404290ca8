package com.pelrabex.gmalite.base.viewmodel;

/**
 * Marker interface extending RecyclerViewModel without adding any methods.
 */
public interface RecyclerHeaderViewModel extends RecyclerViewModel {

}
