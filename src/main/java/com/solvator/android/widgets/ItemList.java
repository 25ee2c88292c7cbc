/*
 * Holds a list of category banners; the constructor replaces the default empty list with the given
 * one, and getItems returns that same reference.
 */
package com.solvator.android.widgets;

import app.model.category.CategoryBanner;

import java.util.ArrayList;
import java.util.List;

public class ItemList
{
    private List<CategoryBanner> items = new ArrayList<>();

    public ItemList( List<CategoryBanner> items )
    {
        this.items = items;
    }

    public List<CategoryBanner> getItems()
    {
        return items;
    }
}
