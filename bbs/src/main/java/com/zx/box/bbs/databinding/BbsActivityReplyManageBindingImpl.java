/*
 * Binds the reply management screen's views to the ReplyManageViewModel held in mData, in both
 * directions. setData and the six LiveData observers record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose bits are set. Text typed into etReward and etPenalty goes back into the model
 * through two InverseBindingListener fields. Clicks on the delete icons and radio buttons go
 * through numbered OnClickListener instances into _internalCallbackOnClick, which calls the
 * model's setters. Text watchers and click listeners are attached only on passes that follow
 * invalidateAll.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

/**
 * Implements the Listener callback so each numbered click listener can route back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class BbsActivityReplyManageBindingImpl extends BbsActivityReplyManageBinding implements com.zx.box.bbs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slot in the bindings array. Slots 18 to 32 are found by id
        // only, while slots 0 to 17 are the root and the views this binding writes to or listens
        // on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_reply_manage, 18);
        sViewsWithIds.put(R.id.view_title_divide, 19);
        sViewsWithIds.put(R.id.sv_content, 20);
        sViewsWithIds.put(R.id.cl_content, 21);
        sViewsWithIds.put(R.id.view_content_divide, 22);
        sViewsWithIds.put(R.id.tv_reply_manage_title, 23);
        sViewsWithIds.put(R.id.cl_reply_manage, 24);
        sViewsWithIds.put(R.id.tv_plate, 25);
        sViewsWithIds.put(R.id.view_rb_divide, 26);
        sViewsWithIds.put(R.id.tv_reward_title, 27);
        sViewsWithIds.put(R.id.sl_reward, 28);
        sViewsWithIds.put(R.id.view_reward_divide, 29);
        sViewsWithIds.put(R.id.tv_penalty_title, 30);
        sViewsWithIds.put(R.id.sl_penalty, 31);
        sViewsWithIds.put(R.id.cl_ban, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener banDay1Listener;
    @Nullable
    private final android.view.View.OnClickListener banDay3Listener;
    @Nullable
    private final android.view.View.OnClickListener manageDelListener;
    @Nullable
    private final android.view.View.OnClickListener rewardDeleteListener;
    @Nullable
    private final android.view.View.OnClickListener banDay7Listener;
    @Nullable
    private final android.view.View.OnClickListener penaltyDeleteListener;
    /**
     * Copies the current etReward text into data.rewardIntegral whenever the text watcher attached
     * in executeBindings fires. If mData or its rewardIntegral LiveData is null, the edit is not
     * stored and the view just keeps its text. Once observed as local field 3, the new value marks
     * flag 0x8, so the next pass rewrites etReward and re-evaluates whether ivRewardDelete is
     * shown.
     */
    private InverseBindingListener rewardInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.rewardIntegral.value
            java.lang.String RewardIntegralValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReward);
            // data.rewardIntegral
            androidx.lifecycle.MutableLiveData<java.lang.String> dataRewardIntegral = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zx.box.bbs.vm.ReplyManageViewModel data = mData;
            // data.rewardIntegral != null
            boolean dataRewardIntegralJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataRewardIntegral = data.getRewardIntegral();

                dataRewardIntegralJavaLangObjectNull = (dataRewardIntegral) != (null);
                if (dataRewardIntegralJavaLangObjectNull) {




                    dataRewardIntegral.setValue(((java.lang.String) (RewardIntegralValue)));
                }
            }
        }
    };
    /**
     * Same as rewardInverseListener but for etPenalty and data.penaltyIntegral, which feeds back
     * through local field 0 and flag 0x1.
     */
    private InverseBindingListener penaltyInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.penaltyIntegral.value
            java.lang.String PenaltyIntegralValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPenalty);
            // data.penaltyIntegral
            androidx.lifecycle.MutableLiveData<java.lang.String> dataPenaltyIntegral = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zx.box.bbs.vm.ReplyManageViewModel data = mData;
            // data.penaltyIntegral != null
            boolean dataPenaltyIntegralJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataPenaltyIntegral = data.getPenaltyIntegral();

                dataPenaltyIntegralJavaLangObjectNull = (dataPenaltyIntegral) != (null);
                if (dataPenaltyIntegralJavaLangObjectNull) {




                    dataPenaltyIntegral.setValue(((java.lang.String) (PenaltyIntegralValue)));
                }
            }
        }
    };

    public BbsActivityReplyManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, slots 0 to 32, which mapBindings fills by walking
        // root and using sViewsWithIds for the id-only slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private BbsActivityReplyManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, matching both the cases of
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[9]
            , (com.zx.box.bbs.widget.ReplyDetailView) bindings[8]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[31]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.zx.box.common.widget.TitleBar) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[17]
            , (com.zx.box.common.widget.TextDrawable) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (com.zx.box.common.widget.TextDrawable) bindings[23]
            , (com.zx.box.common.widget.TextDrawable) bindings[27]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[19]
            );
        // Clears the tags mapBindings used to find these views, now that each one sits in its
        // field.
        this.etPenalty.setTag(null);
        this.etReward.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivHost.setTag(null);
        this.ivModerator.setTag(null);
        this.ivOfficial.setTag(null);
        this.ivPenaltyDelete.setTag(null);
        this.ivRewardDelete.setTag(null);
        // The root ConstraintLayout occupies slot 0 and is held in this class's own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbBanDay1.setTag(null);
        this.rbBanDay3.setTag(null);
        this.rbBanDay7.setTag(null);
        this.rbReplyManageDel.setTag(null);
        this.rdvContent.setTag(null);
        this.tvGuild.setTag(null);
        this.tvName.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        banDay1Listener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 4);
        banDay3Listener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 5);
        manageDelListener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 1);
        rewardDeleteListener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 2);
        banDay7Listener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 6);
        penaltyDeleteListener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 3);
        // mDirtyFlags becomes 0x80, and every mask in executeBindings includes 0x80, so the first
        // pass runs every block including the listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing them, since the single 0x80 bit already forces
        // every block to run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and observers write under, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ReplyManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ReplyManageViewModel Data) {
        // mData is assigned outside the lock. The 0x40 bit belongs to every data-derived mask, so
        // the next pass re-reads all six LiveData fields from the new model and re-registers
        // observers on them.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Each case
        // casts the changed LiveData back and marks its own bit, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPenaltyIntegral((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataBanDay((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataIsActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataRewardIntegral((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataManageType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDataInfo((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ReplyInfoVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPenaltyIntegral(androidx.lifecycle.MutableLiveData<java.lang.String> DataPenaltyIntegral, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to ask for a rebind;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBanDay(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataBanDay, int fieldId) {
        // Bit 0x2 feeds the 0xc2 mask that re-reads banDay and rechecks the three ban-day buttons.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsActive, int fieldId) {
        // Bit 0x4 feeds the 0xc4 mask that restyles tvOk.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRewardIntegral(androidx.lifecycle.MutableLiveData<java.lang.String> DataRewardIntegral, int fieldId) {
        // Bit 0x8 feeds the 0xc8 mask that rewrites etReward and the visibility of its delete
        // icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataManageType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataManageType, int fieldId) {
        // Bit 0x10 feeds the 0xd0 mask that rechecks rbReplyManageDel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInfo(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ReplyInfoVo> DataInfo, int fieldId) {
        // Bit 0x20 feeds the 0xe0 mask that redraws the avatar, frame, badges, names and reply
        // content.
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
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once, so the whole pass works from one model even if setData runs meanwhile.
        com.zx.box.bbs.vm.ReplyManageViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> penaltyIntegral = null;
        java.lang.String penaltyIntegralValue = null;
        boolean penaltyIntegralNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> banDay = null;
        int dataBanDayValue = 0;
        boolean banDayIs1 = false;
        boolean banDayIs3 = false;
        boolean banDayIs7 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isActive = null;
        boolean dataIsActiveValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> rewardIntegral = null;
        java.lang.String rewardIntegralValue = null;
        boolean rewardIntegralNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> manageType = null;
        boolean dataManageTypeValueInt7 = false;
        androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ReplyInfoVo> info = null;
        com.zx.box.bbs.model.ReplyInfoVo dataInfo = null;
        com.zx.box.bbs.model.UserInfoVo mutableDataInfoUserDetail = null;
        boolean dataInfoIsHost = false;
        boolean dataInfoIsModerator = false;
        boolean dataInfoIsOfficial = false;
        java.lang.String dataInfoGuildName = null;
        java.lang.String dataInfoIcon = null;
        java.lang.String dataInfoNikeName = null;
        java.lang.String dataInfoUserDetailFrameIcon = null;
        boolean frameIconNotNull = false;

        // 0xc1 is the penalty bit 0x1 plus data 0x40 and full refresh 0x80. For example, a penalty
        // change alone leaves dirtyFlags at 0x1, and 0x1 & 0xc1 is non-zero, so this block runs
        // while the reward and info blocks are skipped.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (data != null) {
                    // read data.penaltyIntegral
                    penaltyIntegral = data.getPenaltyIntegral();
                }
                // Keeps local field 0 observing whichever penaltyIntegral LiveData the current
                // model holds.
                updateLiveDataRegistration(0, penaltyIntegral);

                if (penaltyIntegral != null) {
                    // read data.penaltyIntegral.getValue()
                    penaltyIntegralValue = penaltyIntegral.getValue();
                }

                // a null value counts as not empty
                penaltyIntegralNotEmpty = !(penaltyIntegralValue != null ? penaltyIntegralValue.isEmpty() : false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if (data != null) {
                    // read data.banDay
                    banDay = data.getBanDay();
                }
                updateLiveDataRegistration(1, banDay);

                // read safeUnbox(data.banDay.getValue())
                dataBanDayValue = androidx.databinding.ViewDataBinding.safeUnbox(banDay != null ? banDay.getValue() : null);

                banDayIs1 = (dataBanDayValue) == (1);
                banDayIs7 = (dataBanDayValue) == (7);
                banDayIs3 = (dataBanDayValue) == (3);
        }
        // safeUnbox turns a missing isActive value into false, so with no model tvOk is styled as
        // not positive.
        if ((dirtyFlags & 0xc4L) != 0) {
                if (data != null) {
                    // read data.isActive
                    isActive = data.isActive();
                }
                updateLiveDataRegistration(2, isActive);

                // read safeUnbox(data.isActive.getValue())
                dataIsActiveValue = androidx.databinding.ViewDataBinding.safeUnbox(isActive != null ? isActive.getValue() : null);
        }
        // 0xc8 is the reward bit 0x8 plus data and full refresh. An empty string hides
        // ivRewardDelete, while "5" shows it.
        if ((dirtyFlags & 0xc8L) != 0) {
                if (data != null) {
                    // read data.rewardIntegral
                    rewardIntegral = data.getRewardIntegral();
                }
                updateLiveDataRegistration(3, rewardIntegral);

                if (rewardIntegral != null) {
                    // read data.rewardIntegral.getValue()
                    rewardIntegralValue = rewardIntegral.getValue();
                }

                // a null value counts as not empty
                rewardIntegralNotEmpty = !(rewardIntegralValue != null ? rewardIntegralValue.isEmpty() : false);
        }
        // Only manage type 7 checks rbReplyManageDel; a missing value unboxes to 0 and leaves it
        // unchecked.
        if ((dirtyFlags & 0xd0L) != 0) {
                if (data != null) {
                    // read data.manageType
                    manageType = data.getManageType();
                }
                updateLiveDataRegistration(4, manageType);

                // read safeUnbox(data.manageType.getValue()) == 7
                dataManageTypeValueInt7 = androidx.databinding.ViewDataBinding.safeUnbox(manageType != null ? manageType.getValue() : null) == 7;
        }
        // 0xe0 covers info bit 0x20. All info-derived values stay false or null when the LiveData,
        // its value or the user detail is null.
        if ((dirtyFlags & 0xe0L) != 0) {
                if (data != null) {
                    // read data.info
                    info = data.getInfo();
                }
                updateLiveDataRegistration(5, info);

                if (info != null) {
                    // read data.info.getValue()
                    dataInfo = info.getValue();
                }

                if (dataInfo != null) {
                    dataInfoIsHost = dataInfo.isHost();
                    dataInfoIsModerator = dataInfo.isModerator();
                    mutableDataInfoUserDetail = dataInfo.getUserDetail();
                    dataInfoIsOfficial = dataInfo.isOfficial();
                }

                if (mutableDataInfoUserDetail != null) {
                    dataInfoGuildName = mutableDataInfoUserDetail.getGuildName();
                    dataInfoIcon = mutableDataInfoUserDetail.getIcon();
                    dataInfoNikeName = mutableDataInfoUserDetail.getNikeName();
                    dataInfoUserDetailFrameIcon = mutableDataInfoUserDetail.getFrameIcon();
                }

                // Sets a branch bit only in the local dirtyFlags: 0x200 for a non-null frame icon,
                // 0x100 for null. These bits never reach mDirtyFlags and only gate the length
                // check below.
                frameIconNotNull = (dataInfoUserDetailFrameIcon) != (null);
                if (frameIconNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }

        // The neutral default avatar is the placeholder on passes that refresh info; on other
        // passes the value goes unused.
        int avatarPlaceholder = (dirtyFlags & 0xe0L) != 0 ? R.drawable.ic_defaultavatar_neutral : 0;
        // Example: a frame icon of "" is non-null, so 0x200 is set, but its length 0 gives false;
        // an icon of "x" gives true.
        boolean frameIconLengthPositive = (dirtyFlags & 0x200L) != 0
                && (dataInfoUserDetailFrameIcon != null ? dataInfoUserDetailFrameIcon.length() : 0) > 0;
        // The frame is shown only for a non-null, non-empty icon; a null icon hides it without
        // calling length().
        boolean showFrame = (dirtyFlags & 0xe0L) != 0 ? (frameIconNotNull ? frameIconLengthPositive : false) : false;

        if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPenalty, penaltyIntegralValue);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivPenaltyDelete, penaltyIntegralNotEmpty);
        }
        // Bit 0x80 comes only from invalidateAll, so watchers and click listeners are attached on
        // those passes and not on each data change.
        if ((dirtyFlags & 0x80L) != 0) {
                // Only the inverse listener is supplied, so each text change in etPenalty calls
                // penaltyInverseListener.onChange.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPenalty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, penaltyInverseListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReward, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rewardInverseListener);
                this.ivPenaltyDelete.setOnClickListener(penaltyDeleteListener);
                this.ivRewardDelete.setOnClickListener(rewardDeleteListener);
                this.rbBanDay1.setOnClickListener(banDay1Listener);
                this.rbBanDay3.setOnClickListener(banDay3Listener);
                this.rbBanDay7.setOnClickListener(banDay7Listener);
                this.rbReplyManageDel.setOnClickListener(manageDelListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReward, rewardIntegralValue);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivRewardDelete, rewardIntegralNotEmpty);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // The avatar loads dataInfoIcon with the placeholder chosen above; the other
                // options are left null.
                com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataInfoIcon, java.lang.Integer.valueOf(avatarPlaceholder), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, showFrame);
                // The frame URL is applied even when the frame is hidden, including a null URL.
                com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataInfoUserDetailFrameIcon, null, null, null, null, null, null, null, null, null, null);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivHost, dataInfoIsHost);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivModerator, dataInfoIsModerator);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivOfficial, dataInfoIsOfficial);
                com.zx.box.bbs.util.PostBindingAdapter.setReplyDetailInfo(this.rdvContent, dataInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuild, dataInfoGuildName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataInfoNikeName);
        }
        // At most one ban button ends up checked, because dataBanDayValue can equal only one of 1,
        // 3 or 7.
        if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanDay1, banDayIs1);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanDay3, banDayIs3);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanDay7, banDayIs7);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbReplyManageDel, dataManageTypeValueInt7);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvOk, dataIsActiveValue);
        }
    }

    /**
     * Dispatches a click by the source id its OnClickListener was created with. Every case does
     * nothing when mData is null, and an id outside 1 to 6 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.zx.box.bbs.vm.ReplyManageViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // data.setManageType(7)
                com.zx.box.bbs.vm.ReplyManageViewModel dataSetManageType7Int = data;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    dataSetManageType7Int.setManageType(7);
                }
                break;
            }
            // Resets the reward to the R.string.empty resource text, read through the clicked
            // icon's resources.
            case 2: {
                // data.setRewardIntegral(ivRewardDelete.getResources().getString(R.string.empty))
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setRewardIntegral(ivRewardDelete.getResources().getString(R.string.empty));
                }
                break;
            }
            case 3: {
                // data.setPenaltyIntegral(ivPenaltyDelete.getResources().getString(R.string.empty))
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setPenaltyIntegral(ivPenaltyDelete.getResources().getString(R.string.empty));
                }
                break;
            }
            // Cases 4 to 6 pass 1, 3 and 7 to setBanDay, the same values executeBindings compares
            // against when checking rbBanDay1, rbBanDay3 and rbBanDay7.
            case 4: {
                // data.setBanDay(1)
                com.zx.box.bbs.vm.ReplyManageViewModel dataSetBanDay1Int = data;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    dataSetBanDay1Int.setBanDay(1);
                }
                break;
            }
            case 5: {
                // data.setBanDay(3)
                com.zx.box.bbs.vm.ReplyManageViewModel dataSetBanDay3Int = data;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    dataSetBanDay3Int.setBanDay(3);
                }
                break;
            }
            case 6: {
                // data.setBanDay(7)
                com.zx.box.bbs.vm.ReplyManageViewModel dataSetBanDay7Int = data;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    dataSetBanDay7Int.setBanDay(7);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.penaltyIntegral
        flag 1 (0x2L): data.banDay
        flag 2 (0x4L): data.isActive
        flag 3 (0x8L): data.rewardIntegral
        flag 4 (0x10L): data.manageType
        flag 5 (0x20L): data.info
        flag 6 (0x40L): data
        flag 7 (0x80L): null
        flag 8 (0x100L): data.info.getValue().userDetail.frameIcon == null
        flag 9 (0x200L): data.info.getValue().userDetail.frameIcon != null
    flag mapping end*/
}
