package com.zx.box.common.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The tags a TagFlowLayout shows: the data, and a view made for each item. */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> datas = new ArrayList<>();
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public List<T> getData() {
        return datas;
    }

    /** Replaces the items and rebuilds the tags. */
    public void setData(List<T> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
