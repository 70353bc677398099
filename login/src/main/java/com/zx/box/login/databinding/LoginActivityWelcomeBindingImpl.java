package com.zx.box.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.login.BR;
import com.zx.box.login.R;

/**
 * Binds login_activity_welcome: the confirm button shows while isShow is true. Dirty bits: 0x1
 * isShow (a new object or a change of the observed one), 0x2 full invalidation.
 */
public class LoginActivityWelcomeBindingImpl extends LoginActivityWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LoginActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: 0 the root, 1 the tagged confirm button, 2 and 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: local field 0 is isShow.
        super(bindingComponent, root, 1
                , (com.zx.box.common.widget.WelcomePageIndicator) bindings[3]
                , (com.zx.box.common.widget.CommonButtonView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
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
        if (BR.isShow == variableId) {
            setIsShow((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable androidx.databinding.ObservableBoolean IsShow) {
        // Observes the new object in slot 0 and stops observing the old one.
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShow(androidx.databinding.ObservableBoolean IsShow, int fieldId) {
        // ObservableBoolean.set notifies with BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean isShow = mIsShow;
        boolean isShowGet = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (isShow != null) {
                    // read isShow.get()
                    isShowGet = isShow.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing isShow counts as false and hides the button.
            CommonBindingAdapter.isShow(this.tvConfirm, isShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): null
    flag mapping end*/
}
