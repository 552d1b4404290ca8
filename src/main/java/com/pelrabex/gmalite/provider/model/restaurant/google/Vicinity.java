/*
 * Gson fills the two private fields by reflection from the JSON keys "vicinity" and "geometry";
 * the class exposes only getters and a toString that joins both fields.
 */
package com.pelrabex.gmalite.provider.model.restaurant.google;

import com.google.gson.annotations.SerializedName;

public class Vicinity {

	@SerializedName("vicinity")
	private String vicinity;

	@SerializedName("geometry")
	private Geometry geometry;

	public Geometry getGeometry() {
		return geometry;
	}

	public String getVicinity() {
		return vicinity;
	}

	@Override
	public String toString() {
		return "Vicinity [vicinity=" + vicinity + ", geometry=" + geometry
				+ "]";
	}

}
