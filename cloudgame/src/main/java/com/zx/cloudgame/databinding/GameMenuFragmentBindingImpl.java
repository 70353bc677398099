/*
 * Binds the game menu layout to a CloudGameViewModel: a RecyclerView receives the view model's
 * action list, and a ConstraintLayout's visibility follows its menu-show flag. A trigger can be a
 * new view model, a LiveData change or invalidateAll. Each one sets a bit in mDirtyFlags under a
 * lock and requests a rebind. executeBindings later takes and clears those bits and re-reads only
 * the values whose bits are set. The LiveData observers are registered with field ids 0 and 1, and
 * those ids come back into onFieldChange to mark the matching bit.
 */
package com.zx.cloudgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;

public class GameMenuFragmentBindingImpl extends GameMenuFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views that have ids but no bound expressions to slots 3 to 6 of the array
        // that mapBindings fills; slots 0 to 2 hold the root and the two bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pack_up, 3);
        sViewsWithIds.put(R.id.ll_exit, 4);
        sViewsWithIds.put(R.id.tv_menu_exit, 5);
        sViewsWithIds.put(R.id.fragment_action, 6);
    }

    public GameMenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the total slot count: the root at 0, clMenuContent at 1, rcvAction at 2, and
        // the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameMenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many LiveData fields are observed (ids 0 and 1). The null
        // fills the clContent slot, which this layout lacks; the Land binding instead passes null
        // for clMenuContent.
        super(bindingComponent, root, 2
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.clMenuContent.setTag(null);
        this.llMenuContainer.setTag(null);
        this.rcvAction.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, because the 0x8 bit set by invalidateAll is in both masks
        // that executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone suffices because both 0xd and 0xe contain it.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel variable is known; any other id returns false to report it as not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.cloudgame.ui.CloudGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.cloudgame.ui.CloudGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-reads the list and the menu flag
            // and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 for the action list,
        // 1 for the menu flag; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMenuShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo>> ViewModelActionList, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMenuShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMenuShow, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo> viewModelActionListGetValue = null;
        boolean viewModelIsMenuShowGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo>> viewModelActionList = null;
        com.zx.cloudgame.ui.CloudGameViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsMenuShow_getValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMenuShow = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8: the list is re-read when it changed, the view model was
                // replaced or everything was invalidated, but not when only the menu flag changed.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionList
                        viewModelActionList = viewModel.getActionList();
                    }
                    // Called even with null, so a missing view model drops any earlier observer in
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelActionList);

                    if (viewModelActionList != null) {
                        // read viewModel.actionList.getValue()
                        viewModelActionListGetValue = viewModelActionList.getValue();
                    }
                }
                // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to the menu flag.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMenuShow
                        viewModelIsMenuShow = viewModel.isMenuShow();
                    }
                    updateLiveDataRegistration(1, viewModelIsMenuShow);

                    if (viewModelIsMenuShow != null) {
                        // read viewModel.isMenuShow.getValue()
                        viewModelIsMenuShow_getValue = viewModelIsMenuShow.getValue();
                    }
                    // A null Boolean, including the case of no view model, unboxes to false.
                    viewModelIsMenuShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMenuShow_getValue);
                }
        }
        // Views are pushed outside the lock, each under the same mask that read its value, so an
        // untouched value is never sent.
        if ((dirtyFlags & 0xeL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clMenuContent, viewModelIsMenuShowGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvAction, viewModelActionListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): viewModel.actionList
    flag 1 (0x2L): viewModel.isMenuShow
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): null
flag mapping end*/
}
