/*
 * Gson target for a place search response; only the "results" array is read, as a list of Place
 * entries exposed through a getter.
 */
package com.pelrabex.gmalite.provider.google.feed;

import com.pelrabex.gmalite.provider.model.restaurant.google.Place;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchPlacesFeed
{

	@SerializedName( "results" )
	private ArrayList< Place > results;

	/**
	 * @return the results
	 */
	public ArrayList< Place > getResults()
	{
		// Returns the list Gson filled in, which is null when the response carried no "results"
		// field.
		return results;
	}

	@Override
	public String toString()
	{
		return "SearchPlacesFeed [results=" + results + "]";
	}

}
