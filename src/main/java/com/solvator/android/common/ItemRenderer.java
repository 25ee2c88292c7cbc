/*
 * Renders items of type D: createView builds a view of type V, and bindView fills such a view with
 * one item.
 */
package com.solvator.android.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ItemRenderer<D, V extends View> {
    V createView(Context context, ViewGroup viewGroup);

    void bindView(V v, D data, int index, ViewHolder viewHolder, ViewManagerAdapter viewManagerAdapter);
}
