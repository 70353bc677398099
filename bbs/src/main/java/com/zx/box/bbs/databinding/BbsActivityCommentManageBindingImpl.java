/*
 * Binds the views of a comment-management screen to a CommentManageViewModel using the Android
 * data binding library. It observes six LiveData fields of the view model: ban day, reward text,
 * manage type, penalty text, the active flag and the comment info. Each change sets one bit in
 * mDirtyFlags, and executeBindings later reads and clears those bits and refreshes only the views
 * that depend on them. Clicks on the two delete icons and the four radio buttons come back through
 * _internalCallbackOnClick, which writes values into the view model. Text typed into the two edit
 * texts is copied back into its LiveData by the inverse listeners, so view and model stay in step
 * both ways.
 */
package com.zx.box.bbs.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

/**
 * Implements the click Listener so that each callback object built in the constructor can route
 * its click back here together with its source id.
 */
public class BbsActivityCommentManageBindingImpl extends BbsActivityCommentManageBinding implements com.zx.box.bbs.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 19 to 33 of the bindings
        // array. Slots 0 to 18 are views that mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_reply_manage, 19);
        sViewsWithIds.put(R.id.view_title_divide, 20);
        sViewsWithIds.put(R.id.sv_content, 21);
        sViewsWithIds.put(R.id.cl_content, 22);
        sViewsWithIds.put(R.id.view_content_divide, 23);
        sViewsWithIds.put(R.id.tv_reply_manage_title, 24);
        sViewsWithIds.put(R.id.cl_reply_manage, 25);
        sViewsWithIds.put(R.id.tv_plate, 26);
        sViewsWithIds.put(R.id.view_rb_divide, 27);
        sViewsWithIds.put(R.id.tv_reward_title, 28);
        sViewsWithIds.put(R.id.sl_reward, 29);
        sViewsWithIds.put(R.id.view_reward_divide, 30);
        sViewsWithIds.put(R.id.tv_penalty_title, 31);
        sViewsWithIds.put(R.id.sl_penalty, 32);
        sViewsWithIds.put(R.id.cl_ban, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener field wraps this binding and one source id from 1 to 6. A click calls
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // invalidate flag manager
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a 34-slot array, one slot per view
     * referenced in this binding.
     */
    public BbsActivityCommentManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private BbsActivityCommentManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching the ids 0 to 5 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.zx.box.bbs.widget.CommentDetailView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[10]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[32]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.zx.box.common.widget.TitleBar) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[18]
            , (com.zx.box.common.widget.TextDrawable) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (com.zx.box.common.widget.TextDrawable) bindings[24]
            , (com.zx.box.common.widget.TextDrawable) bindings[28]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[20]
            );
        // The tags were only needed so mapBindings could find these views. Clearing them leaves
        // each view's tag free for other uses.
        this.cdvContent.setTag(null);
        this.etPenalty.setTag(null);
        this.etReward.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivHost.setTag(null);
        this.ivModerator.setTag(null);
        this.ivOfficial.setTag(null);
        this.ivPenaltyDelete.setTag(null);
        this.ivRewardDelete.setTag(null);
        // The root layout is not a field of the base class, so it is kept here from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbBanDay1.setTag(null);
        this.rbBanDay3.setTag(null);
        this.rbBanDay7.setTag(null);
        this.rbReplyManageDel.setTag(null);
        this.tvFloor.setTag(null);
        this.tvGuild.setTag(null);
        this.tvName.setTag(null);
        this.tvOk.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zx.box.bbs.generated.callback.OnClickListener(this, 1);
        // The source ids are the cases of the switch in _internalCallbackOnClick. Each field's
        // suffix is one more than its id, so mCallback6 carries id 5.
        mCallback6 = new com.zx.box.bbs.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.zx.box.bbs.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.zx.box.bbs.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.zx.box.bbs.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.zx.box.bbs.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings pass to bind every view and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-refresh bit and is part of every mask in executeBindings,
                // so it alone makes every block run, including the one-time listener setup.
                // Overwriting the other bits loses nothing, because 0x80 already covers them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; any other id returns false. A value that is not a
        // CommentManageViewModel makes the cast throw.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.CommentManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.CommentManageViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 marks that the view model itself was replaced. It appears in every field
            // mask, so all six LiveData are fetched again from the new model and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings instead of running it now, so several setters in a row cost
        // one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 ban day, 1 reward, 2
        // manage type, 3 penalty, 4 active, 5 info. A true result asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBanDay((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataRewardIntegral((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataManageType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataPenaltyIntegral((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataIsActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataInfo((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.CommentInfoVo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 shifted by its field id, here 0x1 for field 0, but only for BR._all,
     * which is how LiveData changes are reported. Any other fieldId returns false and triggers no
     * rebind.
     */
    private boolean onChangeDataBanDay(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataBanDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRewardIntegral(androidx.lifecycle.MutableLiveData<java.lang.String> DataRewardIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataManageType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataManageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPenaltyIntegral(androidx.lifecycle.MutableLiveData<java.lang.String> DataPenaltyIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInfo(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.CommentInfoVo> DataInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.CommentManageViewModel data = mData;
        // The placeholder is only needed when the info group is rebound. Otherwise it stays 0, but
        // the avatar is also only set under the same 0xe0 mask.
        int avatarPlaceholder = ((dirtyFlags & 0xe0L) != 0) ? R.drawable.ic_defaultavatar_neutral : 0;
        boolean dataBanDayBan1 = false;
        boolean dataBanDayBan3 = false;
        boolean dataBanDayBan7 = false;
        java.lang.String dataRewardIntegralGetValue = null;
        boolean dataRewardIntegralNotEmpty = false;
        boolean dataManageTypeDelete = false;
        java.lang.String dataPenaltyIntegralGetValue = null;
        boolean dataPenaltyIntegralNotEmpty = false;
        boolean dataIsActive = false;
        com.zx.box.bbs.model.CommentInfoVo dataInfoGetValue = null;
        java.lang.String dataInfoFloorText = null;
        boolean dataAdapterIsHost = false;
        boolean dataAdapterIsModerator = false;
        boolean dataAdapterIsOfficial = false;
        java.lang.String dataAdapterGuildName = null;
        java.lang.String dataAdapterFrameIcon = null;
        java.lang.String dataAdapterIcon = null;
        java.lang.String dataAdapterNikeName = null;
        boolean dataAdapterFrameIconNotNull = false;
        boolean dataAdapterFrameIconNotEmpty = false;
        boolean showFrame = false;

        // 0xff covers the six field bits, 0x40 and 0x80. If none of them is set, no value is read.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80 | 0x40 | 0x1, so this block runs on a full refresh, a new view model or
            // a ban-day change. Each later block follows the same pattern with its own field bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> dataBanDay1 = null;
                    if (data != null) {
                        // read data.banDay
                        dataBanDay1 = data.getBanDay();
                    }
                    // Moves the observer to the current LiveData. Passing null, when there is no
                    // view model, drops the old observation, so a replaced model's LiveData no
                    // longer triggers rebinds.
                    updateLiveDataRegistration(0, dataBanDay1);

                    // read ViewDataBinding.safeUnbox(data.banDay.getValue())
                    int dataBanDay = androidx.databinding.ViewDataBinding.safeUnbox(dataBanDay1 != null ? dataBanDay1.getValue() : null);

                    // safeUnbox turns a null value into 0, so an unset ban day checks none of the
                    // buttons. A value of 3 checks only rbBanDay3, and any value other than 1, 3
                    // or 7 checks none.
                    dataBanDayBan1 = (dataBanDay) == (1);
                    dataBanDayBan3 = (dataBanDay) == (3);
                    dataBanDayBan7 = (dataBanDay) == (7);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> dataRewardIntegral = null;
                    if (data != null) {
                        // read data.rewardIntegral
                        dataRewardIntegral = data.getRewardIntegral();
                    }
                    updateLiveDataRegistration(1, dataRewardIntegral);

                    // A null LiveData or null value leaves the text null. A null value then counts
                    // as not empty, so the delete icon is shown, and only "" hides it.
                    if (dataRewardIntegral != null) {
                        // read data.rewardIntegral.getValue()
                        dataRewardIntegralGetValue = dataRewardIntegral.getValue();
                    }

                    // read !data.rewardIntegral.getValue().isEmpty()
                    dataRewardIntegralNotEmpty = !(dataRewardIntegralGetValue != null ? dataRewardIntegralGetValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> dataManageType1 = null;
                    if (data != null) {
                        // read data.getManageType()
                        dataManageType1 = data.getManageType();
                    }
                    // A null manage type unboxes to 0 and so does not equal 6, leaving
                    // rbReplyManageDel unchecked.
                    updateLiveDataRegistration(2, dataManageType1);

                    // read ViewDataBinding.safeUnbox(data.getManageType().getValue()) == 6
                    dataManageTypeDelete = androidx.databinding.ViewDataBinding.safeUnbox(dataManageType1 != null ? dataManageType1.getValue() : null) == 6;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> dataPenaltyIntegral = null;
                    if (data != null) {
                        // read data.penaltyIntegral
                        dataPenaltyIntegral = data.getPenaltyIntegral();
                    }
                    updateLiveDataRegistration(3, dataPenaltyIntegral);

                    // The same null rule as for the reward applies: a null penalty value shows
                    // ivPenaltyDelete, and "" hides it.
                    if (dataPenaltyIntegral != null) {
                        // read data.penaltyIntegral.getValue()
                        dataPenaltyIntegralGetValue = dataPenaltyIntegral.getValue();
                    }

                    // read !data.penaltyIntegral.getValue().isEmpty()
                    dataPenaltyIntegralNotEmpty = !(dataPenaltyIntegralGetValue != null ? dataPenaltyIntegralGetValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> dataIsActive1 = null;
                    if (data != null) {
                        // read data.isActive()
                        dataIsActive1 = data.isActive();
                    }
                    // A null active value unboxes to false, which is passed to isPositiveButton
                    // for tvOk.
                    updateLiveDataRegistration(4, dataIsActive1);

                    // read ViewDataBinding.safeUnbox(data.isActive().getValue())
                    dataIsActive = androidx.databinding.ViewDataBinding.safeUnbox(dataIsActive1 != null ? dataIsActive1.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.lifecycle.LiveData<com.zx.box.bbs.model.CommentInfoVo> dataInfo1 = null;
                    if (data != null) {
                        // read data.info
                        dataInfo1 = data.getInfo();
                    }
                    updateLiveDataRegistration(5, dataInfo1);

                    if (dataInfo1 != null) {
                        // read data.info.getValue()
                        dataInfoGetValue = dataInfo1.getValue();
                    }

                    // With no info value these defaults stay: floor 0, all three badges hidden,
                    // and a null user detail, so name, guild, avatar and frame are all null.
                    int dataAdapterFloor = 0;
                    com.zx.box.bbs.model.UserInfoVo dataAdapter = null;
                    if (dataInfoGetValue != null) {
                        dataAdapterFloor = dataInfoGetValue.getFloor();
                        dataAdapterIsHost = dataInfoGetValue.isHost();
                        dataAdapterIsModerator = dataInfoGetValue.isModerator();
                        // read data.info.getValue().getUserDetail()
                        dataAdapter = dataInfoGetValue.getUserDetail();
                        dataAdapterIsOfficial = dataInfoGetValue.isOfficial();
                    }

                    // Fills the floor number into the bbs_comment_floor string resource. With no
                    // info, the number 0 is formatted.
                    dataInfoFloorText = java.lang.String.format(this.tvFloor.getResources().getString(R.string.bbs_comment_floor), java.lang.Integer.valueOf(dataAdapterFloor));

                    if (dataAdapter != null) {
                        dataAdapterGuildName = dataAdapter.getGuildName();
                        dataAdapterFrameIcon = dataAdapter.getFrameIcon();
                        dataAdapterIcon = dataAdapter.getIcon();
                        dataAdapterNikeName = dataAdapter.getNikeName();
                    }

                    // read data.info.getValue().getUserDetail().getFrameIcon() != null
                    dataAdapterFrameIconNotNull = (dataAdapterFrameIcon) != (null);
                // 0x100 and 0x200 exist only in the local copy and never in mDirtyFlags. They
                // record whether the frame icon was non-null, so the length check below runs only
                // for a non-null icon.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(dataAdapterFrameIconNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                // read data.info.getValue().getUserDetail().getFrameIcon().length() > 0
                dataAdapterFrameIconNotEmpty = (dataAdapterFrameIcon != null ? dataAdapterFrameIcon.length() : 0) > 0;
        }
        // Tracing it: a null icon gives false; "" sets 0x200, but its length is 0, so false; any
        // non-empty icon gives true.
        if ((dirtyFlags & 0xe0L) != 0) {

                // the frame is only shown for a non-empty frame icon
                showFrame = dataAdapterFrameIconNotNull ? dataAdapterFrameIconNotEmpty : false;
        }

        // All info-dependent views are refreshed together. The frame image URL is still applied
        // when ivFrame is hidden.
        if ((dirtyFlags & 0xe0L) != 0) {
            com.zx.box.bbs.util.PostBindingAdapter.setCommentDetailInfo(this.cdvContent, dataInfoGetValue);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataAdapterIcon, java.lang.Integer.valueOf(avatarPlaceholder), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataAdapterFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivHost, dataAdapterIsHost);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivModerator, dataAdapterIsModerator);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivOfficial, dataAdapterIsOfficial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloor, dataInfoFloorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuild, dataAdapterGuildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataAdapterNikeName);
        }
        // The penalty text and its delete icon share field 3, so they update together.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPenalty, dataPenaltyIntegralGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivPenaltyDelete, dataPenaltyIntegralNotEmpty);
        }
        // Listeners are attached only on a full refresh, which the constructor requests. setData
        // alone sets 0x40, not 0x80, so they are not reattached.
        if ((dirtyFlags & 0x80L) != 0) {
            // Attaches the inverse listener, so that edits in the field flow into the penalty
            // LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPenalty, null, null, null, etPenaltyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReward, null, null, null, etRewardandroidTextAttrChanged);
            this.ivPenaltyDelete.setOnClickListener(mCallback4);
            this.ivRewardDelete.setOnClickListener(mCallback3);
            this.rbBanDay1.setOnClickListener(mCallback5);
            this.rbBanDay3.setOnClickListener(mCallback6);
            this.rbBanDay7.setOnClickListener(mCallback7);
            this.rbReplyManageDel.setOnClickListener(mCallback2);
        }
        // The reward text and its delete icon share field 1.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReward, dataRewardIntegralGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivRewardDelete, dataRewardIntegralNotEmpty);
        }
        // The checked state of all three ban-day buttons is derived from the single ban-day value,
        // so at most one is checked after a rebind.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanDay1, dataBanDayBan1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanDay3, dataBanDayBan3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanDay7, dataBanDayBan7);
        }
        // Checked only when the manage type equals 6.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbReplyManageDel, dataManageTypeDelete);
        }
        // tvOk follows the active flag from field 4.
        if ((dirtyFlags & 0xd0L) != 0) {
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvOk, dataIsActive);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mData at click time, so clicks go to the current view model. While mData
        // is null the click is ignored. Case numbers match the source ids given in the
        // constructor.
        switch(sourceId) {
            case 1: {
                com.zx.box.bbs.vm.CommentManageViewModel data = mData;
                if (data != null) {
                    // The new manage type returns as a field-2 change, which rechecks
                    // rbReplyManageDel on the next pass.
                    data.setManageType(6);
                }
                break;
            }
            case 2: {
                com.zx.box.bbs.vm.CommentManageViewModel data = mData;
                if (data != null) {
                    // Writes the R.string.empty text into the reward. The change returns through
                    // field 1 and updates both etReward and ivRewardDelete.
                    data.setRewardIntegral(this.ivRewardDelete.getResources().getString(R.string.empty));
                }
                break;
            }
            case 3: {
                com.zx.box.bbs.vm.CommentManageViewModel data = mData;
                if (data != null) {
                    // Same as the reward case, for the penalty through field 3.
                    data.setPenaltyIntegral(this.ivPenaltyDelete.getResources().getString(R.string.empty));
                }
                break;
            }
            case 4: {
                com.zx.box.bbs.vm.CommentManageViewModel data = mData;
                if (data != null) {
                    // The ban-day change returns through field 0, and the rebind then sets the
                    // checked state of all three buttons.
                    data.setBanDay(1);
                }
                break;
            }
            case 5: {
                com.zx.box.bbs.vm.CommentManageViewModel data = mData;
                if (data != null) {
                    data.setBanDay(3);
                }
                break;
            }
            case 6: {
                com.zx.box.bbs.vm.CommentManageViewModel data = mData;
                if (data != null) {
                    data.setBanDay(7);
                }
                break;
            }
            default:
                break;
        }
    }
    // reverse mapping value
    private androidx.databinding.InverseBindingListener etPenaltyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edit text into the penalty LiveData. That write comes back as a field-3
        // change and a rebind that sets the same text. The library's setText adapter leaves
        // unchanged text alone, which stops the loop and keeps the cursor.
        @Override
        public void onChange() {
            // Inverse of data.penaltyIntegral.getValue()
            java.lang.String dataPenaltyIntegralGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPenalty);
            // Inverse of data
            com.zx.box.bbs.vm.CommentManageViewModel data = mData;
            // data.penaltyIntegral.setValue(dataPenaltyIntegralGetValue)
            boolean dataJavaLangObjectNull = false;
            // Without a view model, the typed text is not stored anywhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> dataPenaltyIntegral = data.getPenaltyIntegral();
                if (dataPenaltyIntegral != null) {
                    dataPenaltyIntegral.setValue(dataPenaltyIntegralGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etRewardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the penalty listener, for the reward text through field 1.
        @Override
        public void onChange() {
            // Inverse of data.rewardIntegral.getValue()
            java.lang.String dataRewardIntegralGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReward);
            // Inverse of data
            com.zx.box.bbs.vm.CommentManageViewModel data = mData;
            // data.rewardIntegral.setValue(dataRewardIntegralGetValue)
            boolean dataJavaLangObjectNull = false;
            // Without a view model, the typed reward text is dropped.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> dataRewardIntegral = data.getRewardIntegral();
                if (dataRewardIntegral != null) {
                    dataRewardIntegral.setValue(dataRewardIntegralGetValue);
                }
            }
        }
    };
}
