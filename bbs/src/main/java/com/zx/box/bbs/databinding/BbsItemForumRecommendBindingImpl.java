/*
 * Binds one ForumInfoVo to a recommended-forum row: avatar icon, name and heat-score count.
 * setForumInfo, or setVariable with BR.data, stores the object and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings consumes both bits under the lock and then pushes the values
 * through the image, digit and text adapters. An extra view is located by its id and handed to the
 * base class, but it receives no values.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemForumRecommendBindingImpl extends BbsItemForumRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The view with id tv_hot_label is found by id in slot 4 because it carries no binding
        // tag. It is not tagged or bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hot_label, 4);
    }

    // enable dirty flag tracking
    private long mDirtyFlags = -1;

    public BbsItemForumRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots. Indexes 0 to 3 come from layout tags and index 4 comes from the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BbsItemForumRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.clRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvHot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any full invalidation, including the one from the constructor, leaves exactly bit
            // 0x2 set, which is enough to pass the 0x3 checks in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted. Other ids return false and leave mForumInfo untouched.
        if (BR.data == variableId) {
            setForumInfo((com.zx.box.bbs.model.ForumInfoVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setForumInfo(@Nullable com.zx.box.bbs.model.ForumInfoVo Data) {
        this.mForumInfo = Data;
        synchronized (this) {
            // This ORs in the change bit, so a pending full rebind (0x2) is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed inside ForumInfoVo, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.model.ForumInfoVo data = mForumInfo;
        java.lang.String dataName = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataHeatScore = 0;
        java.lang.String dataIcon = null;
        int androidxDatabindingViewDataBindingDrawableEssentialCommonDrawableIcDefaultApp = 0;

        // Either dirty bit recomputes all three values. A null data object leaves name and icon
        // null and the heat score 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.heatScore
                    androidxDatabindingViewDataBindingSafeUnboxDataHeatScore = data.getHeatScore();
                    // read data.icon
                    dataIcon = data.getIcon();
                }

                androidxDatabindingViewDataBindingDrawableEssentialCommonDrawableIcDefaultApp = R.drawable.common_ic_default_app;

        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataIcon, androidxDatabindingViewDataBindingDrawableEssentialCommonDrawableIcDefaultApp, null, null, null, null, null, null, this.ivAvatar.getResources().getDimension(R.dimen.dp_12), null, null);
            // The heat score goes to tvHot through setTextDigit with a null second argument. With
            // a null data object the value written is 0.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvHot, null, androidxDatabindingViewDataBindingSafeUnboxDataHeatScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
}
