/*
 * Gson target for a directions response: a status string plus routes. Each route holds legs of
 * steps, and each step's start and end points are kept as text coordinates that are turned into
 * map points on demand.
 */
package com.pelrabex.gmalite.provider.google.feed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectionsFeed
{
	@SerializedName("routes")
	public List< Route > routes;

	@SerializedName("status")
	public String status;

	public static class Route
	{
		public List< String > warnings;
		public List< Leg > legs;
		public String copyrights;
	}

	public static class Leg
	{
		public List< Step > steps;
	}

	public static class Step
	{
		public LatLng start_location;
		public LatLng end_location;
	}

	public static class LatLng
	{
		public String lat;
		public String lng;

		/**
		 * Parses both strings with Double.parseDouble, so a null or non-numeric lat or lng throws
		 * instead of yielding a point.
		 */
		public com.google.android.gms.maps.model.LatLng get()
		{
			return new com.google.android.gms.maps.model.LatLng( Double.parseDouble( lat ), Double.parseDouble( lng ) );
		}
	}
}
