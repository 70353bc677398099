/*
 * Gives a topic search layout typed access to a RecyclerViewAtViewPager2 list and the
 * SmartRefreshStateLayout named srl, and holds a SearchTopicViewModel. Its shape matches the user
 * search binding except for the model type. Both views are final and stored at construction, the
 * model comes through the abstract setData, and getData returns the field unchanged.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.SearchTopicViewModel;
import com.zx.box.common.widget.RecyclerViewAtViewPager2;
import com.zx.box.common.widget.SmartRefreshStateLayout;

public abstract class BbsFragmentSearchTopicBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewAtViewPager2 rcv;

    @NonNull
    public final SmartRefreshStateLayout srl;

    @Bindable
    public SearchTopicViewModel mData;

    public BbsFragmentSearchTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerViewAtViewPager2 rcv, SmartRefreshStateLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcv = rcv;
        this.srl = srl;
    }

    public abstract void setData(@Nullable SearchTopicViewModel data);

    @Nullable
    public SearchTopicViewModel getData() {
        return mData;
    }
}
