/*
 * Click handler on the wishlist icon that removes the entry at its bind-time position and redraws
 * the list.
 */
package com.solvator.android.options;

import android.view.View;

import com.solvator.android.storage.CartRepository;

class WishlistRemoveListener implements View.OnClickListener {
    final WishlistActivity.WishlistAdapter adapter;
    final int position;

    WishlistRemoveListener(WishlistActivity.WishlistAdapter wishlistAdapter, int position) {
        this.adapter = wishlistAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A new CartRepository is created per click. The adapter is then told that all data
        // changed so every row rebinds with current positions.
        new CartRepository().removeWishlistItem(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
