package com.zx.box;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.MutableLiveData;

/**
 * Test binding for mine_fragment_level, in the form of the generated *BindingImpl classes: slot 0
 * observes isShow (visibility of the name), slot 1 the LiveData levelName (its text).
 */
public class LevelBindingImpl extends ViewDataBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.level_icon, 1);
    }
    @NonNull
    public final TextView mboundView2;
    private ObservableBoolean mIsShow;
    private MutableLiveData<String> mLevelName;
    private long mDirtyFlags = -1L;

    public LevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setIsShow(@Nullable ObservableBoolean IsShow) {
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setLevelName(@Nullable MutableLiveData<String> LevelName) {
        this.mLevelName = LevelName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView2.setVisibility(mIsShow != null && mIsShow.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            updateLiveDataRegistration(1, mLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mLevelName != null ? mLevelName.getValue() : null);
        }
    }
}
