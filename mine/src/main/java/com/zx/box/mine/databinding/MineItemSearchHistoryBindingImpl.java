/*
 * Binds one search-history entry to a single gradient text view, which is the layout root.
 * setSearchHistoryItem and setVariable store the item, raise dirty bit 0x1 and request a rebind.
 * executeBindings later takes the dirty bits under the lock and writes the item's content into the
 * text view. Bit 0x2, set by invalidateAll, forces the first pass. The item is held as a plain
 * object, so changes made inside it are not observed until it is set again.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;

public class MineItemSearchHistoryBindingImpl extends MineItemSearchHistoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public MineItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one tagged view (count 1). Both lookup tables are null because the
        // layout has no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MineItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.GradientTextView) bindings[0]
            );
        // Clears the layout tag that was used to find the view during mapping, then stores this
        // binding on the root.
        this.contentText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the text view is written once even before any item is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the
                // full-rebind bit 0x2, which the 0x3 mask in executeBindings covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the searchHistoryItem id is accepted; any other id returns false. A value of
        // another type throws ClassCastException at the cast.
        if (BR.searchHistoryItem == variableId) {
            setSearchHistoryItem((com.zx.box.mine.model.GuildSearchHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHistoryItem(@Nullable com.zx.box.mine.model.GuildSearchHistory SearchHistoryItem) {
        this.mSearchHistoryItem = SearchHistoryItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. requestRebind only schedules executeBindings; it
            // does not run it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchHistoryItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter called during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchHistoryItemContent = null;
        com.zx.box.mine.model.GuildSearchHistory searchHistoryItem = mSearchHistoryItem;

        // Either bit (item changed or full rebind) triggers the update. With a null item the
        // content stays null, and the text view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (searchHistoryItem != null) {
                    // read searchHistoryItem.content
                    searchHistoryItemContent = searchHistoryItem.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, searchHistoryItemContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchHistoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
