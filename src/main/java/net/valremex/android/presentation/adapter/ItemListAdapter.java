/*
 * Base RecyclerView adapter that keeps items in an ArrayList, along with the Context and a
 * LayoutInflater built from it for subclasses. clear, addAll and setItems change the list while
 * holding lock. Each then calls notifyDataSetChanged after releasing it, so all rows rebind. Reads
 * such as getItem, indexOf and getItemCount do not take the lock.
 */
package net.valremex.android.presentation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final List<T> items;
    private final Context context;
    private final LayoutInflater inflater;
    private final Object lock = new Object();

    public ItemListAdapter(Context context) {
        items = new ArrayList<T>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public int indexOf(T item) {
        return items.indexOf(item);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    public void clear() {
        synchronized (lock) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        synchronized (lock) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    Context getContext() {
        return context;
    }

    /**
     * Replaces the contents rather than the list object. The caller's elements are copied in, so
     * later changes to the caller's list are not seen.
     */
    public void setItems(List<T> items) {
        synchronized (lock) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
