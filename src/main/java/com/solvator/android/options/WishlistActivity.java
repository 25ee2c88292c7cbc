/*
 * Lists wishlist image URIs, read once from CartRepository, in a RecyclerView with one row per
 * URI. Each bind attaches two listeners that carry the row's position: the description opens item
 * details and the wishlist icon removes the entry. The listeners use the static activity field as
 * their context, which onCreate sets before the adapter is created. Unlike the cart screen, this
 * screen has no separate empty-state panel.
 */
package com.solvator.android.options;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solvator.android.R;
import com.solvator.android.storage.CartRepository;

import java.util.ArrayList;

public class WishlistActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by WishlistItemClickListener; it refers to the most recently
     * created wishlist screen.
     */
    static Context activity;

    public static class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.WishlistViewHolder> {
        /**
         * Package-visible so WishlistItemClickListener can fetch the URI at its position.
         */
        ArrayList<String> items;
        private RecyclerView recyclerView;

        public static class WishlistViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout descLayout;
            public final ImageView icon;
            public final SimpleDraweeView image;
            public final View root;

            public WishlistViewHolder(View view) {
                super(view);
                this.root = view;
                this.image = (SimpleDraweeView) view.findViewById(R.id.image_wishlist);
                this.descLayout = (LinearLayout) view.findViewById(R.id.layout_item_desc);
                // All three views are found once here, and each bind only reassigns the image and
                // listeners.
                this.icon = (ImageView) view.findViewById(R.id.ic_wishlist);
            }
        }

        public WishlistAdapter(RecyclerView recyclerView, ArrayList<String> arrayList) {
            this.items = arrayList;
            this.recyclerView = recyclerView;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        // Releases the image controller and drawable callback of the holder.
        @Override
        public void onViewRecycled(WishlistViewHolder wishlistViewHolder) {
            // Frees the previous image's controller and drawable callback before the holder is
            // reused.
            if (wishlistViewHolder.image.getController() != null) {
                wishlistViewHolder.image.getController().onDetach();
            }
            if (wishlistViewHolder.image.getTopLevelDrawable() != null) {
                wishlistViewHolder.image.getTopLevelDrawable().setCallback(null);
            }
        }

        @Override
        public void onBindViewHolder(WishlistViewHolder wishlistViewHolder, int position) {
            // The stored string is parsed into a Uri for loading.
            wishlistViewHolder.image.setImageURI(Uri.parse(this.items.get(position)));
            wishlistViewHolder.descLayout.setOnClickListener(new WishlistItemClickListener(this, position));
            // The remove listener is recreated per bind, so its position tracks the row currently
            // shown.
            wishlistViewHolder.icon.setOnClickListener(new WishlistRemoveListener(this, position));
        }

        @Override
        public WishlistViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot stays false because RecyclerView adds the row view itself.
            return new WishlistViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_wishlist_item, viewGroup, false));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Uses the shared RecyclerView list layout rather than a wishlist-specific one.
        setContentView(R.layout.layout_recylerview_list);
        activity = this;
        // Loaded a single time; removals go to the repository, and the adapter keeps this same
        // list.
        ArrayList<String> items = new CartRepository().getWishlistItems();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new WishlistAdapter(recyclerView, items));
    }
}
