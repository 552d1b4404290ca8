/*
 * Gson target for a nearby search response; only the "results" array is read, as a list of
 * Vicinity entries exposed through a getter.
 */
package com.pelrabex.gmalite.provider.google.feed;

import com.pelrabex.gmalite.provider.model.restaurant.google.Vicinity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchVicinityFeed
{

	@SerializedName( "results" )
	private ArrayList< Vicinity > results;

	/**
	 * @return the results
	 */
	public ArrayList< Vicinity > getResults()
	{
		// Returns the list Gson filled in, which is null when the response carried no "results"
		// field.
		return results;
	}

	@Override
	public String toString()
	{
		return "SearchVicinityFeed [results=" + results + "]";
	}

}
