/*
 * Binds a welfare screen layout to a WelfareViewModel2 and to an included change-game tip layout.
 * The view model's observable fields and LiveData drive texts, images, a progress bar, a loading
 * animation, a game card, a gift list, the visibility of several containers and six click
 * handlers. The constructor captures the views found by mapBindings and calls invalidateAll, so
 * the first pass binds everything. Each observed source owns one bit in mDirtyFlags: change
 * callbacks set that bit and ask for a rebind, and executeBindings reads only the dirty groups,
 * re-registers what it reads and writes the matching views. Bit 13 marks a new view model and bit
 * 14 a full invalidation, and every group mask includes both; LiveData-backed parts update only
 * once a lifecycle owner is set.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.WelfareGameData;
import com.zx.box.welfare.model.WelfareGiftListItem;
import com.zx.box.welfare.model.WelfareSignGiftInfo;
import com.zx.box.welfare.vm.WelfareViewModel2;

import java.util.List;

public class WelfareFragmentWelfare2BindingImpl extends WelfareFragmentWelfare2Binding {

    /**
     * Inclusion table read by mapBindings; the bindings array it describes has 39 slots, one for
     * every view this class or its base type needs.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The view in slot 2 (clRewardArea) contains the change-game tip layout, whose binding is
        // stored in slot 27 and later handed to the base type as changeGameTip.
        sIncludes.setIncludes(2, 
            new String[] {"welfare_layout_pop_change_game_tip"},
            new int[] {27},
            new int[] {com.zx.box.welfare.R.layout.welfare_layout_pop_change_game_tip});
        // Views that have an id but are never written by executeBindings get fixed slots 28 to 38,
        // so the constructor can pass them to the base type by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.welfare.R.id.refreshLayout, 28);
        sViewsWithIds.put(com.zx.box.welfare.R.id.scrollable, 29);
        sViewsWithIds.put(com.zx.box.welfare.R.id.toolbar, 30);
        sViewsWithIds.put(com.zx.box.welfare.R.id.vPoint, 31);
        sViewsWithIds.put(com.zx.box.welfare.R.id.cl_header, 32);
        sViewsWithIds.put(com.zx.box.welfare.R.id.welfareBg, 33);
        sViewsWithIds.put(com.zx.box.welfare.R.id.progressView, 34);
        sViewsWithIds.put(com.zx.box.welfare.R.id.ivECode, 35);
        sViewsWithIds.put(com.zx.box.welfare.R.id.tvECode, 36);
        sViewsWithIds.put(com.zx.box.welfare.R.id.iv_welfare, 37);
        sViewsWithIds.put(com.zx.box.welfare.R.id.view0, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Private views that executeBindings writes; the constructor reads each one from its fixed
     * slot in the bindings array, for example clRoot from slot 0 and ivReBg from slot 1.
     */
    @NonNull
    private final android.widget.ImageView ivReBg;
    @NonNull
    private final android.widget.ImageView imageBox;
    @NonNull
    private final android.widget.RelativeLayout rlPointContainer;
    @NonNull
    private final android.widget.TextView tvSignProgress;
    @NonNull
    private final android.widget.RelativeLayout rlGiftContainer;
    @NonNull
    private final android.widget.TextView tvGiftCode;
    @NonNull
    private final android.widget.TextView tvCopy;
    @NonNull
    private final android.widget.TextView tvGetTheBox;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRewardArea;
    @NonNull
    private final android.widget.ImageView ivRecord;
    @NonNull
    private final android.widget.RelativeLayout rlLoadingArea;
    @NonNull
    private final android.widget.ImageView ivPlayed;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRecordArea;
    // listeners
    private OnClickListenerImpl clickNullListener;
    /**
     * Each listener is created on the first pass that has a non-null view model and is then
     * reused; later passes only swap the view model it forwards to.
     */
    private OnClickListenerImpl1 clickBoxListener;
    private OnClickListenerImpl2 clickJump2GetRecordListener;
    private OnClickListenerImpl3 clickCopyListener;
    private OnClickListenerImpl4 clickGetTheBoxListener;
    private OnClickListenerImpl5 clickShowSelectGameDialogListener;

    /**
     * mapBindings walks the inflated root and fills a 39-slot array, and the private constructor
     * then unpacks that array.
     */
    public WelfareFragmentWelfare2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must stay in step with the static tables above and with the layout, or the
     * casts fail or the wrong views get bound.
     */
    private WelfareFragmentWelfare2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable ids, 0 to 12, used by onFieldChange and by the
        // registration calls in executeBindings; the remaining arguments hand bound and id-bearing
        // views to the base type by slot.
        super(bindingComponent, root, 13
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[15]
            , (com.zx.box.welfare.databinding.WelfareLayoutPopChangeGameTipBinding) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[11]
            );
        // mapBindings located the bound views through their layout tags; each tag is cleared once
        // its view has been captured.
        this.bar2.setTag(null);
        this.boxContent.setTag(null);
        this.boxProgressTip.setTag(null);
        // Marks the included binding as owned by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.changeGameTip);
        this.emptyView.setTag(null);
        this.endPoint.setTag(null);
        this.endPoint1.setTag(null);
        this.img1.setTag(null);
        this.ivBox.setTag(null);
        this.ivLoading.setTag(null);
        // Views held privately by this class are taken from their fixed slots, and their tags are
        // cleared the same way.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivReBg = (android.widget.ImageView) bindings[1];
        this.ivReBg.setTag(null);
        this.imageBox = (android.widget.ImageView) bindings[10];
        this.imageBox.setTag(null);
        this.rlPointContainer = (android.widget.RelativeLayout) bindings[12];
        this.rlPointContainer.setTag(null);
        this.tvSignProgress = (android.widget.TextView) bindings[14];
        this.tvSignProgress.setTag(null);
        this.rlGiftContainer = (android.widget.RelativeLayout) bindings[16];
        this.rlGiftContainer.setTag(null);
        this.tvGiftCode = (android.widget.TextView) bindings[17];
        this.tvGiftCode.setTag(null);
        this.tvCopy = (android.widget.TextView) bindings[18];
        this.tvCopy.setTag(null);
        this.tvGetTheBox = (android.widget.TextView) bindings[19];
        this.tvGetTheBox.setTag(null);
        this.clRewardArea = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.clRewardArea.setTag(null);
        this.ivRecord = (android.widget.ImageView) bindings[23];
        this.ivRecord.setTag(null);
        this.rlLoadingArea = (android.widget.RelativeLayout) bindings[25];
        this.rlLoadingArea.setTag(null);
        this.ivPlayed = (android.widget.ImageView) bindings[6];
        this.ivPlayed.setTag(null);
        this.clRecordArea = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.clRecordArea.setTag(null);
        this.rlSelectGame.setTag(null);
        this.rvWelfare.setTag(null);
        this.tvGameName.setTag(null);
        this.welfareBg1.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from the
        // root.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings writes every view and
        // registers every observable.
        invalidateAll();
    }

    /**
     * Bit 14 is part of every group mask in executeBindings, so replacing any pending bits with it
     * loses nothing and recomputes every group; the included binding is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        changeGameTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending state counts too, because executeBindings finishes by
        // running it.
        if (changeGameTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted; any other id returns false, which tells the
     * caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.welfare.vm.WelfareViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any new view model, null included, sets bit 13, which every group mask contains, so the next
     * pass re-reads and re-registers all its observables and moves the click listeners to it.
     */
    @Override
    public void setViewModel(@Nullable com.zx.box.welfare.vm.WelfareViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Observers of this binding learn that the viewModel variable changed, and the rebind that
        // applies it is then scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so the included layout observes LiveData with the same owner; without an owner,
     * LiveData registrations do not deliver updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.changeGameTip.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local id passed to updateRegistration or updateLiveDataRegistration to the handler
     * that sets the matching dirty bit; ids 0 to 12 line up with flags 0 to 12 in the mapping at
     * the end of the class. A true result lets the base type schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowReBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBoxImg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoginIn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeChangeGameTip((com.zx.box.welfare.databinding.WelfareLayoutPopChangeGameTipBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSignProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHasSignGiftInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSignGiftInfo((androidx.databinding.ObservableField<com.zx.box.welfare.model.WelfareSignGiftInfo>) object, fieldId);
            case 7 :
                return onChangeViewModelLoadCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelBoxProgressTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNeedInfinite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelNeedShowChangeGameTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelGameData((androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.WelfareGameData>) object, fieldId);
            case 12 :
                return onChangeViewModelGiftList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.WelfareGiftListItem>>) object, fieldId);
        }
        // Unknown ids fall through to false, so no rebind is requested for them.
        return false;
    }
    /**
     * Each handler sets only its own source's bit, so executeBindings recomputes just that group;
     * it reacts only when the field id is the all-properties id.
     */
    private boolean onChangeViewModelShowReBg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowReBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoxImg(androidx.databinding.ObservableInt ViewModelBoxImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginIn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoginIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change inside the included layout sets only bit 3, which no group mask in executeBindings
     * tests, so that pass reads nothing from the view model and just runs the included binding at
     * the end.
     */
    private boolean onChangeChangeGameTip(com.zx.box.welfare.databinding.WelfareLayoutPopChangeGameTipBinding ChangeGameTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelSignProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSignGiftInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasSignGiftInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignGiftInfo(androidx.databinding.ObservableField<com.zx.box.welfare.model.WelfareSignGiftInfo> ViewModelSignGiftInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData sources such as loadCompleted, gameData and giftList reach their handlers through
     * updateLiveDataRegistration rather than updateRegistration.
     */
    private boolean onChangeViewModelLoadCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoxProgressTip(androidx.databinding.ObservableField<java.lang.String> ViewModelBoxProgressTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedInfinite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNeedInfinite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedShowChangeGameTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNeedShowChangeGameTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameData(androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.WelfareGameData> ViewModelGameData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.WelfareGiftListItem>> ViewModelGiftList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads every dirty source into locals and computes view values,
     * then writes only the views whose masks match. While reading, the local dirtyFlags gains bits
     * above 14. These record which branch a value took and decide whether dependent values, such
     * as isLoginIn and the gift-code check, are read at all.
     */
    @Override
    public void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves every local at its default of false, 0 or null, so views are
        // hidden or cleared and all click listeners are removed.
        WelfareViewModel2 viewModel = mViewModel;
        boolean viewModelHasSignGiftInfoInverse = false;
        int tvSignProgressTextColor = 0;
        String viewModelSignProgressTextGet = null;
        OnClickListenerImpl2 viewModelClickJump2GetRecord = null;
        OnClickListenerImpl4 viewModelClickGetTheBox = null;
        OnClickListenerImpl5 viewModelClickShowSelectGameDialog = null;
        OnClickListenerImpl viewModelClickNull = null;
        int emptyViewVisibility = 0;
        String boxContentText = null;
        boolean viewModelShowReBgGet = false;
        int signGiftViewsVisibility = 0;
        boolean viewModelLoadCompletedInverse = false;
        String viewModelGameDataIcon = null;
        String viewModelGameDataName = null;
        boolean viewModelSignGiftInfoStateIsOne = false;
        String viewModelBoxProgressTipGet = null;
        int rlLoadingAreaVisibility = 0;
        boolean viewModelHasSignGiftInfoGet = false;
        int viewModelSignGiftInfoSignNum = 0;
        boolean viewModelNeedShowChangeGameTipGet = false;
        List<WelfareGiftListItem> viewModelGiftListGet = null;
        int viewModelBoxImgGet = 0;
        String viewModelSignGiftInfoGiftCode = null;
        OnClickListenerImpl3 viewModelClickCopy = null;
        OnClickListenerImpl1 viewModelClickBox = null;
        int viewModelSignGiftInfoSignTotal = 0;
        boolean viewModelNeedInfiniteGet = false;
        boolean viewModelGameDataPlayed = false;

        // 0x7ff7 covers bits 0 to 14 except bit 3, so a change made only inside the included tip
        // layout skips reading the view model.
        if ((dirtyFlags & 0x7ff7L) != 0) {
            // Each group mask pairs one source bit with bits 13 and 14: 0x6001 is showReBg (0x1),
            // a new view model (0x2000) or a full invalidation (0x4000).
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<Boolean> viewModelShowReBg = null;
                if (viewModel != null) {
                    // read viewModel.showReBg
                    viewModelShowReBg = viewModel.getShowReBg();
                }
                // Registering under id 0 replaces any earlier registration for that id, and null
                // unregisters, so a swapped view model's old field is no longer observed;
                // safeUnbox then turns a missing Boolean into false.
                updateRegistration(0, viewModelShowReBg);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showReBg.get())
                viewModelShowReBgGet = ViewDataBinding.safeUnbox(viewModelShowReBg != null ? viewModelShowReBg.get() : null);
            }
            // ObservableInt holds a primitive, so boxImg stays 0 only when the view model or its
            // field is missing.
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableInt viewModelBoxImg = null;
                if (viewModel != null) {
                    // read viewModel.boxImg
                    viewModelBoxImg = viewModel.getBoxImg();
                }
                updateRegistration(1, viewModelBoxImg);
                if (viewModelBoxImg != null) {
                    // read viewModel.boxImg.get()
                    viewModelBoxImgGet = viewModelBoxImg.get();
                }
            }
            // signProgressText is passed through as is; a missing field or value ends up as null
            // text on tvSignProgress.
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> viewModelSignProgressText = null;
                if (viewModel != null) {
                    // read viewModel.signProgressText
                    viewModelSignProgressText = viewModel.getSignProgressText();
                }
                updateRegistration(4, viewModelSignProgressText);
                if (viewModelSignProgressText != null) {
                    // read viewModel.signProgressText.get()
                    viewModelSignProgressTextGet = viewModelSignProgressText.get();
                }
            }
            // Listeners depend only on the view model reference, so they are rebuilt only on bits
            // 13 or 14; with a null view model they stay null and the setOnClickListener calls
            // below detach every click.
            if (((dirtyFlags & 0x6000L) != 0) && (viewModel != null)) {
                // read viewModel::clickNull
                viewModelClickNull = (((clickNullListener == null) ? (clickNullListener = new OnClickListenerImpl()) : clickNullListener).setValue(viewModel));
                // read viewModel::clickBox
                viewModelClickBox = (((clickBoxListener == null) ? (clickBoxListener = new OnClickListenerImpl1()) : clickBoxListener).setValue(viewModel));
                // read viewModel::clickJump2GetRecord
                viewModelClickJump2GetRecord = (((clickJump2GetRecordListener == null) ? (clickJump2GetRecordListener = new OnClickListenerImpl2()) : clickJump2GetRecordListener).setValue(viewModel));
                // read viewModel::clickCopy
                viewModelClickCopy = (((clickCopyListener == null) ? (clickCopyListener = new OnClickListenerImpl3()) : clickCopyListener).setValue(viewModel));
                // read viewModel::clickGetTheBox
                viewModelClickGetTheBox = (((clickGetTheBoxListener == null) ? (clickGetTheBoxListener = new OnClickListenerImpl4()) : clickGetTheBoxListener).setValue(viewModel));
                // read viewModel::clickShowSelectGameDialog
                viewModelClickShowSelectGameDialog = (((clickShowSelectGameDialogListener == null) ? (clickShowSelectGameDialogListener = new OnClickListenerImpl5()) : clickShowSelectGameDialogListener).setValue(viewModel));
            }
            // Bit 2 (isLoginIn) belongs in this mask because the login-dependent values further
            // down need hasSignGiftInfo from this block in the same pass.
            if ((dirtyFlags & 0x6024L) != 0) {
                ObservableField<Boolean> viewModelHasSignGiftInfo = null;
                if (viewModel != null) {
                    // read viewModel.hasSignGiftInfo
                    viewModelHasSignGiftInfo = viewModel.getHasSignGiftInfo();
                }
                updateRegistration(5, viewModelHasSignGiftInfo);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSignGiftInfo.get())
                viewModelHasSignGiftInfoGet = ViewDataBinding.safeUnbox(viewModelHasSignGiftInfo != null ? viewModelHasSignGiftInfo.get() : null);
                // Branch bits: 0x10000000 when true and 0x20000 when false are both in the
                // isLoginIn block's mask below, so isLoginIn is read and registered either way.
                if ((dirtyFlags & 0x6024L) != 0) {
                    if (viewModelHasSignGiftInfoGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // The nested 0x6020 test leaves out bit 2, so a change in login alone does not
                // recompute the views that depend only on hasSignGiftInfo.
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModelHasSignGiftInfoGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSignGiftInfo.get())
                viewModelHasSignGiftInfoInverse = !viewModelHasSignGiftInfoGet;
                // Bit 0x8000, set when hasSignGiftInfo is true, is what later allows the negated
                // login value to be computed.
                if ((dirtyFlags & 0x6024L) != 0) {
                    if (viewModelHasSignGiftInfoInverse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // The empty view is always the opposite of the gift views: true gives the gift
                // views VISIBLE and the empty view GONE, and false gives the reverse.
                if ((dirtyFlags & 0x6020L) != 0) {
                    // read viewModel.hasSignGiftInfo.get() ? View.VISIBLE : View.GONE
                    signGiftViewsVisibility = viewModelHasSignGiftInfoGet ? View.VISIBLE : View.GONE;
                    // read viewModel.hasSignGiftInfo.get() ? View.GONE : View.VISIBLE
                    emptyViewVisibility = viewModelHasSignGiftInfoGet ? View.GONE : View.VISIBLE;
                }
            }
            // A missing signGiftInfo field or value leaves signTotal, signNum and state at 0 and
            // giftCode and giftContent null.
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<WelfareSignGiftInfo> viewModelSignGiftInfo = null;
                WelfareSignGiftInfo viewModelSignGiftInfoGet = null;
                String viewModelSignGiftInfoGiftContent = null;
                int viewModelSignGiftInfoState = 0;
                if (viewModel != null) {
                    // read viewModel.signGiftInfo
                    viewModelSignGiftInfo = viewModel.getSignGiftInfo();
                }
                updateRegistration(6, viewModelSignGiftInfo);
                if (viewModelSignGiftInfo != null) {
                    // read viewModel.signGiftInfo.get()
                    viewModelSignGiftInfoGet = viewModelSignGiftInfo.get();
                }
                if (viewModelSignGiftInfoGet != null) {
                    viewModelSignGiftInfoSignTotal = viewModelSignGiftInfoGet.getSignTotal();
                    viewModelSignGiftInfoSignNum = viewModelSignGiftInfoGet.getSignNum();
                    viewModelSignGiftInfoGiftCode = viewModelSignGiftInfoGet.getGiftCode();
                    viewModelSignGiftInfoState = viewModelSignGiftInfoGet.getState();
                    viewModelSignGiftInfoGiftContent = viewModelSignGiftInfoGet.getGiftContent();
                }
                // read viewModel.signGiftInfo.get().signTotal >= viewModel.signGiftInfo.get().signNum
                boolean viewModelSignGiftInfoSignReached = viewModelSignGiftInfoSignTotal >= viewModelSignGiftInfoSignNum;
                // read viewModel.signGiftInfo.get().state == 1
                viewModelSignGiftInfoStateIsOne = viewModelSignGiftInfoState == 1;
                // Rebuilt on every sign-gift change by joining the reward string resource with
                // giftContent.
                boxContentText = boxContent.getResources().getString(R.string.welfare_box_reward) + viewModelSignGiftInfoGiftContent;
                // Example: signTotal 3 and signNum 7 give 3 >= 7 false, so bit 0x20000000 is set
                // and the progress text uses color_761918. With no info both values are 0, and 0
                // >= 0 picks white.
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModelSignGiftInfoSignReached) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Bit 0x1000000 (state equals 1) gates the gift-code check after this block, so
                // giftCode is examined only when the state is 1.
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModelSignGiftInfoStateIsOne) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // getColorFromResource resolves the chosen color through tvSignProgress's context.
                tvSignProgressTextColor = ViewDataBinding.getColorFromResource(tvSignProgress,
                        viewModelSignGiftInfoSignReached ? R.color.white : R.color.color_761918);
            }
            // A missing loadCompleted value unboxes to false, so the loading area stays visible
            // until the LiveData holds true.
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<Boolean> viewModelLoadCompleted = null;
                if (viewModel != null) {
                    // read viewModel.loadCompleted
                    viewModelLoadCompleted = viewModel.getLoadCompleted();
                }
                updateLiveDataRegistration(7, viewModelLoadCompleted);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadCompleted.getValue())
                boolean viewModelLoadCompletedGet = ViewDataBinding.safeUnbox(viewModelLoadCompleted != null ? viewModelLoadCompleted.getValue() : null);
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModelLoadCompletedGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadCompleted.getValue())
                boolean viewModelLoadNotCompleted = !viewModelLoadCompletedGet;
                // Example: loadCompleted true gives rlLoadingArea GONE and false for the animation
                // flag; false or null gives VISIBLE and true.
                rlLoadingAreaVisibility = viewModelLoadCompletedGet ? View.GONE : View.VISIBLE;
                viewModelLoadCompletedInverse = ViewDataBinding.safeUnbox(viewModelLoadNotCompleted);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> viewModelBoxProgressTip = null;
                if (viewModel != null) {
                    // read viewModel.boxProgressTip
                    viewModelBoxProgressTip = viewModel.getBoxProgressTip();
                }
                updateRegistration(8, viewModelBoxProgressTip);
                if (viewModelBoxProgressTip != null) {
                    // read viewModel.boxProgressTip.get()
                    viewModelBoxProgressTipGet = viewModelBoxProgressTip.get();
                }
            }
            // needInfinite becomes false when the field or its value is missing.
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<Boolean> viewModelNeedInfinite = null;
                if (viewModel != null) {
                    // read viewModel.needInfinite
                    viewModelNeedInfinite = viewModel.getNeedInfinite();
                }
                updateRegistration(9, viewModelNeedInfinite);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needInfinite.get())
                viewModelNeedInfiniteGet = ViewDataBinding.safeUnbox(viewModelNeedInfinite != null ? viewModelNeedInfinite.get() : null);
            }
            // A missing needShowChangeGameTip field or value yields false for the tip layout.
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<Boolean> viewModelNeedShowChangeGameTip = null;
                if (viewModel != null) {
                    // read viewModel.needShowChangeGameTip
                    viewModelNeedShowChangeGameTip = viewModel.getNeedShowChangeGameTip();
                }
                updateRegistration(10, viewModelNeedShowChangeGameTip);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needShowChangeGameTip.get())
                viewModelNeedShowChangeGameTipGet = ViewDataBinding.safeUnbox(viewModelNeedShowChangeGameTip != null ? viewModelNeedShowChangeGameTip.get() : null);
            }
            // A missing gameData value leaves name and icon null and played 0; only played == 1
            // sets the flag that shows ivPlayed.
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<WelfareGameData> viewModelGameData = null;
                WelfareGameData viewModelGameDataGet = null;
                int viewModelGameDataPlayedValue = 0;
                if (viewModel != null) {
                    // read viewModel.gameData
                    viewModelGameData = viewModel.getGameData();
                }
                // gameData is observed as LiveData, so its updates depend on the lifecycle owner
                // set on this binding.
                updateLiveDataRegistration(11, viewModelGameData);
                if (viewModelGameData != null) {
                    // read viewModel.gameData.getValue()
                    viewModelGameDataGet = viewModelGameData.getValue();
                }
                if (viewModelGameDataGet != null) {
                    viewModelGameDataName = viewModelGameDataGet.getName();
                    viewModelGameDataIcon = viewModelGameDataGet.getIcon();
                    viewModelGameDataPlayedValue = viewModelGameDataGet.getPlayed();
                }
                // read viewModel.gameData.getValue().played == 1
                viewModelGameDataPlayed = viewModelGameDataPlayedValue == 1;
            }
            // 0x7000 is giftList (0x1000) together with bits 13 and 14; the list value is passed
            // on unchanged, null included.
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData<List<WelfareGiftListItem>> viewModelGiftList = null;
                if (viewModel != null) {
                    // read viewModel.giftList
                    viewModelGiftList = viewModel.getGiftList();
                }
                updateLiveDataRegistration(12, viewModelGiftList);
                if (viewModelGiftList != null) {
                    // read viewModel.giftList.getValue()
                    viewModelGiftListGet = viewModelGiftList.getValue();
                }
            }
        }
        // Both stay false unless a hasSignGiftInfo branch bit from the block above has asked for
        // the login value.
        boolean viewModelIsLoginInGet = false;
        boolean viewModelIsLoginInInverse = false;
        // 0x10028000 joins the branch bits 0x8000, 0x20000 and 0x10000000; any of them being set
        // means hasSignGiftInfo was evaluated in this pass.
        if ((dirtyFlags & 0x10028000L) != 0) {
            ObservableField<Boolean> viewModelIsLoginIn = null;
            if (viewModel != null) {
                // read viewModel.isLoginIn
                viewModelIsLoginIn = viewModel.isLoginIn();
            }
            updateRegistration(2, viewModelIsLoginIn);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoginIn.get())
            viewModelIsLoginInGet = ViewDataBinding.safeUnbox(viewModelIsLoginIn != null ? viewModelIsLoginIn.get() : null);
            // The negated login value is needed only when hasSignGiftInfo is true; when it is
            // false, both expressions that use the value are already decided without it.
            if ((dirtyFlags & 0x10008000L) != 0) {
                viewModelIsLoginInInverse = !viewModelIsLoginInGet;
            }
        }
        boolean viewModelSignGiftInfoHasGiftCode = false;
        // Runs only when state == 1. A null giftCode takes the false branch of the ternary, so the
        // negation yields true, the same result as a non-empty code.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read !viewModel.signGiftInfo.get().getGiftCode().isEmpty()
            viewModelSignGiftInfoHasGiftCode = !(viewModelSignGiftInfoGiftCode != null ? viewModelSignGiftInfoGiftCode.isEmpty() : false);
        }
        boolean endPoint1Shown = false;
        int rlPointContainerVisibility = 0;
        int tvGetTheBoxVisibility = 0;
        // Truth table: with info and logged in, rlPointContainer shows and tvGetTheBox hides; with
        // info and logged out, the container hides and tvGetTheBox shows; without info, both hide
        // and endPoint1 follows the login value alone.
        if ((dirtyFlags & 0x6024L) != 0) {
            // read !viewModel.hasSignGiftInfo.get() || !viewModel.isLoginIn.get()
            boolean pointContainerHidden = viewModelHasSignGiftInfoInverse ? true : viewModelIsLoginInInverse;
            // read viewModel.hasSignGiftInfo.get() || viewModel.isLoginIn.get()
            endPoint1Shown = viewModelHasSignGiftInfoGet ? true : viewModelIsLoginInGet;
            // read viewModel.hasSignGiftInfo.get() && !viewModel.isLoginIn.get()
            boolean getTheBoxShown = viewModelHasSignGiftInfoGet ? viewModelIsLoginInInverse : false;
            if ((dirtyFlags & 0x6024L) != 0) {
                if (pointContainerHidden) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6024L) != 0) {
                if (getTheBoxShown) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            tvGetTheBoxVisibility = getTheBoxShown ? View.VISIBLE : View.GONE;
            rlPointContainerVisibility = pointContainerHidden ? View.GONE : View.VISIBLE;
        }
        int rlGiftContainerVisibility = 0;
        // The gift container needs state 1 plus the code check. For example, state 1 with code
        // "A1" shows it, and state 0 hides it without looking at the code.
        if ((dirtyFlags & 0x6040L) != 0) {
            // read viewModel.signGiftInfo.get().state == 1 && !viewModel.signGiftInfo.get().getGiftCode().isEmpty()
            boolean giftContainerShown = viewModelSignGiftInfoStateIsOne ? viewModelSignGiftInfoHasGiftCode : false;
            if ((dirtyFlags & 0x6040L) != 0) {
                if (giftContainerShown) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            rlGiftContainerVisibility = giftContainerShown ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6040L) != 0) {
            // Max is set before progress because ProgressBar clamps progress to its current max;
            // for example, 3 of 7 fills three sevenths, and with no info both values are 0.
            this.bar2.setMax(viewModelSignGiftInfoSignNum);
            this.bar2.setProgress(viewModelSignGiftInfoSignTotal);
            TextViewBindingAdapter.setText(this.boxContent, boxContentText);
            this.tvSignProgress.setTextColor(tvSignProgressTextColor);
            // The gift container's visibility and its code text are written together with the rest
            // of the sign-gift group.
            this.rlGiftContainer.setVisibility(rlGiftContainerVisibility);
            TextViewBindingAdapter.setText(this.tvGiftCode, viewModelSignGiftInfoGiftCode);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.boxProgressTip, viewModelBoxProgressTipGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Visibility of the whole included tip layout follows needShowChangeGameTip.
            CommonBindingAdapter.isShow(this.changeGameTip.getRoot(), viewModelNeedShowChangeGameTipGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // These five views depend only on hasSignGiftInfo, hence the 0x6020 mask without the
            // login bit.
            this.emptyView.setVisibility(emptyViewVisibility);
            CommonBindingAdapter.isShow(this.endPoint, viewModelHasSignGiftInfoGet);
            this.imageBox.setVisibility(signGiftViewsVisibility);
            this.clRecordArea.setVisibility(signGiftViewsVisibility);
            this.welfareBg1.setVisibility(signGiftViewsVisibility);
        }
        // The login-dependent views share the 0x6024 mask, so a change in login updates them
        // without touching the rest.
        if ((dirtyFlags & 0x6024L) != 0) {
            CommonBindingAdapter.isShow(this.endPoint1, endPoint1Shown);
            this.rlPointContainer.setVisibility(rlPointContainerVisibility);
            this.tvGetTheBox.setVisibility(tvGetTheBoxVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ImageView gameIconView = this.img1;
            // The game icon is loaded from the icon URL, with the dp_2 dimension passed in one of
            // the adapter's optional arguments; a null icon is passed through.
            ImageBindingAdapter.setImageUrl(gameIconView, viewModelGameDataIcon, null, null, null, null, null, null, null, gameIconView.getResources().getDimension(R.dimen.dp_2), null, null);
            CommonBindingAdapter.isShow(this.ivPlayed, viewModelGameDataPlayed);
            TextViewBindingAdapter.setText(this.tvGameName, viewModelGameDataName);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            CommonBindingAdapter.isInfinite(this.ivBox, viewModelNeedInfiniteGet);
        }
        // All six listeners are set, or cleared to null, together whenever the view model
        // reference changes or the binding is invalidated.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.ivBox.setOnClickListener(viewModelClickBox);
            this.tvCopy.setOnClickListener(viewModelClickCopy);
            this.tvGetTheBox.setOnClickListener(viewModelClickGetTheBox);
            this.ivRecord.setOnClickListener(viewModelClickJump2GetRecord);
            // The loading area routes its clicks to clickNull while it is visible.
            this.rlLoadingArea.setOnClickListener(viewModelClickNull);
            this.rlSelectGame.setOnClickListener(viewModelClickShowSelectGameDialog);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // The int held in boxImg is passed to the image adapter for ivBox.
            ImageBindingAdapter.setImageUrl(this.ivBox, viewModelBoxImgGet, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // The loading animation receives true while loading is not complete, in step with the
            // loading area's visibility.
            CommonBindingAdapter.operateResAnim(this.ivLoading, viewModelLoadCompletedInverse);
            this.rlLoadingArea.setVisibility(rlLoadingAreaVisibility);
        }
        // ivReBg gets false when showReBg or its value is missing.
        if ((dirtyFlags & 0x6001L) != 0) {
            CommonBindingAdapter.isShow(this.ivReBg, viewModelShowReBgGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.tvSignProgress, viewModelSignProgressTextGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Hands the current gift list to rvWelfare through the list binding helper; it is null
            // until the LiveData holds a value.
            RecyclerViewBindingAdapter.data(this.rvWelfare, viewModelGiftListGet);
        }
        // Runs the included layout's pending bindings after this layout's own on every pass,
        // including passes caused only by bit 3.
        executeBindingsOn(changeGameTip);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks forward to; it is replaced on each pass that has a non-null
         * view model.
         */
        private com.zx.box.welfare.vm.WelfareViewModel2 value;
        /**
         * Returns null for a null view model, so the view gets no listener rather than one that
         * would call into null.
         */
        public OnClickListenerImpl setValue(com.zx.box.welfare.vm.WelfareViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's clickNull; this listener is attached to
            // rlLoadingArea.
            this.value.clickNull(arg0);
        }
    }
    /**
     * Forwards clicks on ivBox to the view model's clickBox and uses the same null-returning
     * setValue rule.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zx.box.welfare.vm.WelfareViewModel2 value;
        public OnClickListenerImpl1 setValue(com.zx.box.welfare.vm.WelfareViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBox(arg0);
        }
    }
    /**
     * Forwards clicks on ivRecord to the view model's clickJump2GetRecord.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zx.box.welfare.vm.WelfareViewModel2 value;
        public OnClickListenerImpl2 setValue(com.zx.box.welfare.vm.WelfareViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickJump2GetRecord(arg0);
        }
    }
    /**
     * Forwards clicks on tvCopy to the view model's clickCopy.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zx.box.welfare.vm.WelfareViewModel2 value;
        public OnClickListenerImpl3 setValue(com.zx.box.welfare.vm.WelfareViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCopy(arg0);
        }
    }
    /**
     * Forwards clicks on tvGetTheBox to the view model's clickGetTheBox.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zx.box.welfare.vm.WelfareViewModel2 value;
        public OnClickListenerImpl4 setValue(com.zx.box.welfare.vm.WelfareViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickGetTheBox(arg0);
        }
    }
    /**
     * Forwards clicks on rlSelectGame to the view model's clickShowSelectGameDialog.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zx.box.welfare.vm.WelfareViewModel2 value;
        public OnClickListenerImpl5 setValue(com.zx.box.welfare.vm.WelfareViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickShowSelectGameDialog(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showReBg
        flag 1 (0x2L): viewModel.boxImg
        flag 2 (0x4L): viewModel.isLoginIn
        flag 3 (0x8L): changeGameTip
        flag 4 (0x10L): viewModel.signProgressText
        flag 5 (0x20L): viewModel.hasSignGiftInfo
        flag 6 (0x40L): viewModel.signGiftInfo
        flag 7 (0x80L): viewModel.loadCompleted
        flag 8 (0x100L): viewModel.boxProgressTip
        flag 9 (0x200L): viewModel.needInfinite
        flag 10 (0x400L): viewModel.needShowChangeGameTip
        flag 11 (0x800L): viewModel.gameData
        flag 12 (0x1000L): viewModel.giftList
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
