package com.zx.box.common.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A FlowLayout of tags from a TagAdapter, each wrapped in a TagView; tapping a tag tells the
 * OnTagClickListener, and when the tags need more than maxRows rows the RowOverflowCallback hears
 * the index of the first tag left out (e.g. to fold the list behind an "unfold" tag).
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface RowOverflowCallback {
        void onOverFlow(int index);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private RowOverflowCallback rowOverflowCallback;
    private int lastOverflowIndex = -1;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setRowOverflowCallback(RowOverflowCallback callback) {
        rowOverflowCallback = callback;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        removeAllViews();
        lastOverflowIndex = -1;
        TagAdapter tagAdapter = adapter;
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            if (tag == null) {
                continue;
            }
            TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            MarginLayoutParams params = tagParams instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) tagParams)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tag.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tagView.setLayoutParams(params);
            tagView.addView(tag);
            final int position = i;
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, position, this);
                }
            });
            addView(tagView);
        }
    }

    @Override
    protected void onRowsOverflow(int firstHiddenIndex) {
        if (rowOverflowCallback != null && firstHiddenIndex != lastOverflowIndex) {
            lastOverflowIndex = firstHiddenIndex;
            // Told after this layout pass, since the callback usually changes the data.
            post(() -> rowOverflowCallback.onOverFlow(firstHiddenIndex));
        }
    }
}
