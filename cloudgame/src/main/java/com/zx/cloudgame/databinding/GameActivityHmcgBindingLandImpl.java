/*
 * Binds a CloudGameViewModel to a ConstraintLayout screen that holds a HmcpVideoView, an included
 * game_layout_rtt binding (clRtt), a menu container, a game icon and several text views. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those bits under the lock, re-reads just the LiveData values whose bits are set,
 * re-registers their observers and pushes the results into the views. The included clRtt binding
 * keeps its own dirty flags. For that reason invalidation, the pending-work check, the lifecycle
 * owner and execution are each passed on to clRtt alongside this binding's own work.
 */
package com.zx.cloudgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.haima.hmcp.widgets.HmcpVideoView;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public class GameActivityHmcgBindingLandImpl extends GameActivityHmcgBinding  {

    /**
     * Tells mapBindings which child layouts are included inside which parent slot, and at which
     * bindings index each included binding is stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings indices for views found by id; executeBindings writes none of
     * them, only the views at indices 1–5 and the include at 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, indices 0–10. Slot 0 is the root, and the game_layout_rtt include inside
        // it is bound into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"game_layout_rtt"},
            new int[] {6},
            new int[] {R.layout.game_layout_rtt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gameView, 7);
        sViewsWithIds.put(R.id.cl_game_loading, 8);
        sViewsWithIds.put(R.id.tv_game_loading, 9);
        sViewsWithIds.put(R.id.fragment_menu, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 5 is not passed to the superclass constructor, so this class keeps its own reference
     * for the video-stats text and visibility.
     */
    @NonNull
    private final TextView tvVideoStats;

    /**
     * mapBindings walks root once and fills an 11-slot array, which the private constructor then
     * unpacks by index.
     */
    public GameActivityHmcgBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GameActivityHmcgBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 matches ids 0–7 used by onFieldChange and
        // updateLiveDataRegistration. Each cast relies on the slot numbers in the static tables
        // and in the layout agreeing.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[8]
            , (GameLayoutRttBinding) bindings[6]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[10]
            , (HmcpVideoView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Registers this binding as the container of clRtt, so a rebind that clRtt requests is
        // routed through this binding.
        setContainedBinding(this.clRtt);
        // Clears the marker tags that mapBindings used to locate the bound views, so getTag() on
        // these views returns null afterwards.
        this.flMenu.setTag(null);
        this.ivGame.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVideoStats = (TextView) bindings[5];
        this.tvVideoStats.setTag(null);
        this.tvGameLoadingNum.setTag(null);
        this.tvGameName.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view and sets up
        // every observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is flag 9, and it is part of every mask in executeBindings, so this one bit forces
        // every read and write block to run. Plain assignment is enough because that bit already
        // covers the others.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // clRtt tracks its own flags; without this the included layout would not be refreshed on a
        // full invalidation.
        clRtt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for this one too.
        if (clRtt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((CloudGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CloudGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every executeBindings mask. A new view model therefore re-reads every
            // LiveData and moves each observer registration from the old model's objects to the
            // new one's.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings (0–3 and
        // 5–7), and id 4 is clRtt. A true result makes the base class schedule a rebind; unknown
        // ids return false and cause no work.
        switch (localFieldId) {
            case 0 :
                return onChangeGameName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeIsNetStateShow((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeCurrLoadingNum((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeIsNetStateLoad((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeClRtt((GameLayoutRttBinding) object, fieldId);
            case 5 :
                return onChangeVideoStats((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeGameIconUrl((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeIsMenuShow((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameName(MutableLiveData<String> ViewModelGameName, int fieldId) {
        // A LiveData change is reported as BR._all, so every new gameName value sets 0x1 and leads
        // to tvGameName being set again on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNetStateShow(MutableLiveData<Boolean> ViewModelIsNetStateShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrLoadingNum(MutableLiveData<String> ViewModelCurrLoadingNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNetStateLoad(MutableLiveData<Boolean> ViewModelIsNetStateLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 is absent from 0x3ef and from every view mask below. A clRtt change therefore touches
     * no view here and only reaches executeBindingsOn(clRtt) at the end of executeBindings.
     */
    private boolean onChangeClRtt(GameLayoutRttBinding ClRtt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoStats(MutableLiveData<String> ViewModelVideoStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameIconUrl(MutableLiveData<String> ViewModelGameIconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMenuShow(MutableLiveData<Boolean> ViewModelIsMenuShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so the included binding observes its own LiveData under the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        clRtt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A change that arrives during the rest of
        // the method sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMenuShowGetValue = false;
        String viewModelVideoStatsGetValue = null;
        MutableLiveData<String> viewModelGameIconUrl = null;
        String viewModelGameNameGetValue = null;
        MutableLiveData<Boolean> viewModelIsMenuShow = null;
        String viewModelCurrLoadingNumGetValue = null;
        MutableLiveData<String> viewModelVideoStats = null;
        CloudGameViewModel viewModel = mViewModel;
        boolean isNetStateShowGetValue = false;
        MutableLiveData<String> viewModelGameName = null;
        String viewModelGameIconUrlGetValue = null;
        Boolean isNetStateLoadGetValue = null;
        boolean isNetStateLoadBooleanFalse = false;
        Boolean viewModelIsMenuShowGetValue = null;
        MutableLiveData<Boolean> viewModelIsNetStateLoad = null;
        MutableLiveData<Boolean> viewModelIsNetStateShow = null;
        MutableLiveData<String> viewModelCurrLoadingNum = null;
        Boolean isNetStateShowGetValue1 = null;

        // 0x3ef is every flag except 0x10: 0x200+0x100+0x80+0x40+0x20+0x8+0x4+0x2+0x1. Each inner
        // block tests its own bit plus 0x300, so a new view model or full invalidation reads all
        // values. For example, dirty flags of 0x20 alone run only the videoStats block.
        if ((dirtyFlags & 0x3efL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.gameName
                        viewModelGameName = viewModel.getGameName();
                    }
                    // This runs even when viewModelGameName is null. With no view model, whatever
                    // LiveData was observed under id 0 stops being observed.
                    updateLiveDataRegistration(0, viewModelGameName);


                    if (viewModelGameName != null) {
                        // read ViewModel.gameName.getValue()
                        viewModelGameNameGetValue = viewModelGameName.getValue();
                    }
            }
            // Mask 0x302 is flag 1 plus the view-model and full-invalidation bits; the same mask
            // gates the clRtt visibility write below.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isNetStateShow
                        viewModelIsNetStateShow = viewModel.isNetStateShow();
                    }
                    updateLiveDataRegistration(1, viewModelIsNetStateShow);


                    if (viewModelIsNetStateShow != null) {
                        // read ViewModel.isNetStateShow.getValue()
                        isNetStateShowGetValue1 = viewModelIsNetStateShow.getValue();
                    }


                    // read safeUnbox(ViewModel.isNetStateShow.getValue())
                    isNetStateShowGetValue = ViewDataBinding.safeUnbox(isNetStateShowGetValue1);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currLoadingNum
                        viewModelCurrLoadingNum = viewModel.getCurrLoadingNum();
                    }
                    updateLiveDataRegistration(2, viewModelCurrLoadingNum);


                    if (viewModelCurrLoadingNum != null) {
                        // read ViewModel.currLoadingNum.getValue()
                        viewModelCurrLoadingNumGetValue = viewModelCurrLoadingNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isNetStateLoad
                        viewModelIsNetStateLoad = viewModel.isNetStateLoad();
                    }
                    // Registered under id 3, which onFieldChange maps back to
                    // onChangeIsNetStateLoad and bit 0x8.
                    updateLiveDataRegistration(3, viewModelIsNetStateLoad);


                    if (viewModelIsNetStateLoad != null) {
                        // read ViewModel.isNetStateLoad.getValue()
                        isNetStateLoadGetValue = viewModelIsNetStateLoad.getValue();
                    }


                    // read safeUnbox(ViewModel.isNetStateLoad.getValue()) combined with false, so the stats view stays hidden
                    isNetStateLoadBooleanFalse = ViewDataBinding.safeUnbox(isNetStateLoadGetValue) & false;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.videoStats
                        viewModelVideoStats = viewModel.getVideoStats();
                    }
                    updateLiveDataRegistration(5, viewModelVideoStats);


                    if (viewModelVideoStats != null) {
                        // read ViewModel.videoStats.getValue()
                        viewModelVideoStatsGetValue = viewModelVideoStats.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.gameIconUrl
                        viewModelGameIconUrl = viewModel.getGameIconUrl();
                    }
                    updateLiveDataRegistration(6, viewModelGameIconUrl);


                    if (viewModelGameIconUrl != null) {
                        // read ViewModel.gameIconUrl.getValue()
                        viewModelGameIconUrlGetValue = viewModelGameIconUrl.getValue();
                    }
            }
            // Same pattern for isMenuShow under id 7 and bit 0x80; a null view model or null value
            // again unboxes to false.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isMenuShow
                        viewModelIsMenuShow = viewModel.isMenuShow();
                    }
                    updateLiveDataRegistration(7, viewModelIsMenuShow);


                    if (viewModelIsMenuShow != null) {
                        // read ViewModel.isMenuShow.getValue()
                        viewModelIsMenuShowGetValue = viewModelIsMenuShow.getValue();
                    }


                    // read safeUnbox(ViewModel.isMenuShow.getValue())
                    isMenuShowGetValue = ViewDataBinding.safeUnbox(viewModelIsMenuShowGetValue);
            }
        }
        // View writes use the same masks as the reads above, so each view is touched only when its
        // value may have changed. A change to isNetStateShow alone shows or hides clRtt's root and
        // leaves the other views as they are.
        if ((dirtyFlags & 0x302L) != 0) {

            CommonBindingAdapter.isShow(this.clRtt.getRoot(), isNetStateShowGetValue);
        }
        // Only a new view model or full invalidation (0x300) passes the model to clRtt. clRtt
        // observes its own LiveData, so single-field changes here need no forwarding.
        if ((dirtyFlags & 0x300L) != 0) {

            this.clRtt.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            CommonBindingAdapter.isShow(this.flMenu, isMenuShowGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Only the icon URL is supplied; every other adapter argument is null. A null URL is
            // passed through unchanged when the view model or value is missing.
            ImageBindingAdapter.setImageUrl(this.ivGame, viewModelGameIconUrlGetValue, null, null, null, null
                    , null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Visibility and text of tvVideoStats depend on different flags (0x8 and 0x20), so
            // either can be refreshed without the other.
            CommonBindingAdapter.isShow(this.tvVideoStats, isNetStateLoadBooleanFalse);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.tvVideoStats, viewModelVideoStatsGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.tvGameLoadingNum, viewModelCurrLoadingNumGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.tvGameName, viewModelGameNameGetValue);
        }
        // Runs last, so clRtt's pending bindings execute after it has received the view model set
        // above in the same pass.
        executeBindingsOn(clRtt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameName
        flag 1 (0x2L): viewModel.isNetStateShow
        flag 2 (0x4L): viewModel.currLoadingNum
        flag 3 (0x8L): viewModel.isNetStateLoad
        flag 4 (0x10L): clRtt
        flag 5 (0x20L): viewModel.videoStats
        flag 6 (0x40L): viewModel.gameIconUrl
        flag 7 (0x80L): viewModel.isMenuShow
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
