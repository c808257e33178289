// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseSectionQuickAdapter: a RecyclerView adapter that
// inflates the header layout for header entries and the item layout for the others.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder>
        extends RecyclerView.Adapter<K> {
    private static final int HEADER = 1;
    private static final int ITEM = 0;
    private final int layoutResId;
    private final int sectionHeadResId;
    private List<T> data;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.sectionHeadResId = sectionHeadResId;
        this.data = data;
    }

    protected abstract void convert(K helper, T item);

    protected abstract void convertHead(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        // A null list is kept as it is, so getItemCount then throws; the library's adapter puts an
        // empty list in its place.
        this.data = data;
        notifyDataSetChanged();
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Binding twice is not refused here, unlike the library, which throws.
        recyclerView.setAdapter(this);
    }

    /** No empty view is ever set here, so none shows either way. */
    public void isUseEmpty(boolean useEmpty) {
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).isHeader ? HEADER : ITEM;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == HEADER ? sectionHeadResId : layoutResId;
        return (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        T item = data.get(position);
        if (item.isHeader) convertHead(holder, item);
        else convert(holder, item);
    }
}
