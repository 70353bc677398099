/*
 * Binds a gift list screen to a GiftListViewModel: a gift-list LiveData and a show-title LiveData
 * drive an empty view, a RecyclerView and a total-count text. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later copies and clears those bits, reads the view model chain with null checks,
 * and pushes values to the views through binding adapters. Each LiveData is observed under the
 * same local id that onFieldChange switches on: 0 for the gift item and 1 for the title flag.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

/**
 * Keeps only the root layout itself; the three child views and mViewModel live in the superclass.
 */
public class WelfareFragmentGiftListBindingImpl extends WelfareFragmentGiftListBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view through its
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WelfareFragmentGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root layout at 0, the title text at 1, the list at 2 and the
        // empty view at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WelfareFragmentGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two LiveData ids handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[1]
        );
        // Tags are cleared once the views are found, so the binding markers used by mapBindings do
        // not stay on the views.
        this.emptyView.setTag(null);
        this.giftRcv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTotal.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them: 0x8 is in both the 0xf and 0xd masks
            // of executeBindings, so this one bit makes every view update.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the all-ones starting value, means a bind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.viewModel; a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.welfare.vm.GiftListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.welfare.vm.GiftListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 marks a new view model; it lies in both 0xf and 0xd, so both LiveData are
            // re-read and re-registered against the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class for a rebind; unknown ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGameGiftListItem((androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GameGiftListItem>) object, fieldId);
            case 1:
                return onChangeViewModelShowTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGameGiftListItem(androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GameGiftListItem> ViewModelGameGiftListItem, int fieldId) {
        // Only BR._all, the id a LiveData value change is reported with, marks the gift item
        // dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        // Same rule as above, setting the showTitle bit 0x2.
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
        // Bits are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTitle = null;
        com.zx.box.welfare.vm.GiftListViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalCountJavaLangStringTvTotalAndroidStringWelfareTotalTxt = null;
        boolean viewModelShowTitleAndViewModelHasGiftGetValue = false;
        com.zx.box.welfare.model.GameGiftListItem viewModelGameGiftListItemGetValue = null;
        boolean viewModelGameGiftListItemGiftCountViewModelHasGiftInteger0 = false;
        boolean viewModelGameGiftListItemGiftCountInt0 = false;
        int viewModelGameGiftListItemGiftCount = 0;
        java.util.List<com.zx.box.welfare.model.GiftInfoList> viewModelGameGiftListItemGiftInfoList = null;
        androidx.lifecycle.LiveData<com.zx.box.welfare.model.GameGiftListItem> viewModelGameGiftListItem = null;
        boolean viewModelShowTitleGetValue = false;

        // 0xf covers all four input bits, so any change, even showTitle alone, recomputes the gift
        // count.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.gameGiftListItem
                viewModelGameGiftListItem = viewModel.getGameGiftListItem();
            }
            // Registering with null drops the observer on any previously bound LiveData.
            updateLiveDataRegistration(0, viewModelGameGiftListItem);


            if (viewModelGameGiftListItem != null) {
                // read viewModel.gameGiftListItem.getValue()
                viewModelGameGiftListItemGetValue = viewModelGameGiftListItem.getValue();
            }


            // The count stays 0 when the view model, its LiveData or its value is null, so the
            // screen falls back to the empty state.
            if (viewModelGameGiftListItemGetValue != null) {
                // read viewModel.gameGiftListItem.getValue().giftCount
                viewModelGameGiftListItemGiftCount = viewModelGameGiftListItemGetValue.getGiftCount();
            }


            // read viewModel.gameGiftListItem.getValue().giftCount > 0
            viewModelGameGiftListItemGiftCountViewModelHasGiftInteger0 = (viewModelGameGiftListItemGiftCount) > (0);
            if ((dirtyFlags & 0xfL) != 0) {
                // Records the count test in the local copy as 0x20 (has gifts) or 0x10 (none);
                // only 0x20 causes showTitle to be read below.
                if (viewModelGameGiftListItemGiftCountViewModelHasGiftInteger0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0xd leaves out the showTitle bit 0x2, so a title change alone skips the empty view,
            // list and total text.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.gameGiftListItem.getValue().giftCount == 0
                viewModelGameGiftListItemGiftCountInt0 = (viewModelGameGiftListItemGiftCount) == (0);
                // Fills the count into the welfare_total_txt resource string with String.format,
                // using the text view's resources.
                viewModelTotalCountJavaLangStringTvTotalAndroidStringWelfareTotalTxt = java.lang.String.format(tvTotal.getResources().getString(R.string.welfare_total_txt), viewModelGameGiftListItemGiftCount);

                if (viewModelGameGiftListItemGetValue != null) {
                    // read viewModel.gameGiftListItem.getValue().giftInfoList
                    viewModelGameGiftListItemGiftInfoList = viewModelGameGiftListItemGetValue.getGiftInfoList();
                }
            }
        }
        // showTitle is read and observed only when the count is above zero; otherwise its value
        // stays false and its registration is not touched.
        if ((dirtyFlags & 0x20L) != 0) {

            if (viewModel != null) {
                // read viewModel.showTitle
                viewModelShowTitle = viewModel.getShowTitle();
            }
            updateLiveDataRegistration(1, viewModelShowTitle);


            if (viewModelShowTitle != null) {
                // read viewModel.showTitle.getValue()
                viewModelShowTitleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTitle.getValue());
            }
        }

        // Example: a count of 3 with showTitle true shows tvTotal; a count of 0 hides it whatever
        // showTitle holds.
        if ((dirtyFlags & 0xfL) != 0) {
            // read giftCount > 0 ? viewModel.showTitle.getValue() : false
            viewModelShowTitleAndViewModelHasGiftGetValue = ((viewModelGameGiftListItemGiftCountViewModelHasGiftInteger0) ? (viewModelShowTitleGetValue) : (false));
        }
        // A count of 0 shows emptyView and hides giftRcv, and a positive count does the reverse; a
        // negative count fails both tests and hides both.
        if ((dirtyFlags & 0xdL) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.emptyView, viewModelGameGiftListItemGiftCountInt0);
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.giftRcv, viewModelGameGiftListItemGiftInfoList);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.giftRcv, viewModelGameGiftListItemGiftCountViewModelHasGiftInteger0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelTotalCountJavaLangStringTvTotalAndroidStringWelfareTotalTxt);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Visibility of tvTotal follows every change in 0xf, apart from its text, which only
            // follows 0xd.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvTotal, viewModelShowTitleAndViewModelHasGiftGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameGiftListItem
        flag 1 (0x2L): viewModel.showTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.gameGiftListItem.getValue().giftCount > 0 is false
        flag 5 (0x20L): viewModel.gameGiftListItem.getValue().giftCount > 0 is true
    flag mapping end*/
}
