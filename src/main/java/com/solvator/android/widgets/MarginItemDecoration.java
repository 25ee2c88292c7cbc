/*
 * Item decoration that gives each side of every RecyclerView item the same spacing in pixels.
 */
package com.solvator.android.widgets;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MarginItemDecoration extends RecyclerView.ItemDecoration
{
    private int spacing;

    public MarginItemDecoration(int spacing)
    {
        this.spacing = spacing;
    }

    /**
     * Offsets of two neighbours add up: a spacing of 4 leaves 8 between items and 4 at the outer
     * edges.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.top = spacing;
        outRect.bottom = spacing;
    }
}
