/*
 * Fills a row of icon, name and two badge text views from a GameVo. setItem stores the item and
 * marks bit 0x1, invalidateAll marks 0x4, and executeBindings reads name, icon, isRecommended and
 * launch type when either bit is set. Nothing inside the GameVo is observed, so changes to the
 * same object appear only after setItem or invalidateAll; pointType is stored but neither marks a
 * bit nor is read.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameItemGame2RecentlyBindingImpl extends GameItemGame2RecentlyBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public GameItemGame2RecentlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views map to indexes 0 to 4; indexes 3 and 4 are the two badge TextViews kept only
        // in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GameItemGame2RecentlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable ids are used, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, included in the 0x5 mask of executeBindings.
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
        // Only the field is set: no dirty bit and no rebind request, so a new pointType alone
        // changes nothing on screen.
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
        // 0x5 is item (0x1) or full rebind (0x4); with a null item the defaults null and false are
        // pushed, which empties the name and hides both badges.
        long itemFlags = dirtyFlags & 0x5L;
        String itemName = null;
        String itemIcon = null;
        boolean itemIsRecommendedEq1 = false;
        boolean itemLaunchTypeEq2 = false;

        if (itemFlags != 0) {
            int itemIsRecommended = 0;
            Integer itemLaunchType = null;
            if (item != null) {
                // read item.isRecommended
                itemIsRecommended = item.isRecommended();
                itemName = item.getName();
                itemLaunchType = item.getLaunchType();
                itemIcon = item.getIcon();
            }
            // read item.isRecommended==1
            itemIsRecommendedEq1 = itemIsRecommended == 1;
            // safeUnbox makes a null launch type 0, so the second badge shows only for launch type
            // 2.
            itemLaunchTypeEq2 = ViewDataBinding.safeUnbox(itemLaunchType) == 2;
        }
        if (itemFlags != 0) {
            // The dp_8 dimension goes in as a Float pixel value and every other option is left
            // null.
            ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null,
                    Float.valueOf(this.ivIcon.getResources().getDimension(R.dimen.dp_8)), null, null);
            CommonBindingAdapter.isVisible(this.mboundView3, itemIsRecommendedEq1);
            CommonBindingAdapter.isVisible(this.mboundView4, itemLaunchTypeEq2);
            TextViewBindingAdapter.setText(this.tvGameName, itemName);
        }
    }
}
