/*
 * Binds a MineViewModel to the views of one layout: nine LiveData values from the model are
 * observed, and each change ORs its own bit into the shared mDirtyFlags mask. setViewModel adds
 * 0x200 and invalidateAll replaces the mask with 0x400, and every update group tests both of these
 * bits. executeBindings takes a snapshot of the mask and clears it under the object's lock, then
 * reads only the LiveData values whose bits are set. It adds higher bits for the login state and
 * null checks so that later steps can tell which intermediate values were computed, and it then
 * pushes texts, images, lists and visibility to the views through adapters. Each slot number
 * passed to updateLiveDataRegistration must match the case that onFieldChange uses for that slot,
 * or changes reach the wrong bit.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.model.GetAdConfigVo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.CountInfo;
import com.zx.box.mine.model.MineBannerVo;
import com.zx.box.mine.model.MineServiceVo;
import com.zx.box.mine.model.UserScore;
import com.zx.box.mine.vm.MineViewModel;

import java.util.List;
import com.zx.box.common.util.binding.TextBindingAdapter;

/**
 * Holds three root-level views of its own (indices 0, 1 and 6); every other view is passed to the
 * superclass constructor and reached through its fields.
 */
public class MineFragmentMineBindingImpl extends MineFragmentMineBinding {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indices for views that carry an id but no binding expression; views
     * with expressions get indices 0 to 24 through mapBindings instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills indices 25 to 39, so together with the tagged views 0 to 24 the bindings array
        // holds exactly 40 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 25);
        sViewsWithIds.put(R.id.statusView, 26);
        sViewsWithIds.put(R.id.iv_setting, 27);
        sViewsWithIds.put(R.id.frame_name, 28);
        sViewsWithIds.put(R.id.tv_integral_title, 29);
        sViewsWithIds.put(R.id.iv_integral_icon, 30);
        sViewsWithIds.put(R.id.mine_integral, 31);
        sViewsWithIds.put(R.id.layout_integral_left, 32);
        sViewsWithIds.put(R.id.iv_integral_get, 33);
        sViewsWithIds.put(R.id.tv_integral_get, 34);
        sViewsWithIds.put(R.id.layout_integral_right, 35);
        sViewsWithIds.put(R.id.iv_exchange_center, 36);
        sViewsWithIds.put(R.id.layout_tool_top, 37);
        sViewsWithIds.put(R.id.layout_tool_bottom, 38);
        sViewsWithIds.put(R.id.view_logout, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives visibility from isNeedUpGrade (bit 0x2).
     */
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView1;
    /**
     * Receives text that is either the login prompt or the nickname, chosen by the user id (bits
     * 0x4 and 0x8).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // bits 0x1-0x100: view model live data fields, 0x200: viewModel, 0x400: invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated view tree under root and returns an array
     * of 40 views indexed by tag or by sViewsWithIds.
     */
    public MineFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 40 must equal one more than the largest index used in sViewsWithIds (39),
        // or the array would be too short for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings and hands each slot, cast to its widget type, to the
     * superclass fields.
     */
    private MineFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData slots this binding can observe, matching cases 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (com.youth.banner.Banner) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[18]
            , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.zx.box.common.widget.shape.ShapeImageView) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[16]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[32]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[35]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[38]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[22]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[37]
            , (android.view.View) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.zx.box.common.widget.StatusView) bindings[26]
            , (com.zx.box.common.widget.InfoTipView) bindings[13]
            , (com.zx.box.common.widget.InfoTipView) bindings[15]
            , (com.zx.box.common.widget.InfoTipView) bindings[14]
            , (com.zx.box.common.widget.InfoTipView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[39]
            );
        // Clears the tag that each bound view carried, which mapBindings used to place the view in
        // the array.
        this.banner.setTag(null);
        this.integralGetDot.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBoxVip.setTag(null);
        this.ivCopy.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.layoutIntegral.setTag(null);
        this.layoutToolMiddle.setTag(null);
        // The three root-level views are kept in local fields because the superclass has no fields
        // for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerViewBottom.setTag(null);
        this.recyclerViewMiddle.setTag(null);
        this.recyclerViewTop.setTag(null);
        this.tipDynamic.setTag(null);
        this.tipFans.setTag(null);
        this.tipFollow.setTag(null);
        this.tipLike.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvIntegralTodayGet.setTag(null);
        this.tvLogin.setTag(null);
        this.tvName.setTag(null);
        this.tvTanwanid.setTag(null);
        this.userInfoArea.setTag(null);
        // Sets the root tag so that the root view can later be associated with this binding
        // object.
        setRootTag(root);
        // Marks every group dirty so that the first executeBindings fills all views, even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Resets the mask rather than ORing into it, because 0x400 alone already satisfies every group
     * test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each group mask in executeBindings includes 0x400, for example 0x604 for the
                // banner group, so this single bit selects all groups; it also drives the block
                // that hides eleven views.
                mDirtyFlags = 0x400L;
        }
        // The request only schedules work; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including bits left by a LiveData change that
     * has not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writers in setViewModel, invalidateAll and the
        // onChange handlers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; for any other id it returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a MineViewModel (and not null) throws ClassCastException here.
            setViewModel((com.zx.box.mine.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing null is allowed: every read in executeBindings checks viewModel for null, so the
     * LiveData slots are unregistered and the views get defaults.
     */
    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every group mask, so a new view model re-reads all nine
            // LiveData values and re-registers observers on them.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding's own properties see that the viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; it does not run bindings synchronously.
        super.requestRebind();
    }

    /**
     * Called with the slot number given to updateLiveDataRegistration; a true result tells the
     * base class the binding has become dirty and needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the LiveData type registered for that slot; if slot numbers and types
        // ever diverge, the cast fails at runtime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipLevelIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNeedUpGrade((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMineBanner((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.MineBannerVo>) object, fieldId);
            case 3 :
                return onChangeViewModelMyUserId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeViewModelToolListBottom((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MineServiceVo>>) object, fieldId);
            case 5 :
                return onChangeViewModelAdList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>>) object, fieldId);
            case 6 :
                return onChangeViewModelToolListMiddle((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MineServiceVo>>) object, fieldId);
            case 7 :
                return onChangeViewModelEltatorId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelToolListTop((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MineServiceVo>>) object, fieldId);
        }
        // Unknown slots are ignored and do not mark anything dirty.
        return false;
    }
    /**
     * Slot 0: sets bit 0x1, which together with 0x200 and 0x400 forms mask 0x601 for the VIP icon
     * group.
     */
    private boolean onChangeViewModelVipLevelIcon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVipLevelIcon, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other field id is not a change of the
        // whole value and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class for a rebind once the bit is set.
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 drives mboundView1 visibility through mask 0x602.
     */
    private boolean onChangeViewModelIsNeedUpGrade(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedUpGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 covers the banner data, and because mask 0x60c also includes it, a banner
     * change recomputes the login-dependent texts as well.
     */
    private boolean onChangeViewModelMineBanner(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.MineBannerVo> ViewModelMineBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 selects the login-state group (0x60c) and the login text visibility group
     * (0x608).
     */
    private boolean onChangeViewModelMyUserId(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelMyUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 refreshes the bottom tool list.
     */
    private boolean onChangeViewModelToolListBottom(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MineServiceVo>> ViewModelToolListBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 refreshes the ad banner visibility.
     */
    private boolean onChangeViewModelAdList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>> ViewModelAdList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 refreshes the middle tool list.
     */
    private boolean onChangeViewModelToolListMiddle(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MineServiceVo>> ViewModelToolListMiddle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80 refreshes the id text and copy icon visibility.
     */
    private boolean onChangeViewModelEltatorId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEltatorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: bit 0x100 refreshes the top tool list.
     */
    private boolean onChangeViewModelToolListTop(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MineServiceVo>> ViewModelToolListTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three passes: read the dirty LiveData values and derive branch bits, read nested
     * banner fields whose branch bits were set, then push results to the views group by group.
     */
    @Override
    public void executeBindings() {
        // Works on a local copy so that changes arriving during binding set fresh bits in
        // mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock block makes sure that no bit set between the read and
            // the clear can be dropped.
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass uses the same view model, even if setViewModel runs on
        // another thread meanwhile.
        MineViewModel viewModel = mViewModel;
        int ivAvatarPlaceholder = 0;
        int ivLevelIconPlaceholder = 0;
        String viewModelVipLevelIconGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedUpGrade = false;
        LiveData<MineBannerVo> viewModelMineBanner = null;
        MineBannerVo viewModelMineBannerGetValue = null;
        String viewModelMineBannerGetValueLevelIcon = null;
        UserScore viewModelMineBannerGetValueUserScore = null;
        String viewModelMineBannerGetValueFrameIcon = null;
        String viewModelMineBannerGetValueUserIcon = null;
        boolean viewModelMineBannerGetValueUserScoreIsNotNull = false;
        String integralTodayGetText = null;
        boolean viewModelMyUserIdIsZero = false;
        boolean viewModelMyUserIdIsNotZero = false;
        List<MineServiceVo> viewModelToolListBottomGetValue = null;
        List<GetAdConfigVo> viewModelAdListGetValue = null;
        boolean viewModelAdListGetValueIsNotNull = false;
        List<MineServiceVo> viewModelToolListMiddleGetValue = null;
        String eltatorIdText = null;
        boolean viewModelEltatorIdIsNotEmpty = false;
        List<MineServiceVo> viewModelToolListTopGetValue = null;

        // Placeholders are resolved only when the banner group will update the avatar and level
        // images.
        if ((dirtyFlags & 0x604L) != 0) {
            ivAvatarPlaceholder = R.drawable.ic_defaultavatar_neutral;
            ivLevelIconPlaceholder = R.drawable.common_ic_default;
        }

        // 0x7ff covers the nine LiveData bits plus viewModel and invalidateAll; the blocks inside
        // test their own subsets.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group first fetches the LiveData, re-registers it in its slot and then reads
            // its value, so a new or null LiveData replaces the old observer.
            if ((dirtyFlags & 0x601L) != 0) {
                    LiveData<String> viewModelVipLevelIcon = null;

                    if (viewModel != null) {
                        // read viewModel.vipLevelIcon
                        viewModelVipLevelIcon = viewModel.getVipLevelIcon();
                    }
                    // Passing null unregisters whatever was observed in slot 0, for example when
                    // the view model is null.
                    updateLiveDataRegistration(0, viewModelVipLevelIcon);


                    if (viewModelVipLevelIcon != null) {
                        // read viewModel.vipLevelIcon.getValue()
                        viewModelVipLevelIconGetValue = viewModelVipLevelIcon.getValue();
                    }
            }
            // The upgrade flag is unboxed with safeUnbox, so a null LiveData or a null value both
            // yield false and mboundView1 is hidden.
            if ((dirtyFlags & 0x602L) != 0) {
                    LiveData<Boolean> viewModelIsNeedUpGrade = null;

                    if (viewModel != null) {
                        // read viewModel.isNeedUpGrade
                        viewModelIsNeedUpGrade = viewModel.isNeedUpGrade();
                    }
                    updateLiveDataRegistration(1, viewModelIsNeedUpGrade);


                    // read viewModel.isNeedUpGrade.getValue().booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedUpGrade = ViewDataBinding.safeUnbox(viewModelIsNeedUpGrade != null ? viewModelIsNeedUpGrade.getValue() : null);
            }
            // Reads the banner once and extracts the four fields used directly by views; a null
            // banner leaves all four null, so the image adapters get null URLs.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mineBanner
                        viewModelMineBanner = viewModel.getMineBanner();
                    }
                    // Registering slot 2 here keeps banner changes flowing into bit 0x4 for later
                    // passes.
                    updateLiveDataRegistration(2, viewModelMineBanner);


                    if (viewModelMineBanner != null) {
                        // read viewModel.mineBanner.getValue()
                        viewModelMineBannerGetValue = viewModelMineBanner.getValue();
                    }


                    // Example: a banner whose getUserScore() returns null leaves the score object
                    // null, which picks bit 0x8000000000 below and keeps the available-score count
                    // at 0.
                    if (viewModelMineBannerGetValue != null) {
                        // read viewModel.mineBanner.getValue().getLevelIcon()
                        viewModelMineBannerGetValueLevelIcon = viewModelMineBannerGetValue.getLevelIcon();
                        // read viewModel.mineBanner.getValue().getUserScore()
                        viewModelMineBannerGetValueUserScore = viewModelMineBannerGetValue.getUserScore();
                        // read viewModel.mineBanner.getValue().getFrameIcon()
                        viewModelMineBannerGetValueFrameIcon = viewModelMineBannerGetValue.getFrameIcon();
                        // read viewModel.mineBanner.getValue().getUserIcon()
                        viewModelMineBannerGetValueUserIcon = viewModelMineBannerGetValue.getUserIcon();
                    }


                    // read viewModel.mineBanner.getValue().getUserScore() != null
                    viewModelMineBannerGetValueUserScoreIsNotNull = viewModelMineBannerGetValueUserScore != null;
                    // Bit 0x10000000000 marks that the score object exists, which later allows
                    // isChecked() to be read. The canGetScore value falls back to 0 when the score
                    // is null and is formatted into the resource string
                    // mine_integral_get_available.
                    if(viewModelMineBannerGetValueUserScoreIsNotNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }

                    // read viewModel.mineBanner.getValue().getUserScore().getCanGetScore()
                    int viewModelMineBannerGetValueUserScoreCanGetScore = viewModelMineBannerGetValueUserScore != null ? viewModelMineBannerGetValueUserScore.getCanGetScore() : 0;
                    // read tvIntegralTodayGet.getResources().getString(R.string.mine_integral_get_available, canGetScore)
                    integralTodayGetText = tvIntegralTodayGet.getResources().getString(R.string.mine_integral_get_available, viewModelMineBannerGetValueUserScoreCanGetScore);
            }
            // Derives the login state from the user id: safeUnbox turns a null id into 0, so both
            // a missing LiveData and a null value count as logged out.
            if ((dirtyFlags & 0x60cL) != 0) {
                    LiveData<Long> viewModelMyUserId = null;

                    if (viewModel != null) {
                        // read viewModel.myUserId
                        viewModelMyUserId = viewModel.getMyUserId();
                    }
                    updateLiveDataRegistration(3, viewModelMyUserId);


                    // Example: an id of 12345 gives IsZero false and IsNotZero true; a null id
                    // gives 0, so IsZero is true.
                    long viewModelMyUserIdGetValue = ViewDataBinding.safeUnbox(viewModelMyUserId != null ? viewModelMyUserId.getValue() : null);
                    // read viewModel.myUserId.getValue() == 0
                    viewModelMyUserIdIsZero = viewModelMyUserIdGetValue == 0L;
                    // read viewModel.myUserId.getValue() != 0
                    viewModelMyUserIdIsNotZero = viewModelMyUserIdGetValue != 0L;
                // This repeats the outer test, so the branch bits below are always added whenever
                // this group runs.
                if((dirtyFlags & 0x60cL) != 0) {
                    // Logged out sets 0x1000 and 0x100000; logged in sets 0x800 and 0x80000. Only
                    // the logged-in pair falls inside mask 0x80800, so the nickname is read only
                    // for a nonzero id.
                    if(viewModelMyUserIdIsZero) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x60cL) != 0) {
                    // These eight bits mark which nested banner counts and texts to read in the
                    // second pass; all of them fall inside mask 0x15510c4800, so the nested reads
                    // run only for a logged-in user.
                    if(viewModelMyUserIdIsNotZero) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            // The logged-out bits select no reads in the second pass, so counts
                            // keep their default 0 before the -1 substitution further down.
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // Bottom list value may stay null; the null is passed to
            // RecyclerViewBindingAdapter.setItems unchanged.
            if ((dirtyFlags & 0x610L) != 0) {
                    LiveData<List<MineServiceVo>> viewModelToolListBottom = null;

                    if (viewModel != null) {
                        // read viewModel.toolListBottom
                        viewModelToolListBottom = viewModel.getToolListBottom();
                    }
                    updateLiveDataRegistration(4, viewModelToolListBottom);


                    if (viewModelToolListBottom != null) {
                        // read viewModel.toolListBottom.getValue()
                        viewModelToolListBottomGetValue = viewModelToolListBottom.getValue();
                    }
            }
            // Records whether the ad list exists as a branch bit, so that isEmpty() is called only
            // on a non-null list.
            if ((dirtyFlags & 0x620L) != 0) {
                    LiveData<List<GetAdConfigVo>> adList = null;

                    if (viewModel != null) {
                        // read viewModel.adList
                        adList = viewModel.getAdList();
                    }
                    updateLiveDataRegistration(5, adList);


                    // A null view model or null LiveData leaves the list null, which selects bit
                    // 0x20000000000 and later hides the banner.
                    if (adList != null) {
                        // read viewModel.adList.getValue()
                        viewModelAdListGetValue = adList.getValue();
                    }


                    // read viewModel.adList.getValue() != null
                    viewModelAdListGetValueIsNotNull = viewModelAdListGetValue != null;
                    if(viewModelAdListGetValueIsNotNull) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
            }
            // Middle list handled the same way as the bottom list, through slot 6.
            if ((dirtyFlags & 0x640L) != 0) {
                    LiveData<List<MineServiceVo>> viewModelToolListMiddle = null;

                    if (viewModel != null) {
                        // read viewModel.toolListMiddle
                        viewModelToolListMiddle = viewModel.getToolListMiddle();
                    }
                    updateLiveDataRegistration(6, viewModelToolListMiddle);


                    if (viewModelToolListMiddle != null) {
                        // read viewModel.toolListMiddle.getValue()
                        viewModelToolListMiddleGetValue = viewModelToolListMiddle.getValue();
                    }
            }
            // Length defaults to 0 when the id string is null, so the copy icon and id text are
            // hidden for both a null and an empty id.
            if ((dirtyFlags & 0x680L) != 0) {
                    LiveData<String> viewModelEltatorId = null;
                    String viewModelEltatorIdGetValue = null;
                    int viewModelEltatorIdGetValueLength = 0;

                    if (viewModel != null) {
                        // read viewModel.eltatorId
                        viewModelEltatorId = viewModel.getEltatorId();
                    }
                    updateLiveDataRegistration(7, viewModelEltatorId);


                    // The string value feeds both the formatted text and the emptiness check.
                    if (viewModelEltatorId != null) {
                        // read viewModel.eltatorId.getValue()
                        viewModelEltatorIdGetValue = viewModelEltatorId.getValue();
                    }


                    // Only the length is read here; the raw value, null or not, is passed to
                    // String.format with the mine_my_id resource as the pattern.
                    if (viewModelEltatorIdGetValue != null) {
                        // read viewModel.eltatorId.getValue().length()
                        viewModelEltatorIdGetValueLength = viewModelEltatorIdGetValue.length();
                    }
                    // read String.format(tvTanwanid.getResources().getString(R.string.mine_my_id), viewModel.eltatorId.getValue())
                    eltatorIdText = String.format(tvTanwanid.getResources().getString(R.string.mine_my_id), viewModelEltatorIdGetValue);


                    // read viewModel.eltatorId.getValue().length() > 0
                    viewModelEltatorIdIsNotEmpty = viewModelEltatorIdGetValueLength > 0;
            }
            // Top list handled the same way as the other lists, through slot 8.
            if ((dirtyFlags & 0x700L) != 0) {
                    LiveData<List<MineServiceVo>> viewModelToolListTop = null;

                    if (viewModel != null) {
                        // read viewModel.toolListTop
                        viewModelToolListTop = viewModel.getToolListTop();
                    }
                    updateLiveDataRegistration(8, viewModelToolListTop);


                    if (viewModelToolListTop != null) {
                        // read viewModel.toolListTop.getValue()
                        viewModelToolListTopGetValue = viewModelToolListTop.getValue();
                    }
            }
        }

        // read !viewModel.mineBanner.getValue().getUserScore().isChecked()
        boolean viewModelMineBannerGetValueUserScoreNotChecked = (dirtyFlags & 0x10000000000L) != 0
                && !(viewModelMineBannerGetValueUserScore != null && viewModelMineBannerGetValueUserScore.isChecked() != 0);
        // Stays false unless the ad list was found non-null above.
        boolean viewModelAdListGetValueIsNotEmpty = false;
        // Inside this branch the list is non-null, so the inner null test always reaches
        // isEmpty(); an empty list gives false.
        if ((dirtyFlags & 0x40000000000L) != 0) {
                // read !viewModel.adList.getValue().isEmpty()
                viewModelAdListGetValueIsNotEmpty = !(viewModelAdListGetValue != null ? viewModelAdListGetValue.isEmpty() : false);
        }

        // Second-pass outputs; each keeps its default when its branch bit was not set in the first
        // pass.
        String viewModelMineBannerGetValueScoreToString = null;
        CountInfo viewModelMineBannerGetValueFollow = null;
        int viewModelMineBannerGetValueFollowGetNum = 0;
        boolean viewModelMineBannerGetValueFollowIsNotNull = false;
        String viewModelMineBannerGetValueNikeName = null;
        int viewModelMineBannerGetValueUserFollowGetNum = 0;
        CountInfo viewModelMineBannerGetValueDynamic = null;
        int viewModelMineBannerGetValueDynamicGetNum = 0;
        boolean viewModelMineBannerGetValueDynamicIsNotNull = false;
        CountInfo viewModelMineBannerGetValueUserLike = null;
        int viewModelMineBannerGetValueUserLikeGetNum = 0;
        boolean viewModelMineBannerGetValueUserLikeIsNotNull = false;
        // Runs only if a logged-in branch bit was set. Example: when only the user id changed
        // (dirty 0x8), the banner block above is skipped because 0x604 & 0x8 is 0, so the banner
        // has to be fetched again here.
        if ((dirtyFlags & 0x15510c4800L) != 0) {

                // Re-reads the banner LiveData because the earlier read may have been skipped,
                // leaving this local null.
                if (viewModel != null) {
                    // read viewModel.mineBanner
                    viewModelMineBanner = viewModel.getMineBanner();
                }
                // Re-registering the same slot with the same LiveData keeps the existing observer
                // in place.
                updateLiveDataRegistration(2, viewModelMineBanner);
                if (viewModelMineBanner != null) {
                    // read viewModel.mineBanner.getValue()
                    viewModelMineBannerGetValue = viewModelMineBanner.getValue();
                }

            // A null banner yields the string "0" through String.valueOf(0).
            if ((dirtyFlags & 0x1000000L) != 0) {
                    // read String.valueOf(viewModel.mineBanner.getValue().getScore())
                    viewModelMineBannerGetValueScoreToString = String.valueOf(viewModelMineBannerGetValue != null ? viewModelMineBannerGetValue.getScore() : 0);
            }
            // Follow is read when either its count (0x40000000) or its null check (0x4000) is
            // needed; both are logged-in bits.
            if ((dirtyFlags & 0x40004000L) != 0) {

                    if (viewModelMineBannerGetValue != null) {
                        // read viewModel.mineBanner.getValue().getFollow()
                        viewModelMineBannerGetValueFollow = viewModelMineBannerGetValue.getFollow();
                    }
                    // The count defaults to 0 when follow is null, so tipFans shows 0 rather than
                    // failing.
                    if ((dirtyFlags & 0x40000000L) != 0 && viewModelMineBannerGetValueFollow != null) {
                        // read viewModel.mineBanner.getValue().getFollow().getNum()
                        viewModelMineBannerGetValueFollowGetNum = viewModelMineBannerGetValueFollow.getNum();
                    }
                // Sets 0x10000 only for a non-null follow object, so isChecked() is called further
                // down only when it exists.
                if((dirtyFlags & 0x4000L) != 0) {
                        // read viewModel.mineBanner.getValue().getFollow() != null
                        viewModelMineBannerGetValueFollowIsNotNull = viewModelMineBannerGetValueFollow != null;
                        if(viewModelMineBannerGetValueFollowIsNotNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
            }
            // Either logged-in nickname bit is enough to read the nickname; a null banner leaves
            // it null.
            if ((dirtyFlags & 0x80800L) != 0) {

                    if (viewModelMineBannerGetValue != null) {
                        // read viewModel.mineBanner.getValue().getNikeName()
                        viewModelMineBannerGetValueNikeName = viewModelMineBannerGetValue.getNikeName();
                    }
            }
            // userFollow supplies the count for tipFollow; there is no null-check bit because
            // tipFollow's visibility is not derived from it.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                    CountInfo viewModelMineBannerGetValueUserFollow = null;

                    if (viewModelMineBannerGetValue != null) {
                        // read viewModel.mineBanner.getValue().getUserFollow()
                        viewModelMineBannerGetValueUserFollow = viewModelMineBannerGetValue.getUserFollow();
                    }
                    // A null userFollow leaves the count at 0.
                    if (viewModelMineBannerGetValueUserFollow != null) {
                        // read viewModel.mineBanner.getValue().getUserFollow().getNum()
                        viewModelMineBannerGetValueUserFollowGetNum = viewModelMineBannerGetValueUserFollow.getNum();
                    }
            }
            // Dynamic is handled like follow, with 0x400000000 for the count and 0x10000000 for
            // the null check.
            if ((dirtyFlags & 0x410000000L) != 0) {

                    if (viewModelMineBannerGetValue != null) {
                        // read viewModel.mineBanner.getValue().getDynamic()
                        viewModelMineBannerGetValueDynamic = viewModelMineBannerGetValue.getDynamic();
                    }
                    if ((dirtyFlags & 0x400000000L) != 0 && viewModelMineBannerGetValueDynamic != null) {
                        // read viewModel.mineBanner.getValue().getDynamic().getNum()
                        viewModelMineBannerGetValueDynamicGetNum = viewModelMineBannerGetValueDynamic.getNum();
                    }
                // 0x4000000 marks a non-null dynamic object and 0x2000000 a null one; only the
                // first permits the isChecked() read.
                if((dirtyFlags & 0x10000000L) != 0) {
                        // read viewModel.mineBanner.getValue().getDynamic() != null
                        viewModelMineBannerGetValueDynamicIsNotNull = viewModelMineBannerGetValueDynamic != null;
                        if(viewModelMineBannerGetValueDynamicIsNotNull) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                }
            }
            // userLike is handled like follow, with 0x100000000 for the count and 0x40000 for the
            // null check.
            if ((dirtyFlags & 0x100040000L) != 0) {

                    if (viewModelMineBannerGetValue != null) {
                        // read viewModel.mineBanner.getValue().getUserLike()
                        viewModelMineBannerGetValueUserLike = viewModelMineBannerGetValue.getUserLike();
                    }
                    if ((dirtyFlags & 0x100000000L) != 0 && viewModelMineBannerGetValueUserLike != null) {
                        // read viewModel.mineBanner.getValue().getUserLike().getNum()
                        viewModelMineBannerGetValueUserLikeGetNum = viewModelMineBannerGetValueUserLike.getNum();
                    }
                // 0x4000000000 marks a non-null userLike object and enables its isChecked() read
                // for tipLike.
                if((dirtyFlags & 0x40000L) != 0) {
                        // read viewModel.mineBanner.getValue().getUserLike() != null
                        viewModelMineBannerGetValueUserLikeIsNotNull = viewModelMineBannerGetValueUserLike != null;
                        if(viewModelMineBannerGetValueUserLikeIsNotNull) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                }
            }
        }

        // Final values for views; defaults apply when the login group is not dirty, but the views
        // using them are then not updated either.
        String mboundView6Text = null;
        String tvNameText = null;
        String tvIntegralText = null;
        int tipFansNum = 0;
        int tipLikeNum = 0;
        int tipFollowNum = 0;
        int tipDynamicNum = 0;
        // Chooses the login-dependent texts and counts from the two flags derived in the first
        // pass.
        if ((dirtyFlags & 0x60cL) != 0) {

                // read viewModel.myUserId.getValue() == 0 ? @string/mine_login_now : viewModel.mineBanner.getValue().getNikeName()
                mboundView6Text = viewModelMyUserIdIsZero ? mboundView6.getResources().getString(R.string.mine_login_now) : viewModelMineBannerGetValueNikeName;
                // The name view gets null while logged out and the nickname otherwise.
                tvNameText = viewModelMyUserIdIsZero ? null : viewModelMineBannerGetValueNikeName;
                // Logged out shows "0" as the score; logged in shows the banner score string from
                // the second pass.
                tvIntegralText = viewModelMyUserIdIsNotZero ? viewModelMineBannerGetValueScoreToString : String.valueOf(0);
                // counts show -1 while logged out
                tipFansNum = viewModelMyUserIdIsNotZero ? viewModelMineBannerGetValueFollowGetNum : -1;
                // Note that tipFans takes its count from getFollow() and tipFollow takes its count
                // from getUserFollow().
                tipLikeNum = viewModelMyUserIdIsNotZero ? viewModelMineBannerGetValueUserLikeGetNum : -1;
                tipFollowNum = viewModelMyUserIdIsNotZero ? viewModelMineBannerGetValueUserFollowGetNum : -1;
                tipDynamicNum = viewModelMyUserIdIsNotZero ? viewModelMineBannerGetValueDynamicGetNum : -1;
        }
        // The dot is visible only when a score object exists and its isChecked() returns 0; for
        // example, isChecked() == 1 hides it.
        boolean integralGetDotVisible = false;
        if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.mineBanner.getValue().getUserScore() != null ? !isChecked() : false
                integralGetDotVisible = viewModelMineBannerGetValueUserScoreIsNotNull ? viewModelMineBannerGetValueUserScoreNotChecked : false;
        }
        // Example: a list with two ads gives true and a non-null empty list gives false.
        boolean bannerVisible = false;
        if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.adList.getValue() != null ? !viewModel.adList.getValue().isEmpty() : false
                bannerVisible = viewModelAdListGetValueIsNotNull ? viewModelAdListGetValueIsNotEmpty : false;
                // These bits are set after their last possible test, so they do not change which
                // views are updated.
                if(bannerVisible) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
        }

        // Each tip is visible only if its object was found non-null and its isChecked() returns 0.
        boolean tipLikeVisible = (dirtyFlags & 0x4000000000L) != 0
                && !(viewModelMineBannerGetValueUserLike != null && viewModelMineBannerGetValueUserLike.isChecked() != 0);
        boolean tipFansVisible = (dirtyFlags & 0x10000L) != 0
                && !(viewModelMineBannerGetValueFollow != null && viewModelMineBannerGetValueFollow.isChecked() != 0);
        boolean tipDynamicVisible = (dirtyFlags & 0x4000000L) != 0
                && !(viewModelMineBannerGetValueDynamic != null && viewModelMineBannerGetValueDynamic.isChecked() != 0);
        // Clears tipFans when the null-check step did not run (logged out or group not dirty) or
        // found follow null.
        if ((dirtyFlags & 0x4000L) == 0 || !viewModelMineBannerGetValueFollowIsNotNull) {
            tipFansVisible = false;
        }
        // Same rule for tipDynamic, keyed on bit 0x10000000.
        if ((dirtyFlags & 0x10000000L) == 0 || !viewModelMineBannerGetValueDynamicIsNotNull) {
            tipDynamicVisible = false;
        }
        // Same rule for tipLike, keyed on bit 0x40000.
        if ((dirtyFlags & 0x40000L) == 0 || !viewModelMineBannerGetValueUserLikeIsNotNull) {
            tipLikeVisible = false;
        }
        // Any tip that survived the checks above is still cleared unless the login group ran and
        // the id was nonzero.
        if ((dirtyFlags & 0x60cL) == 0 || !viewModelMyUserIdIsNotZero) {
            // tips are hidden while logged out
            tipFansVisible = false;
            tipLikeVisible = false;
            tipDynamicVisible = false;
        }

        // Banner visibility follows the ad list alone, not the login state.
        if ((dirtyFlags & 0x620L) != 0) {
            CommonBindingAdapter.isShow(this.banner, bannerVisible);
        }
        // Image and score views follow the banner group; URLs may be null when the banner or view
        // model is missing.
        if ((dirtyFlags & 0x604L) != 0) {
            CommonBindingAdapter.isShow(this.integralGetDot, integralGetDotVisible);
            // Only the avatar passes Boolean.TRUE in this argument position; the frame and level
            // icon pass null there.
            ImageBindingAdapter.setImageUrl(this.ivAvatar, viewModelMineBannerGetValueUserIcon, Integer.valueOf(ivAvatarPlaceholder), null, null, null, null, null, Boolean.TRUE, null, null, null);
            ImageBindingAdapter.setImageUrl(this.ivFrame, viewModelMineBannerGetValueFrameIcon, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, viewModelMineBannerGetValueLevelIcon, Integer.valueOf(ivLevelIconPlaceholder), null, null, null, null, null, null, null, null, null);
            // The text here is the formatted available-score string built in the first pass.
            TextViewBindingAdapter.setText(this.tvIntegralTodayGet, integralTodayGetText);
        }
        // Runs only after invalidateAll, since no other path sets 0x400. It hides eleven views,
        // and it runs after the frame and level images were set above but before the tip and name
        // updates below.
        if ((dirtyFlags & 0x400L) != 0) {
            CommonBindingAdapter.isShow(this.ivBoxVip, false);
            CommonBindingAdapter.isShow(this.ivFrame, false);
            CommonBindingAdapter.isShow(this.ivLevelIcon, false);
            CommonBindingAdapter.isShow(this.layoutIntegral, false);
            CommonBindingAdapter.isShow(this.layoutToolMiddle, false);
            CommonBindingAdapter.isShow(this.tipDynamic, false);
            CommonBindingAdapter.isShow(this.tipFans, false);
            CommonBindingAdapter.isShow(this.tipFollow, false);
            CommonBindingAdapter.isShow(this.tipLike, false);
            CommonBindingAdapter.isShow(this.tvName, false);
            CommonBindingAdapter.isShow(this.userInfoArea, false);
        }
        // VIP icon URL comes straight from its own LiveData and may be null.
        if ((dirtyFlags & 0x601L) != 0) {
            ImageBindingAdapter.setImageUrl(this.ivBoxVip, viewModelVipLevelIconGetValue, null, null, null, null, null, null, null, null, null, null);
        }
        // The copy icon and the id text share one flag, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x680L) != 0) {
            CommonBindingAdapter.isShow(this.ivCopy, viewModelEltatorIdIsNotEmpty);
            CommonBindingAdapter.isShow(this.tvTanwanid, viewModelEltatorIdIsNotEmpty);
            TextViewBindingAdapter.setText(this.tvTanwanid, eltatorIdText);
        }
        // Hidden unless isNeedUpGrade holds true.
        if ((dirtyFlags & 0x602L) != 0) {
            CommonBindingAdapter.isShow(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedUpGrade);
        }
        // All seven updates depend on the login state together with the banner, so they share mask
        // 0x60c.
        if ((dirtyFlags & 0x60cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            // Each tip gets its label resource, its count (-1 while logged out) and its visibility
            // flag.
            TextBindingAdapter.setInfoTipView(this.tipDynamic, this.tipDynamic.getResources().getString(R.string.mine_tip_dynamic), tipDynamicNum, tipDynamicVisible);
            TextBindingAdapter.setInfoTipView(this.tipFans, this.tipFans.getResources().getString(R.string.mine_tip_fans), tipFansNum, tipFansVisible);
            // tipFollow always receives Boolean.FALSE as its last argument, unlike the other three
            // tips.
            TextBindingAdapter.setInfoTipView(this.tipFollow, this.tipFollow.getResources().getString(R.string.mine_tip_follow), tipFollowNum, Boolean.FALSE);
            TextBindingAdapter.setInfoTipView(this.tipLike, this.tipLike.getResources().getString(R.string.mine_tip_like), tipLikeNum, tipLikeVisible);
            TextViewBindingAdapter.setText(this.tvIntegral, tvIntegralText);
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
        }
        // Each list is replaced only when its own bit, viewModel or invalidateAll is set.
        if ((dirtyFlags & 0x610L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.recyclerViewBottom, viewModelToolListBottomGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.recyclerViewMiddle, viewModelToolListMiddleGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.recyclerViewTop, viewModelToolListTopGetValue);
        }
        // Mask 0x608 omits the banner bit, since these two views depend only on the user id; the
        // two flags are opposites, so exactly one view is shown.
        if ((dirtyFlags & 0x608L) != 0) {
            CommonBindingAdapter.isShow(this.tvIntegralTodayGet, viewModelMyUserIdIsNotZero);
            CommonBindingAdapter.isShow(this.tvLogin, viewModelMyUserIdIsZero);
        }
    }
}
