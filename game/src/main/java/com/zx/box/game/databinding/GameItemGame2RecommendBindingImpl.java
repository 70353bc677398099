/*
 * Shows a GameVo's icon and name and hands the whole item to the download button in one
 * executeBindings pass, run whenever setItem or invalidateAll has marked the row dirty. Nothing
 * inside the item is observed and pointType is only stored, so neither changes the views until the
 * item is set again or the binding is invalidated.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.game.BR;
import com.zx.box.game.R;

/**
 * Binds a GameVo to a recommended-game row with a DownloadButton. Dirty bits are 0x1 for item and
 * 0x4 for a full rebind.
 */
public class GameItemGame2RecommendBindingImpl extends GameItemGame2RecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameItemGame2RecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views map to indexes 0 to 3, with index 0 as the root kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GameItemGame2RecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable ids, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.zx.box.common.widget.DownloadButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.btnDownload.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zx.box.common.bean.GameVo) variable);
        } else if (BR.pointType == variableId) {
            setPointType((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.common.bean.GameVo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPointType(@Nullable Integer PointType) {
        // Stores the value without setting a dirty bit or asking for a rebind.
        this.mPointType = PointType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameVo item = mItem;
        // Nonzero when the item changed (0x1) or a full rebind is pending (0x4).
        long itemFlags = dirtyFlags & 0x5L;
        String itemName = null;
        String itemIcon = null;

        // With a null item, name and icon stay null, which blanks the text and passes a null URL
        // to the image loader.
        if (itemFlags != 0 && item != null) {
            itemName = item.getName();
            itemIcon = item.getIcon();
        }
        if (itemFlags != 0) {
            // Runs even when the item is null; here the GameVo goes in the second argument with
            // the game argument null and every flag false, unlike the download-list row.
            com.zx.box.common.util.binding.ButtonBindingAdapter.bindGame(this.btnDownload, item, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false);
            // The dp_8 dimension goes in as a Float pixel value and every other option is left
            // null.
            ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null,
                    Float.valueOf(this.ivIcon.getResources().getDimension(R.dimen.dp_8)), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName,itemName);
        }
    }
}
