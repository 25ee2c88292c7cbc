/*
 * A RecyclerView adapter for lists that mix item classes; each class must be registered with an
 * ItemRenderer before its items are added. The view type of a position is the hash code of its
 * item's exact class. onCreateViewHolder maps that code back to the class and asks the class's
 * renderer for a view. onBindViewHolder passes the item, position and holder to the same renderer.
 * addItem, addAll and clear change only the list, so callers must notify the adapter themselves.
 */
package com.solvator.android.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ViewManagerAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final List<Object> items;

    // view type is the hash code of the item's class
    private final Map<Integer, Class> viewTypes;
    private final Map<Class, ItemRenderer> viewManagers;

    private final Context context;

    public ViewManagerAdapter(Context context) {
        this.context = context;
        viewTypes = new HashMap<>();
        viewManagers = new HashMap<>();
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        Object data = getItem(position);
        // The lookup uses the exact runtime class, as addItem and getItemViewType do, so a
        // subclass of a registered class needs its own register call.
        viewManagers.get(data.getClass()).bindView(holder.itemView, data, position, holder, this);
    }

    public <D> void register(Class<D> dataClass, ItemRenderer<D, ? extends View> itemRenderer) {
        // Registering a class again replaces its renderer and keeps its view type.
        if (!viewManagers.containsKey(dataClass)) {
            viewTypes.put(dataClass.hashCode(), dataClass);
        }
        viewManagers.put(dataClass, itemRenderer);
    }

    public void addItem(Object data) {
        if (viewTypes.containsKey(data.getClass().hashCode())) {
            items.add(data);
        } else {
            throw new IllegalArgumentException("ViewManager not registered for object type: " + data.getClass());
        }
    }

    public void addAll(Collection<?> data) {
        for (Object object : data) {
            addItem(object);
        }
    }

    public boolean isViewType(int position, Class<?> type) {
        return type.equals(getItem(position).getClass());
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getClass().hashCode();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRenderer renderer = viewManagers.get(viewTypes.get(viewType));
        return new ViewHolder(renderer.createView(context, parent));
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void clear() {
        items.clear();
    }
}
