/*
 * Forwards a click on a grid cell to the grid listener of the adapter that owns the binder,
 * passing the category the cell was bound to.
 */
package com.solvator.android.adapters;

import android.view.View;

import app.model.category.Category;

class GridClickListener implements View.OnClickListener {
    final MixedItemAdapter.GridItemBinder itemBinder;
    final Category grid;

    GridClickListener(MixedItemAdapter.GridItemBinder itemBinder, Category grid) {

        this.itemBinder = itemBinder;
        this.grid = grid;
    }

    @Override
    public void onClick(View v) {
        // Looked up when the click happens; with no listener set, the click does nothing.
        if (itemBinder.adapter.gridListener != null) {
            itemBinder.adapter.gridListener.onGridClick(grid);
        }
    }
}
