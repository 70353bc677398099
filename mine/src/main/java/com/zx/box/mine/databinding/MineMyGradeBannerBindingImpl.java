/*
 * Drives the grade banner from MyGradeViewModel's level-banner LiveData. It sets the level icon
 * from a URL with a default drawable, the progress bar from a ratio and an experience label formed
 * as current/next, and it writes a fixed string to a level label. One observable slot is
 * registered: executeBindings hands the LiveData to updateLiveDataRegistration, and each emitted
 * value returns through onFieldChange, which sets bit 0x1 and triggers another pass. Bit 0x2 marks
 * a new view model and bit 0x4 the initial full pass; the constant label is written only on that
 * full pass.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zx.box.mine.R;

import com.zx.box.mine.BR;

public class MineMyGradeBannerBindingImpl extends MineMyGradeBannerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_level has no binding expression, so it is found by id into slot 5, where it becomes
        // titleText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.mine.R.id.tv_level, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView levelText;

    public MineMyGradeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views: the root layout at slot 0, the tagged children at slots 1 to 4 and
        // the id-only view at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineMyGradeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used by the LiveData registration. Slot 3, the
        // level label, is kept in this class rather than in the base.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        this.levelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.levelText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.levelText.setTag(null);
        this.expProgress.setTag(null);
        this.expText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It lies within the 0x7 mask, and it is the only bit
                // that sets the level label.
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
            setViewModel((com.zx.box.mine.vm.MyGradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.MyGradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass re-reads its LiveData and moves the
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the userLevelBanner LiveData registered in executeBindings; no other slot is
        // registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserLevelBanner((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.UserLevelBannerVo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserLevelBanner(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.UserLevelBannerVo> ViewModelUserLevelBanner, int fieldId) {
        // LiveData changes arrive with BR._all, which marks the banner dirty. Returning true makes
        // the base class schedule a rebind.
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
        int viewModelUserLevelBannerRedundanceExperienceInt3 = 0;
        int viewModelUserLevelBannerNextExperienceInt2 = 0;
        int viewModelUserLevelBannerExRatioInt5 = 0;
        java.lang.String experienceText = null;
        int drawableCommonIcDefault1 = 0;
        com.zx.box.mine.vm.MyGradeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.UserLevelBannerVo> viewModelUserLevelBanner = null;
        java.lang.String viewModelUserLevelBannerLevelIcon0 = null;
        com.zx.box.mine.model.UserLevelBannerVo viewModelUserLevelBannerJavaLangObjectNull = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // The fallback drawable id goes to the image loader every time the level icon
                    // is drawn.
                    drawableCommonIcDefault1 = R.drawable.common_ic_default;
                if (viewModel != null) {
                    // read viewModel.userLevelBanner
                    viewModelUserLevelBanner = viewModel.getUserLevelBanner();
                }
                // This runs even when the LiveData is null, which clears the observer left from a
                // previous view model. A non-null LiveData then reports its later values through
                // onFieldChange with slot 0.
                updateLiveDataRegistration(0, viewModelUserLevelBanner);


                if (viewModelUserLevelBanner != null) {
                    // read viewModel.userLevelBanner.getValue()
                    viewModelUserLevelBannerJavaLangObjectNull = viewModelUserLevelBanner.getValue();
                }


                // With no view model, no LiveData or no current value, the icon URL stays null and
                // the three numbers stay 0.
                if (viewModelUserLevelBannerJavaLangObjectNull != null) {
                    // read viewModel.userLevelBanner.getValue().levelIcon
                    viewModelUserLevelBannerLevelIcon0 = viewModelUserLevelBannerJavaLangObjectNull.getLevelIcon();
                    // read viewModel.userLevelBanner.getValue().nextExperience
                    viewModelUserLevelBannerNextExperienceInt2 = viewModelUserLevelBannerJavaLangObjectNull.getNextExperience();
                    // read viewModel.userLevelBanner.getValue().redundanceExperience
                    viewModelUserLevelBannerRedundanceExperienceInt3 = viewModelUserLevelBannerJavaLangObjectNull.getRedundanceExperience();
                    // read viewModel.userLevelBanner.getValue().exRatio
                    viewModelUserLevelBannerExRatioInt5 = viewModelUserLevelBannerJavaLangObjectNull.getExRatio();
                }


                // read (viewModel.userLevelBanner.getValue().redundanceExperience) + ("/")
                experienceText = (viewModelUserLevelBannerRedundanceExperienceInt3) + ("/");
                // read (((viewModel.userLevelBanner.getValue().redundanceExperience) + ("/")) + (viewModel.userLevelBanner.getValue().nextExperience))
                experienceText = (experienceText) + (viewModelUserLevelBannerNextExperienceInt2);
        }
        // Any of the three bits rewrites the icon, the progress and the experience text together.
        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.levelIcon, viewModelUserLevelBannerLevelIcon0, drawableCommonIcDefault1, null, null, null, null, null, null, null, null, null);
            // exRatio is passed straight to setProgress, so it is measured against the progress
            // bar's own maximum.
            this.expProgress.setProgress(viewModelUserLevelBannerExRatioInt5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expText, experienceText);
        }
        // The label string is constant, so only a full pass (bit 0x4) sets it; a model or data
        // change does not.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, this.levelText.getResources().getString(com.zx.box.mine.R.string.mine_string_ex));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userLevelBanner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
