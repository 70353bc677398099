/*
 * Binds a CommunityTopVo, a model from the common module rather than the bbs model package, to an
 * icon and a name held in an rlName RelativeLayout. The views are fixed at construction.
 * setTopCommunity is abstract, and getTopCommunity reads the field back.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.CommunityTopVo;

public abstract class BbsItemTopCommunityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final TextView tvName;

    @Bindable
    public CommunityTopVo mTopCommunity;

    /**
     * ViewDataBinding receives the root view and observed-field count first, then ivIcon, rlName
     * and tvName are stored in that order.
     */
    public BbsItemTopCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, RelativeLayout rlName, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rlName = rlName;
        this.tvName = tvName;
    }

    public abstract void setTopCommunity(@Nullable CommunityTopVo topCommunity);

    @Nullable
    public CommunityTopVo getTopCommunity() {
        // Returns the current reference, or null before binding.
        return mTopCommunity;
    }
}
