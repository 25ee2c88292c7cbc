/*
 * Shows a list of service packs. The constructor registers one renderer for ServicePack that
 * creates a fresh NTPPackageItemView and binds each pack together with the adapter's current click
 * listener. The listener is handed over when a row is bound, not looked up when it is clicked.
 */
package com.solvator.android.adapters;

import android.content.Context;
import android.view.ViewGroup;

import app.booking.order.ServicePack;

import com.solvator.android.common.ItemRenderer;
import com.solvator.android.common.ViewHolder;
import com.solvator.android.common.ViewManagerAdapter;
import com.solvator.android.widgets.NTPPackageItemView;

public class PackageAdapter extends ViewManagerAdapter {

    /**
     * May be null until setListener is called; whatever value it has when a row is bound is passed
     * to that row.
     */
    public NTPPackageItemView.OnPackageClickListener listener;

    public PackageAdapter(Context context) {
        super(context);
        register(ServicePack.class, new PackageItemBinder());
    }

    public void setListener(NTPPackageItemView.OnPackageClickListener listener) {
        this.listener = listener;
    }

    private class PackageItemBinder implements ItemRenderer<ServicePack, NTPPackageItemView> {

        @Override
        public NTPPackageItemView createView(Context context, ViewGroup parent) {
            return new NTPPackageItemView(context);
        }

        @Override
        public void bindView(
            NTPPackageItemView view, ServicePack item, int position, ViewHolder viewHolder, ViewManagerAdapter adapter) {
            // Rows bound before setListener keep the listener they received then, until they are
            // bound again.
            view.bind(item, listener);
        }
    }
}
