/*
 * Item decoration that pads all four sides of each RecyclerView item by one fixed spacing in
 * pixels.
 */
package com.solvator.android.widgets;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class InsetItemDecoration extends RecyclerView.ItemDecoration
{
    private int spacing;

    public InsetItemDecoration(int spacing)
    {
        this.spacing = spacing;
    }

    /**
     * Neighbouring offsets add up: with spacing 8, adjacent items sit 16 apart and edge items sit
     * 8 from the list edge.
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
