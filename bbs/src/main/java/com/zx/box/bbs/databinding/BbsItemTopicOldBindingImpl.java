/*
 * Binds a TopicVo to a simple row showing only the topic name and its heat value. setTopic, or
 * setVariable with BR.data, stores the bean, sets bit 1 and requests a rebind; executeBindings
 * then clears the flags and writes both views.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.model.TopicVo;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.TextDrawable;

public class BbsItemTopicOldBindingImpl extends BbsItemTopicOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    // bit 1: data changed, bit 2: invalidate all
    private long dirtyFlags;

    public BbsItemTopicOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots found by binding tags: the LinearLayout root at 0, tvName at 1 and the
        // TextDrawable tvHot at 2; there is no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private BbsItemTopicOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes tvHot from slot 2 before tvName from slot 1, so the argument order
        // is not the slot order.
        super(bindingComponent, root, 0, (TextDrawable) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvHot.setTag((Object) null);
        this.tvName.setTag((Object) null);
        this.setRootTag(root);
        // Bit 2 forces a first pass, which shows heat 0 and a null name until a bean is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; other ids return false, and a non-TopicVo value fails the
        // cast.
        if (BR.data == variableId) {
            this.setTopic((TopicVo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTopic(@Nullable TopicVo Data) {
        this.mTopic = Data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside the bean show only after another setTopic.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setTopic during binding schedules
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int mDataHot = 0;
        String mDataTopicName = null;
        TopicVo mTopic = this.mTopic;
        // Mask 3 catches both a new bean and invalidateAll; a null bean gives 0 heat and a null
        // name.
        if ((dirtyFlags & 3L) != 0L) {
            mDataHot = mTopic != null ? mTopic.getHot() : 0;
            mDataTopicName = mTopic != null ? mTopic.getTopicName() : null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The heat number goes through setTextDigit rather than plain setText, into the
            // TextDrawable view.
            TextBindingAdapter.setTextDigit(this.tvHot, null, mDataHot);
            TextViewBindingAdapter.setText(this.tvName, mDataTopicName);
        }
    }
}
