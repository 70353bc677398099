/*
 * Binds a fragment layout to a GameSearchViewModel and shows or hides views based on the model's
 * pager position and its gift-tab tip flag. The constructor maps the inflated view tree into a
 * 17-slot array, hands the typed views to the superclass, and calls invalidateAll so the first
 * pass evaluates everything. setSearchGameViewModel, the two change callbacks and invalidateAll
 * each set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those
 * bits under the object lock and re-evaluates only the expressions those bits select,
 * re-registering listeners on whatever field and LiveData the current view model returns.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameFragmentGame3BindingImpl extends GameFragmentGame3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to fixed slots 9 through 16 of the bindings array, and mapBindings finds
        // slots 0 to 8 from tags on the views. The constructor casts each slot by index, so these
        // numbers must stay in step with the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 9);
        sViewsWithIds.put(R.id.tv_test, 10);
        sViewsWithIds.put(R.id.iv_limited, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.vp, 13);
        sViewsWithIds.put(R.id.tv_tip_text, 14);
        sViewsWithIds.put(R.id.tipKnow, 15);
        sViewsWithIds.put(R.id.point, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View viewTabFirst;
    @NonNull
    private final android.view.View viewIndicator;

    public GameFragmentGame3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the size of the bindings array, one slot per indexed view, numbered 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GameFragmentGame3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can watch, matching the local field
        // ids 0 and 1 used by onFieldChange and by the registration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[16]
            , (com.zx.box.common.widget.StatusView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clearing these tags removes the binding markers mapBindings used to find the views,
        // leaving each view's tag empty.
        this.bgViewWelfare.setTag(null);
        this.btnReceiveRecord.setTag(null);
        this.clTip.setTag(null);
        this.ivDownload.setTag(null);
        this.ivSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewTabFirst = (android.view.View) bindings[2];
        this.viewTabFirst.setTag(null);
        this.viewIndicator = (android.view.View) bindings[3];
        this.viewIndicator.setTag(null);
        this.viewBg.setTag(null);
        // setRootTag ties the root view back to this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Forces a full first evaluation; without it the views would keep their layout defaults
        // until some property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags with 0x8. That bit lies inside every mask
        // executeBindings tests (0xf, 0xd and 0xe), so the next pass recomputes both the tip and
        // the page visibility.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x8 from invalidateAll, means changes are still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the searchGameViewModel id is recognised; any other id returns false to tell the
        // caller the value was not applied.
        if (BR.searchGameViewModel == variableId) {
            setSearchGameViewModel((com.zx.box.game.vm.GameSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchGameViewModel(@Nullable com.zx.box.game.vm.GameSearchViewModel SearchGameViewModel) {
        this.mSearchGameViewModel = SearchGameViewModel;
        // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads both the tip flag and the
        // pager position and moves both registrations to the new objects.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchGameViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the tip ObservableField and id 1 the pager-position LiveData, as assigned
        // by the registration calls in executeBindings; returning true signals that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeShowGameGiftTabTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCurrentPagerPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowGameGiftTabTip(androidx.databinding.ObservableField<java.lang.Boolean> ShowGameGiftTabTip, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; notifications for any other field id
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentPagerPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> CurrentPagerPosition, int fieldId) {
        // Same rule for the LiveData, but it marks bit 0x2, which only the page-visibility branch
        // reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving while views
        // are updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> showGameGiftTabTip = null;
        java.lang.Boolean showGameGiftTabTipValue = null;
        boolean clTipShow = false;
        boolean isWelfarePage = false;
        boolean isFirstPage = false;
        boolean isSecondPage = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> currentPagerPosition = null;
        com.zx.box.game.vm.GameSearchViewModel searchGameViewModel = mSearchGameViewModel;
        java.lang.Integer currentPagerPositionJavaLangObject = null;

        // 0xf is the union of all four bits. The inner masks split the work: 0xd (0x1|0x4|0x8)
        // covers the tip and 0xe (0x2|0x4|0x8) covers the pager position.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (searchGameViewModel != null) {
                            // read searchGameViewModel.showGameGiftTabTip
                            showGameGiftTabTip = searchGameViewModel.getShowGameGiftTabTip();
                        }
                        // Registers slot 0 on the current field so later changes reach
                        // onChangeShowGameGiftTabTip; with a null view model the slot gets null
                        // and no field is watched.
                        updateRegistration(0, showGameGiftTabTip);

                        if (showGameGiftTabTip != null) {
                            // read searchGameViewModel.showGameGiftTabTip.get()
                            showGameGiftTabTipValue = showGameGiftTabTip.get();
                        }

                        // A null view model, null field or null value all unbox to false, so clTip
                        // is then passed false.
                        clTipShow = androidx.databinding.ViewDataBinding.safeUnbox(showGameGiftTabTipValue);
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (searchGameViewModel != null) {
                            // read searchGameViewModel.currentPagerPosition
                            currentPagerPosition = searchGameViewModel.getCurrentPagerPosition();
                        }
                        // Slot 1 watches the LiveData so that new pager positions reach
                        // onChangeCurrentPagerPosition.
                        updateLiveDataRegistration(1, currentPagerPosition);

                        if (currentPagerPosition != null) {
                            // read searchGameViewModel.currentPagerPosition.getValue()
                            currentPagerPositionJavaLangObject = currentPagerPosition.getValue();
                        }

                        // A missing position unboxes to 0, so without a view model the first-page
                        // views are selected. For example, position 2 sets isWelfarePage true and
                        // the other two false, while 3 or more, or a negative value, sets all
                        // three false.
                        int position = androidx.databinding.ViewDataBinding.safeUnbox(currentPagerPositionJavaLangObject);
                        isWelfarePage = position == 2;
                        isFirstPage = position == 0;
                        isSecondPage = position == 1;
                }
        }
        // Runs when the pager position, the view model or a full invalidate changed; a tip-only
        // change (bit 0x1) leaves these seven views untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.bgViewWelfare, isWelfarePage);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnReceiveRecord, isWelfarePage);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivDownload, isFirstPage);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivSearch, isFirstPage);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewTabFirst, isFirstPage);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewIndicator, isSecondPage);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewBg, isFirstPage);
        }
        // Likewise a pager-only change (bit 0x2) leaves the tip container untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clTip, clTipShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchGameViewModel.showGameGiftTabTip
        flag 1 (0x2L): searchGameViewModel.currentPagerPosition
        flag 2 (0x4L): searchGameViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
