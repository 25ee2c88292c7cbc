/*
 * A bare RecyclerView holder; ViewManagerAdapter renderers work on its itemView directly.
 */
package com.solvator.android.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
