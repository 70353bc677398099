/*
 * Shows the user's avatar and the selected avatar frame from MyFrameViewModel. Two LiveData are
 * observed, getFrameIconData in slot 0 and getUserIconData in slot 1. Their dirty bits (0x1, 0x2)
 * pick which of the two image paths executeBindings re-runs, while setViewModel (0x4) and
 * invalidateAll (0x8) re-run both. The frame path also sets the frame view's visibility, hiding it
 * when the URL is null or empty.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineActivityMyFrameBindingImpl extends MineActivityMyFrameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 8 are views with ids that are bound to no expression. Slots 1 and 2 are the
        // avatar and frame images, which the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.tb, 4);
        sViewsWithIds.put(R.id.tv_current_frame, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.title_view_line, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MineActivityMyFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MineActivityMyFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two local fields, one for each observed LiveData. The indexes cast here must match the
        // slot numbers in sViewsWithIds and the layout.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (android.widget.ImageView) bindings[2], (com.google.android.material.tabs.TabLayout) bindings[6],
                (com.zx.box.common.widget.TitleBar) bindings[4], (android.view.View) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.viewpager2.widget.ViewPager2) bindings[8]);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both 0xd and 0xe, so the first pass loads both images.
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.MyFrameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.MyFrameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is also in both 0xd and 0xe, so a new model re-reads both LiveData and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            // Slot 0 is registered from getFrameIconData, so case 0 reaches onAvatarChanged, which
            // sets bit 0x1 and re-runs the frame path (0xd). Case 1 comes from getUserIconData and
            // sets 0x2 for the avatar path (0xe).
            return onAvatarChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1:
            return onFrameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onAvatarChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatar,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFrameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFrame,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock. Later ORs into the local dirtyFlags (0x10, 0x20)
            // never reach mDirtyFlags and last only for this pass.
            mDirtyFlags = 0;
        }
        com.zx.box.mine.vm.MyFrameViewModel viewModel = mViewModel;
        java.lang.String viewModelAvatarGetValue = null;
        boolean viewModelFrameGetValueJavaLangObjectNull = false;
        java.lang.String viewModelFrameGetValue = null;
        boolean viewModelFrameAndViewModelFrameGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatar = null;
        boolean viewModelFrameNotEmpty = true;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFrame = null;
        int ivAvatarAndroidRDrawableIcDefaultavatarNeutral = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8|0x4|0x1, covering invalidation, a new view model or a frame change.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.frame
                if (viewModel != null) {
                    viewModelFrame = viewModel.getFrameIconData();
                }
                updateLiveDataRegistration(0, viewModelFrame);
                if (viewModelFrame != null) {
                    // read viewModel.frame.getValue()
                    viewModelFrameGetValue = viewModelFrame.getValue();
                }
                // read viewModel.frame.getValue() != null
                viewModelFrameGetValueJavaLangObjectNull = (viewModelFrameGetValue) != (null);
                // Records whether the frame value is null as local bit 0x20 (non-null) or 0x10
                // (null), for the visibility test below.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelFrameGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xe = 0x8|0x4|0x2, covering invalidation, a new view model or an avatar change.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.avatar
                if (viewModel != null) {
                    viewModelAvatar = viewModel.getUserIconData();
                }
                updateLiveDataRegistration(1, viewModelAvatar);
                if (viewModelAvatar != null) {
                    // read viewModel.avatar.getValue()
                    viewModelAvatarGetValue = viewModelAvatar.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The drawable id is filled in only on passes that call setImageUrl for ivAvatar;
            // otherwise it stays 0 and is unused.
            ivAvatarAndroidRDrawableIcDefaultavatarNeutral = R.drawable.ic_defaultavatar_neutral;
        }
        // the frame is shown only when its url is set and not empty
        if ((dirtyFlags & 0x20L) == 0
                || (viewModelFrameGetValue != null ? viewModelFrameGetValue.length() : 0) <= 0) {
            // Worked cases: an empty URL is non-null, so 0x20 is set, but its length of 0 makes
            // the result false and hides the frame. A null URL leaves 0x20 clear, so the result is
            // also false, while any non-empty URL keeps it true. On an avatar-only pass 0x20 is
            // never set, so the result is false but unused.
            viewModelFrameNotEmpty = false;
        }
        // The visibility flag takes the length result only for a non-null value on a frame pass;
        // otherwise it keeps its false default.
        if ((dirtyFlags & 0xdL) != 0 && viewModelFrameGetValueJavaLangObjectNull) {
            viewModelFrameAndViewModelFrameGetValueJavaLangObjectNull = viewModelFrameNotEmpty;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on the same mask as the avatar read, so the possibly null URL and the drawable
            // id set just above are both current.
            ImageBindingAdapter.setImageUrl(this.ivAvatar, viewModelAvatarGetValue,
                    ivAvatarAndroidRDrawableIcDefaultavatarNeutral, null, null, null, null, null, true, null,
                    null, null);
        }
        // Visibility and image load run together, so the URL is passed on even when it is null or
        // empty and the view is hidden.
        if ((dirtyFlags & 0xdL) != 0) {
            CommonBindingAdapter.isShow(this.ivFrame, viewModelFrameAndViewModelFrameGetValueJavaLangObjectNull);
            ImageBindingAdapter.setImageUrl(this.ivFrame, viewModelFrameGetValue,
                    null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
    flag 0 (0x1L): viewModel.frame
    flag 1 (0x2L): viewModel.avatar
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): null
    flag 4 (0x10L): viewModel.frame.getValue() == null
    flag 5 (0x20L): viewModel.frame.getValue() != null
    flag mapping end*/
}
