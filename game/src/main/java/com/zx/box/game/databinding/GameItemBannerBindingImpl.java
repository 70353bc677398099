package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

/**
 * Binds one game card of the find games list: name, tags, description and download button. The
 * icon and the video are loaded by the adapter.
 */
public class GameItemBannerBindingImpl extends GameItemBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.video_player, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public GameItemBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.DownloadButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zx.box.common.widget.GameVideoView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsLayout.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDownload.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.zx.box.common.bean.GameVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.common.bean.GameVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.bean.GameVo item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemDescribes = null;
        java.util.ArrayList<com.zx.box.common.bean.GameTag> itemTags = null;
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.name, item.describes, item.tags
            itemName = item.getName();
            itemDescribes = item.getDescribes();
            itemTags = item.getTags();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zx.box.game.binding.GameDetailBindingAdapter.gameDetailTag(this.tagsLayout, itemTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDescribes);
            com.zx.box.common.util.binding.ButtonBindingAdapter.bindGame(this.tvDownload, item, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
}
