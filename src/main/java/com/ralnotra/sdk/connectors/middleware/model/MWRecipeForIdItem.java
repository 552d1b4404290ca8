package com.ralnotra.sdk.connectors.middleware.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product's recipe: its name and ingredients.
 */
public class MWRecipeForIdItem implements Serializable {
    public String id;
    public String name;
    public List<String> ingredients;
}
