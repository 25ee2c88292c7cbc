/*
 * Shows the cart as a RecyclerView of image URIs read once from CartRepository, with the item and
 * payment panels or an empty-cart panel chosen by MainActivity.cartCount. Each bound row gets
 * fresh click listeners carrying its position: the description opens item details, the first
 * action removes the entry, and the second action does nothing. The listeners reach this screen
 * through the static activity field, so onCreate must set it before any row can be clicked.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solvator.android.R;
import com.solvator.android.storage.CartRepository;
import com.solvator.android.startup.MainActivity;

import java.util.ArrayList;

/**
 * Lists cart item image URIs. An empty-cart panel is shown when MainActivity.cartCount is not
 * positive.
 */
public class CartListActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by CartItemClickListener to start the details screen; it holds
     * whichever cart screen was created last.
     */
    static Context activity;

    public static class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
        /**
         * Package-visible so CartItemClickListener can read the URI string at a row's position.
         */
        ArrayList<String> items;
        private RecyclerView recyclerView;

        public static class CartViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout actionLayout1;
            public final LinearLayout actionLayout2;
            public final LinearLayout descLayout;
            public final SimpleDraweeView image;
            public final View root;

            public CartViewHolder(View view) {
                super(view);
                this.root = view;
                // Looked up once per holder, so rebinding only reassigns the image and listeners.
                this.image = (SimpleDraweeView) view.findViewById(R.id.image_cartlist);
                this.descLayout = (LinearLayout) view.findViewById(R.id.layout_item_desc);
                this.actionLayout1 = (LinearLayout) view.findViewById(R.id.layout_action1);
                this.actionLayout2 = (LinearLayout) view.findViewById(R.id.layout_action2);
            }
        }

        public CartAdapter(RecyclerView recyclerView, ArrayList<String> arrayList) {
            this.items = arrayList;
            this.recyclerView = recyclerView;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        // Releases the image controller and drawable callback of the holder.
        @Override
        public void onViewRecycled(CartViewHolder cartViewHolder) {
            // Detaching the controller and clearing the drawable callback lets the recycled view
            // drop its hold on the previous image before the next bind.
            if (cartViewHolder.image.getController() != null) {
                cartViewHolder.image.getController().onDetach();
            }
            if (cartViewHolder.image.getTopLevelDrawable() != null) {
                cartViewHolder.image.getTopLevelDrawable().setCallback(null);
            }
        }

        @Override
        public void onBindViewHolder(CartViewHolder cartViewHolder, int position) {
            // Each stored string is parsed as a Uri for the SimpleDraweeView to load.
            cartViewHolder.image.setImageURI(Uri.parse(this.items.get(position)));
            // New listeners are created on every bind, so a reused holder always carries the
            // position of its current row.
            cartViewHolder.descLayout.setOnClickListener(new CartItemClickListener(this, position));
            cartViewHolder.actionLayout1.setOnClickListener(new CartRemoveListener(this, position));
            cartViewHolder.actionLayout2.setOnClickListener(new CartNoOpListener(this));
        }

        @Override
        public CartViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new CartViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_cartlist_item, viewGroup, false));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cart_list);
        // Assigned before the adapter exists so every row listener sees a valid context.
        activity = this;
        // The list is read once; later removals reach the repository but not this list.
        ArrayList<String> items = new CartRepository().getCartItems();
        // Visibility depends only on cartCount, not on how many items were loaded.
        refreshVisibility();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new CartAdapter(recyclerView, items));
    }

    protected void refreshVisibility() {
        LinearLayout itemsLayout = (LinearLayout) findViewById(R.id.layout_items);
        LinearLayout paymentLayout = (LinearLayout) findViewById(R.id.layout_payment);
        LinearLayout emptyCartLayout = (LinearLayout) findViewById(R.id.layout_cart_empty);
        // Counts of zero or below both select the empty panel; for example cartCount 0 hides the
        // items and payment panels.
        if (MainActivity.cartCount > 0) {
            emptyCartLayout.setVisibility(View.GONE);
            itemsLayout.setVisibility(View.VISIBLE);
            paymentLayout.setVisibility(View.VISIBLE);
            return;
        }
        emptyCartLayout.setVisibility(View.VISIBLE);
        itemsLayout.setVisibility(View.GONE);
        paymentLayout.setVisibility(View.GONE);
        ((Button) findViewById(R.id.bAddNew)).setOnClickListener(new CartFinishListener(this));
    }
}
