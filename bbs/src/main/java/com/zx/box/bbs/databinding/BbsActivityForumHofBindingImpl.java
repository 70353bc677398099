/*
 * Binds the forum hall-of-fame screen layout to a ForumHofViewModel, which exposes four LiveData:
 * the rank list, the forum's top info, the app-bar state and the user's own rank. Each LiveData is
 * observed in its own slot; a change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then re-reads only the groups whose bits are set and pushes their values into
 * the views. The app-bar state is two-way: executeBindings writes it to the app bar, and
 * appBarStateAttrChanged copies state changes from the view back into the LiveData. setData must
 * be called with the view model before any values appear, since every read goes through mData.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.ForumHofViewModel;
import com.zx.box.common.util.binding.AppBarBindingAdapter;

/**
 * Holds the views resolved by the base binding and keeps binding state in mDirtyFlags, which is
 * only touched inside synchronized(this).
 */
public class BbsActivityForumHofBindingImpl extends BbsActivityForumHofBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every view directly from this one layout.
        sIncludes = null;
        // Gives slots 21 to 38 to views that are reached only by id and have no bound expressions,
        // so the bound views keep tag-based slots 0 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 21);
        sViewsWithIds.put(R.id.cl_status_bar, 22);
        sViewsWithIds.put(R.id.cl_nav, 23);
        sViewsWithIds.put(R.id.iv_more, 24);
        sViewsWithIds.put(R.id.v_my_divider, 25);
        sViewsWithIds.put(R.id.tv_my_rank_label, 26);
        sViewsWithIds.put(R.id.ctl, 27);
        sViewsWithIds.put(R.id.cl_body, 28);
        sViewsWithIds.put(R.id.iv_community_change, 29);
        sViewsWithIds.put(R.id.tv_moderator, 30);
        sViewsWithIds.put(R.id.cl_content, 31);
        sViewsWithIds.put(R.id.tv_hot_label, 32);
        sViewsWithIds.put(R.id.tv_today_active_label, 33);
        sViewsWithIds.put(R.id.tv_totle_post_label, 34);
        sViewsWithIds.put(R.id.v_hot_label_divider, 35);
        sViewsWithIds.put(R.id.v_trend_label_divider, 36);
        sViewsWithIds.put(R.id.v_label_divider, 37);
        sViewsWithIds.put(R.id.tv_this_hof_rank_title, 38);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener appBarStateAttrChanged = new InverseBindingListener() {
        // Called when the app bar's state changes; reads the state from abl and stores it in
        // data.appBarState, which completes the view-to-model half of the two-way binding.
        @Override
        public void onChange() {
            // Inverse of data.appBarState
            @Nullable final com.zx.box.common.listener.AppBarLayoutStateChangeListener.State dataAppBarState = AppBarBindingAdapter.getState(abl);
            // data.appBarState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.listener.AppBarLayoutStateChangeListener.State> dataAppBarState1 = null;
            // data
            ForumHofViewModel data = mData;

            // With no view model or no appBarState LiveData, the state read from the view is
            // dropped and nothing is stored.
            if (data != null) {
                // read data.appBarState
                dataAppBarState1 = data.getAppBarState();

                if (dataAppBarState1 != null) {
                    // read (data.appBarState).setValue(dataAppBarState)
                    dataAppBarState1.setValue(dataAppBarState);
                }
            }
        }
    };

    // dirty flags: 0x1 data.hofRankList, 0x2 data.hofTopInfo, 0x4 data.appBarState,
    // 0x8 data.myHofRankInfo, 0x10 data, 0x20 initial bind,
    // 0x40 / 0x80 data.myHofRankInfo frameIcon is null / not null
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: resolves all 39 views from the inflated root before handing the array to
     * the private constructor.
     */
    public BbsActivityForumHofBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private BbsActivityForumHofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the base class is the number of observable slots, matching ids 0 to 3
        // used in onFieldChange and updateLiveDataRegistration; each cast picks a view out of the
        // slot array mapBindings filled.
        super(bindingComponent, root, 4
            , (com.zx.box.common.widget.AppBarStateLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (com.zx.box.common.widget.CommonButtonView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.zx.box.common.widget.TextDrawable) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[36]
            );
        // Clears the binding tags the layout placed on bound views, so those tags are not left
        // behind on the views once lookup is done.
        this.abl.setTag(null);
        this.clMy.setTag(null);
        this.clRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.ivMyAvatar.setTag(null);
        this.ivMyFrame.setTag(null);
        this.ivNavAvatar.setTag(null);
        this.ivNavChange.setTag(null);
        this.rcv.setTag(null);
        this.tvHot.setTag(null);
        this.tvMyContributionHot.setTag(null);
        this.tvMyName.setTag(null);
        this.tvMyRank.setTag(null);
        this.tvName.setTag(null);
        this.tvNavName.setTag(null);
        this.tvSignInCnt.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTodayActive.setTag(null);
        this.tvTotlePost.setTag(null);
        // Tags the root so the binding can later be found again from its root view.
        setRootTag(root);
        // Schedules the first full bind; no view shows data until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1; 0x20 alone is enough because
                // every group mask used in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-bind bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is known; any other id returns false so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ForumHofViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ForumHofViewModel Data) {
        // The field is set before the dirty bit, so a rebind that sees 0x10 always reads the new
        // model.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is part of every group mask, so a new model makes all four LiveData be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ids passed to updateLiveDataRegistration in executeBindings, so
        // slot 0 is the rank list, 1 the top info, 2 the app-bar state and 3 the user's own rank.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHofRankList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.HofRankInfoVo>>) object, fieldId);
            case 1 :
                return onChangeDataHofTopInfo((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.HofTopInfoVo>) object, fieldId);
            case 2 :
                return onChangeDataAppBarState((androidx.lifecycle.MutableLiveData<com.zx.box.common.listener.AppBarLayoutStateChangeListener.State>) object, fieldId);
            case 3 :
                return onChangeDataMyHofRankInfo((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.HofRankInfoVo>) object, fieldId);
        }
        // An unknown slot changes nothing and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeDataHofRankList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.HofRankInfoVo>> DataHofRankList, int fieldId) {
        // Only a whole-object change (BR._all) marks the rank-list group dirty; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHofTopInfo(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.HofTopInfoVo> DataHofTopInfo, int fieldId) {
        // Same rule as the rank list, marking the top-info group with 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAppBarState(androidx.lifecycle.MutableLiveData<com.zx.box.common.listener.AppBarLayoutStateChangeListener.State> DataAppBarState, int fieldId) {
        // Marks the app-bar group with 0x4; this also fires after the inverse listener stores a
        // state read from the view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMyHofRankInfo(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.HofRankInfoVo> DataMyHofRankInfo, int fieldId) {
        // Marks the user's own rank group with 0x8, which also covers the frame-icon branch bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and clears them in one locked step, so a change that lands during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null, 0 or false; a group that is skipped or has a null model or
        // value binds these defaults.
        java.util.List<com.zx.box.bbs.model.HofRankInfoVo> dataHofRankListValue = null;
        com.zx.box.bbs.vm.ForumHofViewModel data = mData;
        int ivMyAvatarAndroidDrawableIcDefaultavatarNeutral = 0;
        int ivLevelIconAndroidDrawableCommonIcDefault = 0;
        int ivAvatarAndroidDrawableCommonIcDefaultApp = 0;
        java.lang.String dataMyHofRankInfoFrameIcon = null;
        java.lang.String dataHofTopInfoGameIcon = null;
        boolean dataMyHofRankInfoFrameIconLengthInt0 = false;
        boolean dataMyHofRankInfoFrameIconShown = false;
        com.zx.box.bbs.model.HofRankInfoVo dataMyHofRankInfoValue = null;
        boolean dataMyHofRankInfoFrameIconNotNull = false;
        long dataMyHofRankInfoHeat = 0L;
        long dataHofTopInfoTodayActive = 0L;
        int dataMyHofRankInfoFrameIconLength = 0;
        com.zx.box.bbs.model.HofTopInfoVo dataHofTopInfoValue = null;
        java.lang.String dataMyHofRankInfoUserIcon = null;
        long dataHofTopInfoHeat = 0L;
        int dataMyHofRankInfoRank = 0;
        com.zx.box.common.listener.AppBarLayoutStateChangeListener.State dataAppBarStateValue = null;
        int dataHofTopInfoHeatRank = 0;
        java.lang.String dataHofTopInfoGameName = null;
        androidx.lifecycle.LiveData<com.zx.box.common.listener.AppBarLayoutStateChangeListener.State> dataAppBarState = null;
        java.lang.String dataMyHofRankInfoNickName = null;
        androidx.lifecycle.LiveData<com.zx.box.bbs.model.HofRankInfoVo> dataMyHofRankInfo = null;
        java.lang.String stringValueOfDataMyHofRankInfoRank = null;
        long dataHofTopInfoTotlePost = 0L;
        java.lang.String dataMyHofRankInfoLevelIcon = null;
        boolean dataAppBarStateComZxBoxCommonListenerAppBarLayoutStateChangeListenerStateCOLLAPSED = false;
        boolean dataMyHofRankInfoValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<com.zx.box.bbs.model.HofTopInfoVo> dataHofTopInfo = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.HofRankInfoVo>> dataHofRankList = null;
        boolean dataAppBarStateNotCollapsed = false;

        // 0x38 is the user's rank group plus model change plus initial bind; the default-image
        // resource ids are only needed when that group rebinds.
        if ((dirtyFlags & 0x38L) != 0) {
            ivMyAvatarAndroidDrawableIcDefaultavatarNeutral = R.drawable.ic_defaultavatar_neutral;
            ivLevelIconAndroidDrawableCommonIcDefault = R.drawable.common_ic_default;
        }

        // 0x3f covers all six change bits, so this block is skipped only when nothing but the
        // frame-icon branch bits could be set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is rank list, model change or initial bind; for example, a top-info change
            // alone (0x2) leaves the list untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.hofRankList
                    dataHofRankList = data.getHofRankList();
                }
                // Runs even when the LiveData is null; a null argument leaves slot 0 with nothing
                // to observe, so an old model's list stops triggering rebinds.
                updateLiveDataRegistration(0, dataHofRankList);

                if (dataHofRankList != null) {
                    // read data.hofRankList.getValue()
                    dataHofRankListValue = dataHofRankList.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (data != null) {
                    // read data.hofTopInfo
                    dataHofTopInfo = data.getHofTopInfo();
                }
                // Observes slot 1, matching the case 1 branch of onFieldChange.
                updateLiveDataRegistration(1, dataHofTopInfo);

                if(dataHofTopInfo!=null) {
                    // read data.hofTopInfo.getValue()
                    dataHofTopInfoValue = dataHofTopInfo.getValue();
                }

                // With no top info yet, the counts stay 0 and the texts stay null, so the header
                // shows zeros and empty names rather than old values.
                if(dataHofTopInfoValue!=null) {
                    // read data.hofTopInfo.getValue().getHeat()
                    dataHofTopInfoHeat = dataHofTopInfoValue.getHeat();
                    // read data.hofTopInfo.getValue().getGameName()
                    dataHofTopInfoGameName = dataHofTopInfoValue.getGameName();
                    // read data.hofTopInfo.getValue().getHeatRank()
                    dataHofTopInfoHeatRank = dataHofTopInfoValue.getHeatRank();
                    // read data.hofTopInfo.getValue().getGameIcon()
                    dataHofTopInfoGameIcon = dataHofTopInfoValue.getGameIcon();
                    // read data.hofTopInfo.getValue().getTotlePost()
                    dataHofTopInfoTotlePost = dataHofTopInfoValue.getTotlePost();
                    // read data.hofTopInfo.getValue().getTodayActive()
                    dataHofTopInfoTodayActive = dataHofTopInfoValue.getTodayActive();
                }
            }
            // 0x34 limits this to app-bar changes, a new model or the initial bind.
            if ((dirtyFlags & 0x34L) != 0) {

                if (data != null) {
                    // read data.appBarState
                    dataAppBarState = data.getAppBarState();
                }
                // Observes slot 2; because setValue from the inverse listener also fires this
                // observer, a state read from the view comes back through this path.
                updateLiveDataRegistration(2, dataAppBarState);

                if (dataAppBarState != null) {
                    // read data.appBarState.getValue()
                    dataAppBarStateValue = dataAppBarState.getValue();
                }

                // read (data.appBarState.getValue()) != (com.zx.box.common.listener.AppBarLayoutStateChangeListener.State.COLLAPSED)
                dataAppBarStateNotCollapsed = (dataAppBarStateValue) != (com.zx.box.common.listener.AppBarLayoutStateChangeListener.State.COLLAPSED);
                // read (data.appBarState.getValue()) == (com.zx.box.common.listener.AppBarLayoutStateChangeListener.State.COLLAPSED)
                dataAppBarStateComZxBoxCommonListenerAppBarLayoutStateChangeListenerStateCOLLAPSED = ((dataAppBarStateValue) == (com.zx.box.common.listener.AppBarLayoutStateChangeListener.State.COLLAPSED));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (data != null) {
                    // read data.myHofRankInfo
                    dataMyHofRankInfo = data.getMyHofRankInfo();
                }
                // Observes slot 3, matching the case 3 branch of onFieldChange.
                updateLiveDataRegistration(3, dataMyHofRankInfo);

                if (dataMyHofRankInfo != null) {
                    // read data.myHofRankInfo.getValue()
                    dataMyHofRankInfoValue = dataMyHofRankInfo.getValue();
                }

                // A null rank record leaves every field at its default, so the rank text below
                // becomes "0", though clMy is then hidden.
                if (dataMyHofRankInfoValue != null) {
                    // read data.myHofRankInfo.getValue().getHeat()
                    dataMyHofRankInfoHeat = dataMyHofRankInfoValue.getHeat();
                    // read data.myHofRankInfo.getValue().getUserIcon()
                    dataMyHofRankInfoUserIcon = dataMyHofRankInfoValue.getUserIcon();
                    // read data.myHofRankInfo.getValue().getFrameIcon()
                    dataMyHofRankInfoFrameIcon = dataMyHofRankInfoValue.getFrameIcon();
                    // read data.myHofRankInfo.getValue().getRank()
                    dataMyHofRankInfoRank = dataMyHofRankInfoValue.getRank();
                    // read data.myHofRankInfo.getValue().getNickName()
                    dataMyHofRankInfoNickName = dataMyHofRankInfoValue.getNickName();
                    // read data.myHofRankInfo.getValue().getLevelIcon()
                    dataMyHofRankInfoLevelIcon = dataMyHofRankInfoValue.getLevelIcon();
                }

                // True when a rank record is present; it drives the visibility of the whole clMy
                // block.
                dataMyHofRankInfoValueJavaLangObjectNull = (dataMyHofRankInfoValue) != (null);

                dataMyHofRankInfoFrameIconNotNull = (dataMyHofRankInfoFrameIcon) != (null);

                // read String.valueOf(data.myHofRankInfo.getValue().getRank())
                stringValueOfDataMyHofRankInfoRank = java.lang.String.valueOf(dataMyHofRankInfoRank);

                // Records which frame branch applies in the local flags only; 0x80 is needed below
                // to decide whether to read the icon's length.
                if(dataMyHofRankInfoFrameIconNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The default app icon is only needed when the top-info images rebind.
            ivAvatarAndroidDrawableCommonIcDefaultApp = R.drawable.common_ic_default_app;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The length is read only on the non-null branch, so a null frame icon never has
            // length() called on it.
            if (dataMyHofRankInfoFrameIcon != null) {
                // read data.myHofRankInfo.getValue().getFrameIcon().length()
                dataMyHofRankInfoFrameIconLength = dataMyHofRankInfoFrameIcon.length();
            }
            // For example, "" gives length 0 and false, while a non-empty url gives true.
            dataMyHofRankInfoFrameIconLengthInt0 = (dataMyHofRankInfoFrameIconLength) > (0);
        }
        // Combines both checks: null gives false through the 0x40 branch, empty gives false, and
        // only a non-empty url gives true.
        if ((dirtyFlags & 0x38L) != 0) {
            // the frame is shown only when its url is neither null nor empty
            dataMyHofRankInfoFrameIconShown = dataMyHofRankInfoFrameIconNotNull ? dataMyHofRankInfoFrameIconLengthInt0 : false;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // Pushes the model's state into the app bar; this is the model-to-view half of the
            // two-way binding.
            com.zx.box.common.util.binding.AppBarBindingAdapter.setState(this.abl, dataAppBarStateValue);
            // Back button and title show unless collapsed, while the nav avatar, change icon and
            // name show only when collapsed, so the two sets swap as the bar collapses.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivBack, dataAppBarStateNotCollapsed);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivNavAvatar, dataAppBarStateComZxBoxCommonListenerAppBarLayoutStateChangeListenerStateCOLLAPSED);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivNavChange, dataAppBarStateComZxBoxCommonListenerAppBarLayoutStateChangeListenerStateCOLLAPSED);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvNavName, dataAppBarStateComZxBoxCommonListenerAppBarLayoutStateChangeListenerStateCOLLAPSED);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvTitle, dataAppBarStateNotCollapsed);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The same game icon and default app image go to both avatars; each passes a different
            // dimension in pixels, read from the dp_12 or dp_3 resource of its own view.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataHofTopInfoGameIcon, java.lang.Integer.valueOf(ivAvatarAndroidDrawableCommonIcDefaultApp), null, null, null, null, null, null, java.lang.Float.valueOf(this.ivAvatar.getResources().getDimension(R.dimen.dp_12)), null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivNavAvatar, dataHofTopInfoGameIcon, java.lang.Integer.valueOf(ivAvatarAndroidDrawableCommonIcDefaultApp), null, null, null, null, null, null, java.lang.Float.valueOf(this.ivNavAvatar.getResources().getDimension(R.dimen.dp_3)), null, null);
            // tvHot, tvTodayActive and tvTotlePost pass a null format, while tvSignInCnt formats
            // the heat rank with the bbs_hot_heat_rank string.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvHot, null, dataHofTopInfoHeat);
            // The game name fills both the header name and the nav-bar name, so the two always
            // match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataHofTopInfoGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNavName, dataHofTopInfoGameName);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvSignInCnt, this.tvSignInCnt.getResources().getString(R.string.bbs_hot_heat_rank), dataHofTopInfoHeatRank);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvTodayActive, null, dataHofTopInfoTodayActive);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvTotlePost, null, dataHofTopInfoTotlePost);
        }
        // The inverse listener is attached only when the initial-bind bit is set, which happens
        // after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            com.zx.box.common.util.binding.AppBarBindingAdapter.setStateAttrChanged(this.abl, appBarStateAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Hands the list value, possibly null, to the RecyclerView adapter helper whenever the
            // list, model or initial bind is dirty.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataHofRankListValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Shows or hides the user's rank block based on whether a rank record exists.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clMy, dataMyHofRankInfoValueJavaLangObjectNull);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataMyHofRankInfoLevelIcon, java.lang.Integer.valueOf(ivLevelIconAndroidDrawableCommonIcDefault), null, null, null, null, null, null, null, null, null);
            // The user avatar falls back to the neutral default avatar; it is the only image here
            // that passes Boolean.TRUE.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivMyAvatar, dataMyHofRankInfoUserIcon, java.lang.Integer.valueOf(ivMyAvatarAndroidDrawableIcDefaultavatarNeutral), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            // Visibility uses the combined null-and-empty check, while the url itself, possibly
            // null or empty, is still passed to the image loader on the next line.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivMyFrame, dataMyHofRankInfoFrameIconShown);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivMyFrame, dataMyHofRankInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            // Contribution heat is formatted with the bbs_contribution_hot string; nickname and
            // rank text follow from the same record.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvMyContributionHot, this.tvMyContributionHot.getResources().getString(R.string.bbs_contribution_hot), dataMyHofRankInfoHeat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyName, dataMyHofRankInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyRank, stringValueOfDataMyHofRankInfoRank);
        }
    }
}
