/*
 * Shows the name of the view model's selected phone model in modelNameText and keeps it current by
 * observing that MutableLiveData. Three events set a bit in mDirtyFlags and request a rebind: the
 * LiveData changing (0x1), a new view model (0x2) or invalidateAll (0x4). executeBindings takes
 * and clears the bits. Because all three lie in mask 0x7, it always redoes the same read and text
 * update.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

import com.zx.box.mine.BR;

public class MineActivitySettingHangBindingImpl extends MineActivitySettingHangBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight id-only views fill slots 2 to 9. Slot 1 is modelNameText, the only view bound to
        // an expression, and slot 0 is the root.
        sViewsWithIds.put(R.id.cl_nav, 2);
        sViewsWithIds.put(R.id.nav_tv_title, 3);
        sViewsWithIds.put(R.id.nav_iv_back, 4);
        sViewsWithIds.put(R.id.nav_view_line, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.indicator_line, 8);
        sViewsWithIds.put(R.id.vp, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivitySettingHangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MineActivitySettingHangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rootLayout parameter receives slot 2, the cl_nav view, not the root at slot 0. The 1
        // is the single observed field, the selected phone model LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.TextDrawable) bindings[1]
            , (android.view.View) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full rebind. hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.SettingHangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.SettingHangViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPhoneModel((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PhoneModelVo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedPhoneModel(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PhoneModelVo> ViewModelSelectedPhoneModel, int fieldId) {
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
        java.lang.String viewModelSelectedPhoneModelNameToString = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PhoneModelVo> viewModelSelectedPhoneModel = null;
        com.zx.box.mine.vm.SettingHangViewModel viewModel = mViewModel;
        com.zx.box.common.bean.PhoneModelVo viewModelSelectedPhoneModelGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedPhoneModel
                    viewModelSelectedPhoneModel = viewModel.getSelectedPhoneModel();
                }
            // Re-registers slot 0 on every pass, so a replaced view model's LiveData is observed
            // instead of the old one.
            updateLiveDataRegistration(0, viewModelSelectedPhoneModel);

                    // A null view model, LiveData or value leaves the name null, and the text view
                    // then receives null.
                    if (viewModelSelectedPhoneModel != null) {
                        // read viewModel.selectedPhoneModel.getValue()
                        viewModelSelectedPhoneModelGetValue = viewModelSelectedPhoneModel.getValue();
                    }

                    // read viewModel.selectedPhoneModel.getValue().name
                    viewModelSelectedPhoneModelNameToString = (viewModelSelectedPhoneModelGetValue != null) ? viewModelSelectedPhoneModelGetValue.getName() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits; this is the layout's only expression binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNameText, viewModelSelectedPhoneModelNameToString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
