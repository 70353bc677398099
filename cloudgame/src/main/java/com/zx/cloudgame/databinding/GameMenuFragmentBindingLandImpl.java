/*
 * Connects the Land variant of the game menu layout to a CloudGameViewModel. The action list goes
 * to a RecyclerView, and the menu-show flag drives a ConstraintLayout that this layout calls
 * clContent. Setting the view model, a LiveData change or invalidateAll each raise a bit in
 * mDirtyFlags and request a rebind. executeBindings then consumes the bits and refreshes only the
 * affected views. Observers registered as field ids 0 and 1 report back through onFieldChange. The
 * dirty-flag logic matches the other GameMenuFragmentBinding implementation; the differences are
 * which container receives the visibility and the slot order.
 */
package com.zx.cloudgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;

public class GameMenuFragmentBindingLandImpl extends GameMenuFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Here view_pack_up takes slot 6 and ll_exit slot 3; the other implementation orders them
        // differently, so the casts below use different indexes.
        sViewsWithIds.put(R.id.ll_exit, 3);
        sViewsWithIds.put(R.id.tv_menu_exit, 4);
        sViewsWithIds.put(R.id.fragment_action, 5);
        sViewsWithIds.put(R.id.view_pack_up, 6);
    }

    public GameMenuFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (llMenuContainer), 1 is clContent, 2 is rcvAction, and 3 to 6 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameMenuFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData fields. The first view argument is clContent, and
        // clMenuContent is null because this layout has no such view.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Removes the tags that mapBindings relied on to find these views.
        this.clContent.setTag(null);
        this.llMenuContainer.setTag(null);
        this.rcvAction.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, which both value masks include, so the first bind pushes
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since 0x8 already covers them all.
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
        // Unknown variable ids are not applied, and false is returned.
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
            // 0x4 lies in both 0xd and 0xe, so replacing the view model refreshes and re-observes
            // both values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 correspond to the registrations for the action list and the menu flag in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMenuShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo>> ViewModelActionList, int fieldId) {
        // Only BR._all counts as a change; true asks for a rebind.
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
            // Taking and zeroing the flags together under the lock keeps concurrent changes for
            // the next pass.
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


                // Runs for bits 0x1, 0x4 or 0x8; a change to only the menu flag skips the list.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionList
                        viewModelActionList = viewModel.getActionList();
                    }
                    // Passing null unregisters any previous list observer.
                    updateLiveDataRegistration(0, viewModelActionList);

                    if (viewModelActionList != null) {
                        // read viewModel.actionList.getValue()
                        viewModelActionListGetValue = viewModelActionList.getValue();
                    }
                }
                // Runs for bits 0x2, 0x4 or 0x8.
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
                    // safeUnbox turns null into false.
                    viewModelIsMenuShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMenuShow_getValue);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility is applied to clContent here, not to clMenuContent as in the other
            // implementation.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clContent, viewModelIsMenuShowGetValue);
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
