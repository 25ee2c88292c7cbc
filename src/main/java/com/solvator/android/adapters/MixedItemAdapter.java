/*
 * Shows a list of mixed item kinds by registering one renderer per item class: Reward, String
 * headers, Category grid cells and BookingItem options. The grid and option binders attach a new
 * click listener to each bound view. Those listeners reach back through the binder's adapter field
 * to read gridListener or optionListener when a click happens, so the setters may be called after
 * rows are bound. The large flag fixed at construction decides the size of grid cells.
 */
package com.solvator.android.adapters;

import android.content.Context;
import android.view.ViewGroup;

import app.model.category.BookingItem;
import app.model.category.Category;
import app.model.category.Reward;

import com.solvator.android.common.ItemRenderer;
import com.solvator.android.common.ViewHolder;
import com.solvator.android.common.ViewManagerAdapter;
import com.solvator.android.widgets.CenterHeaderView;
import com.solvator.android.widgets.NTPBookingOptionView;
import com.solvator.android.widgets.NTPGridItemView;
import com.solvator.android.widgets.NTPRewardView;

public class MixedItemAdapter extends ViewManagerAdapter {

    /**
     * Null until setGridListener is called; until then grid clicks are dropped.
     */
    GridSelectListener gridListener;
    OptionSelectListener optionListener;

    /**
     * Read only in GridItemBinder.createView, so it affects only the grid views that binder
     * creates.
     */
    private final boolean large;

    public MixedItemAdapter(Context context, boolean large) {
        super(context);
        this.large = large;
        register(Reward.class, new RewardItemBinder());
        // Any plain String item is drawn as a centered header.
        register(String.class, new HeaderItemBinder());
        register(Category.class, new GridItemBinder());
        register(BookingItem.class, new OptionItemBinder());
    }

    public void setGridListener(GridSelectListener gridListener) {
        this.gridListener = gridListener;
    }

    public void setOptionListener(OptionSelectListener optionListener) {
        this.optionListener = optionListener;
    }

    public interface GridSelectListener {
        void onGridClick(Category grid);
    }

    public interface OptionSelectListener {
        void onOptionClick(BookingItem option);
    }

    private class RewardItemBinder implements ItemRenderer<Reward, NTPRewardView> {

        @Override
        public NTPRewardView createView(Context context, ViewGroup parent) {
            return new NTPRewardView(context);
        }

        @Override
        public void bindView(
            NTPRewardView view, Reward item, int position, ViewHolder viewHolder, ViewManagerAdapter adapter) {
            view.setData(item);
        }
    }

    private class HeaderItemBinder implements ItemRenderer<String, CenterHeaderView> {

        @Override
        public CenterHeaderView createView(Context context, ViewGroup parent) {
            return new CenterHeaderView(context);
        }

        @Override
        public void bindView(
            CenterHeaderView view, String item, int position, ViewHolder viewHolder, ViewManagerAdapter adapter) {
            view.setData(item);
        }
    }

    class GridItemBinder implements ItemRenderer<Category, NTPGridItemView> {
        // Owning adapter, read by GridClickListener
        final MixedItemAdapter adapter = MixedItemAdapter.this;

        /**
         * Private, so only the outer adapter creates binders; the class stays package-visible so
         * GridClickListener can take its type.
         */
        private GridItemBinder() {}

        @Override
        public NTPGridItemView createView(Context context, ViewGroup parent) {
            // large selects CelebrationSize.LARGE; otherwise the view's default constructor sets
            // the size.
            return large ? new NTPGridItemView(context, NTPGridItemView.CelebrationSize.LARGE) : new NTPGridItemView(context);
        }

        @Override
        public void bindView(
            NTPGridItemView view, Category item, int position, ViewHolder viewHolder, ViewManagerAdapter adapter) {
            view.setData(item);
            // A new listener is attached on every bind, so a reused view always reports the item
            // it currently shows.
            view.setListener(new GridClickListener(this, item));
        }
    }

    class OptionItemBinder implements ItemRenderer<BookingItem, NTPBookingOptionView> {
        // Owning adapter, read by BookingOptionClickListener
        final MixedItemAdapter adapter = MixedItemAdapter.this;

        /**
         * Private for the same reason as GridItemBinder's constructor: only the outer adapter
         * makes it.
         */
        private OptionItemBinder() {}

        @Override
        public NTPBookingOptionView createView(Context context, ViewGroup parent) {
            return new NTPBookingOptionView(context);
        }

        @Override
        public void bindView(
            NTPBookingOptionView view,
            BookingItem item,
            int position,
            ViewHolder viewHolder,
            ViewManagerAdapter adapter) {
            view.setData(item);
            // Rebinding replaces the listener, so a recycled option row never reports an earlier
            // item.
            view.setListener(new BookingOptionClickListener(this, item));
        }
    }
}
