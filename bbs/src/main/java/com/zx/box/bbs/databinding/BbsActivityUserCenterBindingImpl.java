/*
 * Binds a user-profile screen's views to a UserCenterViewModel: profile text and images, two
 * follow buttons, a game list and a tab background. The view model arrives through setVariable or
 * setViewModel, and its four LiveData are observed under local ids 0 to 3. Each LiveData change
 * reaches onFieldChange, which ORs one bit into mDirtyFlags and lets the base class schedule a
 * rebind. executeBindings then takes and clears those bits, re-reads only the LiveData whose masks
 * match, derives texts and visibility flags, and pushes them into the views through binding
 * adapters. All flag reads and writes hold the instance lock, so a change that arrives during a
 * bind sets fresh bits for the next pass instead of being lost.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.model.ViewUserInfo;
import com.zx.box.bbs.vm.UserCenterViewModel;
import com.zx.box.common.bean.GameVo;
import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.FadeRecyclerView;
import com.zx.box.common.widget.InfoTipView;
import com.zx.box.common.widget.shape.ShapeTextView;

import java.util.List;

public class BbsActivityUserCenterBindingImpl extends BbsActivityUserCenterBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views referenced only by id are stored in slots 18 to 30 of the bindings array; slots 0
        // to 17 hold the root and the views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 18);
        sViewsWithIds.put(R.id.cl_status_bar, 19);
        sViewsWithIds.put(R.id.coordinatorLayout, 20);
        sViewsWithIds.put(R.id.appBarLayout, 21);
        sViewsWithIds.put(R.id.ll_experience, 22);
        sViewsWithIds.put(R.id.banner_middle_container, 23);
        sViewsWithIds.put(R.id.tv_game_name, 24);
        sViewsWithIds.put(R.id.ll_topBar, 25);
        sViewsWithIds.put(R.id.iv_top_bg, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
        sViewsWithIds.put(R.id.tab_layout, 28);
        sViewsWithIds.put(R.id.title_view_line, 29);
        sViewsWithIds.put(R.id.vp, 30);
    }

    /**
     * Root layout in slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Guild-name text view in slot 6, which has no field in the superclass and is written only
     * here.
     */
    @NonNull
    private final ShapeTextView mboundView6;

    /*
     * dirty flags: 0x1 viewUserInfo, 0x2 isShowFollow, 0x4 isMarket, 0x8 gameListLiveData,
     * 0x10 viewModel, 0x20 invalidate all; higher bits mark branches taken while binding
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 31-slot array, one slot per view in
     * sViewsWithIds or bound by this class, before the private constructor casts each slot.
     */
    public BbsActivityUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private BbsActivityUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this class observes, matching the ids 0 to 3 in
        // onFieldChange; each array slot is cast to the superclass field's type, so a slot holding
        // a different view type throws ClassCastException here.
        super(bindingComponent, root, 4
                , (AppBarStateLayout) bindings[21]
                , (LinearLayoutCompat) bindings[23]
                , (CommonButtonView) bindings[8]
                , (CommonButtonView) bindings[17]
                , (ConstraintLayout) bindings[19]
                , (CoordinatorLayout) bindings[20]
                , (ImageView) bindings[1]
                , (AppCompatImageView) bindings[27]
                , (AppCompatImageView) bindings[18]
                , (ImageView) bindings[2]
                , (AppCompatImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (AppCompatImageView) bindings[26]
                , (LinearLayout) bindings[22]
                , (ConstraintLayout) bindings[25]
                , (FadeRecyclerView) bindings[13]
                , (ConstraintLayout) bindings[12]
                , (TabLayout) bindings[28]
                , (InfoTipView) bindings[10]
                , (InfoTipView) bindings[11]
                , (InfoTipView) bindings[9]
                , (View) bindings[29]
                , (TextView) bindings[5]
                , (AppCompatTextView) bindings[24]
                , (TextView) bindings[3]
                , (AppCompatTextView) bindings[16]
                , (ViewPager2) bindings[30]
        );
        // Clears the lookup tags on every view in slots 0 to 17 now that each is held in a field.
        this.btnFollow.setTag(null);
        this.btnTopFollow.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivGuildLabel.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.ivToolbarAvatar.setTag(null);
        this.ivToolbarFrame.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ShapeTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerViewGame.setTag(null);
        this.tabBg.setTag(null);
        this.tipDynamic.setTag(null);
        this.tipIntegral.setTag(null);
        this.tipLike.setTag(null);
        this.tvExperience.setTag(null);
        this.tvName.setTag(null);
        this.tvToolbarName.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // variable or LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x20 is part of every mask in executeBindings, so this
            // one bit re-runs every branch.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any bit, including the all-ones start value before the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id returns false so the
        // caller learns the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((UserCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserCenterViewModel ViewModel) {
        // Bit 0x10 is in every mask, so a new model makes executeBindings re-read all four
        // LiveData and re-register each slot, which moves observation off the old model's
        // LiveData.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding itself, separate from the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls in executeBindings; an unknown id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelViewUserInfo((MutableLiveData<ViewUserInfo>) object, fieldId);
            case 1:
                return onChangeViewModelIsShowFollow((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsMarket((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelGameListLiveData((MutableLiveData<List<GameVo>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelViewUserInfo(MutableLiveData<ViewUserInfo> ViewModelViewUserInfo, int fieldId) {
        // LiveData reports every change as BR._all; returning true makes the base class schedule a
        // rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowFollow(MutableLiveData<Boolean> ViewModelIsShowFollow, int fieldId) {
        // Bit 0x2 falls only in mask 0x32, so it re-runs just the isShowFollow read and the
        // visibility of both follow buttons.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMarket(MutableLiveData<Boolean> ViewModelIsMarket, int fieldId) {
        // Bit 0x4 falls in mask 0x3c, re-running the isMarket read and the tab background
        // calculation.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGameListLiveData(MutableLiveData<List<GameVo>> ViewModelGameListLiveData, int fieldId) {
        // Bit 0x8 falls in masks 0x38 and 0x3c, refreshing both the recycler data and the tab
        // background, which depends on the list.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step; bits set after this point belong to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch below works with the same model.
        UserCenterViewModel viewModel = mViewModel;
        // Defaults used when the model, a LiveData or its value is null: counts 0, strings null,
        // booleans false, and the views receive exactly these.
        int avatarPlaceholder = 0;
        int levelIconPlaceholder = 0;
        LiveData<ViewUserInfo> viewModelViewUserInfo1 = null;
        ViewUserInfo viewModelViewUserInfo = null;
        String viewModelViewUserInfoAddress = null;
        String viewModelViewUserInfoFrameIcon = null;
        String viewModelViewUserInfoLevelIcon = null;
        String viewModelViewUserInfoNickName = null;
        int viewModelViewUserInfoFansCount = 0;
        int viewModelViewUserInfoIsFollow = 0;
        String viewModelViewUserInfoIcon = null;
        int viewModelViewUserInfoAge = 0;
        int viewModelViewUserInfoDynamicCount = 0;
        String viewModelViewUserInfoSex = null;
        String viewModelViewUserInfoGuildName = null;
        int viewModelViewUserInfoLikesNumCount = 0;
        boolean viewModelViewUserInfoFrameIconNotNull = false;
        boolean viewModelViewUserInfoFollowed = false;
        boolean viewModelViewUserInfoNotFollowed = false;
        String btnFollowText = null;
        String btnTopFollowText = null;
        LiveData<Boolean> viewModelIsShowFollow = null;
        Boolean viewModelIsShowFollowGetValue = null;
        boolean safeUnboxViewModelIsShowFollow = false;
        LiveData<Boolean> viewModelIsMarket = null;
        Boolean viewModelIsMarketGetValue = null;
        boolean viewModelIsMarketNot = false;
        MutableLiveData<List<GameVo>> viewModelGameListLiveData = null;
        List<GameVo> viewModelGameListLiveDataGetValue = null;
        boolean viewModelGameListLiveDataNotNull = false;
        boolean viewModelIsMarketNotAndGameListNotNull = false;
        boolean viewModelGameListLiveDataNotEmpty = false;
        boolean showFrame = false;
        boolean showTabBg = false;

        // 0x31 covers a user-info change, a new model or a full rebind; the placeholders are only
        // needed when the image views are rebound under that same mask.
        if ((dirtyFlags & 0x31L) != 0) {
            avatarPlaceholder = R.drawable.ic_defaultavatar_neutral;
            levelIconPlaceholder = R.drawable.common_ic_default;
        }
        // 0x3f is any of the six change bits; it guards all LiveData reads.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewUserInfo
                    viewModelViewUserInfo1 = viewModel.getViewUserInfo();
                }
                // Called even with null, which drops any observer previously held in slot 0.
                updateLiveDataRegistration(0, viewModelViewUserInfo1);

                if (viewModelViewUserInfo1 != null) {
                    // read viewModel.viewUserInfo.getValue()
                    viewModelViewUserInfo = viewModelViewUserInfo1.getValue();
                }

                // A null user info leaves every field at its default, so the screen shows empty
                // text, zero counts and the not-followed state.
                if (viewModelViewUserInfo != null) {
                    viewModelViewUserInfoAddress = viewModelViewUserInfo.getAddress();
                    viewModelViewUserInfoFrameIcon = viewModelViewUserInfo.getFrameIcon();
                    viewModelViewUserInfoLevelIcon = viewModelViewUserInfo.getLevelIcon();
                    viewModelViewUserInfoNickName = viewModelViewUserInfo.getNickName();
                    viewModelViewUserInfoFansCount = viewModelViewUserInfo.getFansCount();
                    viewModelViewUserInfoIsFollow = viewModelViewUserInfo.isFollow();
                    viewModelViewUserInfoIcon = viewModelViewUserInfo.getIcon();
                    viewModelViewUserInfoAge = viewModelViewUserInfo.getAge();
                    viewModelViewUserInfoDynamicCount = viewModelViewUserInfo.getDynamicCount();
                    viewModelViewUserInfoSex = viewModelViewUserInfo.getSex();
                    viewModelViewUserInfoGuildName = viewModelViewUserInfo.getGuildName();
                    viewModelViewUserInfoLikesNumCount = viewModelViewUserInfo.getLikesNumCount();
                }

                viewModelViewUserInfoFrameIconNotNull = viewModelViewUserInfoFrameIcon != null;
                // isFollow is an int and any nonzero value counts as followed: 1 gives followed
                // true and notFollowed false, 0 gives the reverse.
                viewModelViewUserInfoFollowed = viewModelViewUserInfoIsFollow != 0;
                viewModelViewUserInfoNotFollowed = viewModelViewUserInfoIsFollow == 0;
                if ((dirtyFlags & 0x31L) != 0) {
                    // Branch bits added here only steer later steps in this call; 0x800 gates the
                    // frame-icon length check below.
                    if (viewModelViewUserInfoFrameIconNotNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelViewUserInfoFollowed) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Both buttons get the same choice: a followed user shows bbs_followed and anyone
                // else shows bbs_follow, including when no user info is loaded.
                btnTopFollowText = btnTopFollow.getResources().getString(viewModelViewUserInfoFollowed ? R.string.bbs_followed : R.string.bbs_follow);
                btnFollowText = ((viewModelViewUserInfoFollowed) ? (btnFollow.getResources().getString(R.string.bbs_followed)) : (btnFollow.getResources().getString(R.string.bbs_follow)));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowFollow
                    viewModelIsShowFollow = viewModel.isShowFollow();
                }
                // Registers slot 1, or clears it when the model is null.
                updateLiveDataRegistration(1, viewModelIsShowFollow);

                if (viewModelIsShowFollow != null) {
                    // read viewModel.isShowFollow.getValue()
                    viewModelIsShowFollowGetValue = viewModelIsShowFollow.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing value hides both follow
                // buttons.
                safeUnboxViewModelIsShowFollow = ViewDataBinding.safeUnbox(viewModelIsShowFollowGetValue);
            }
            // 0x3c includes the game-list bit as well as isMarket, because the tab background
            // depends on both.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMarket
                    viewModelIsMarket = viewModel.isMarket();
                }
                updateLiveDataRegistration(2, viewModelIsMarket);

                if (viewModelIsMarket != null) {
                    // read viewModel.isMarket.getValue()
                    viewModelIsMarketGetValue = viewModelIsMarket.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMarket.getValue())
                viewModelIsMarketNot = !ViewDataBinding.safeUnbox(viewModelIsMarketGetValue);
                if ((dirtyFlags & 0x3cL) != 0) {
                    // 0x80 means the model is not in market mode, which requires the game list to
                    // be read for the tab background check.
                    if (viewModelIsMarketNot) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x38 is a list change, a new model or a full rebind; the value read here goes to the
            // recycler.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gameListLiveData
                    viewModelGameListLiveData = viewModel.get_gameListLiveData();
                }
                updateLiveDataRegistration(3, viewModelGameListLiveData);

                if (viewModelGameListLiveData != null) {
                    // read viewModel.gameListLiveData.getValue()
                    viewModelGameListLiveDataGetValue = viewModelGameListLiveData.getValue();
                }
            }
        }

        // read viewModel.viewUserInfo.getValue().frameIcon.length() > 0
        boolean viewModelViewUserInfoFrameIconNotEmpty = (dirtyFlags & 0x800L) != 0
                && (viewModelViewUserInfoFrameIcon != null ? viewModelViewUserInfoFrameIcon.length() : 0) > 0;

        // When only isMarket changed (bit 0x4), the block above did not read the list, so it is
        // re-read here before null-checking it; slot 3 is re-registered with the same LiveData.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelGameListLiveData = viewModel.get_gameListLiveData();
            }
            updateLiveDataRegistration(3, viewModelGameListLiveData);

            if (viewModelGameListLiveData != null) {
                viewModelGameListLiveDataGetValue = viewModelGameListLiveData.getValue();
            }

            viewModelGameListLiveDataNotNull = viewModelGameListLiveDataGetValue != null;
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // False whenever the model is in market mode; otherwise it equals whether the list
            // value is non-null.
            viewModelIsMarketNotAndGameListNotNull = viewModelIsMarketNot ? viewModelGameListLiveDataNotNull : false;
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModelIsMarketNotAndGameListNotNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Worked cases: frame icon null gives false, an empty string passes the null check but
            // has length 0 so gives false, and a five-character URL gives true.
            showFrame = viewModelViewUserInfoFrameIconNotNull ? viewModelViewUserInfoFrameIconNotEmpty : false;
        }

        // 0x200 is set only when not in market mode and the list is non-null; the list is read
        // once more so its size can be taken.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.gameListLiveData
                viewModelGameListLiveData = viewModel.get_gameListLiveData();
            }
            updateLiveDataRegistration(3, viewModelGameListLiveData);

            if (viewModelGameListLiveData != null) {
                // read viewModel.gameListLiveData.getValue()
                viewModelGameListLiveDataGetValue = viewModelGameListLiveData.getValue();
            }

            // read viewModel.gameListLiveData.getValue().size() > 0
            viewModelGameListLiveDataNotEmpty = (viewModelGameListLiveDataGetValue != null ? viewModelGameListLiveDataGetValue.size() : 0) > 0;
        }

        if ((dirtyFlags & 0x3cL) != 0) {
            // Worked cases: not market with a list of 3 items gives true, an empty list gives
            // false, and market mode gives false whatever the list holds.
            showTabBg = viewModelIsMarketNotAndGameListNotNull ? viewModelGameListLiveDataNotEmpty : false;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // The header and toolbar copies of the follow button, avatar, frame and name all
            // receive the same values, so they always agree.
            ButtonBindingAdapter.isCommonNegativeButton(this.btnFollow, viewModelViewUserInfoNotFollowed);
            TextViewBindingAdapter.setText(this.btnFollow, btnFollowText);
            ButtonBindingAdapter.isCommonNegativeButton(this.btnTopFollow, viewModelViewUserInfoNotFollowed);
            TextViewBindingAdapter.setText(this.btnTopFollow, btnTopFollowText);
            ImageBindingAdapter.setImageUrl(this.ivAvatar, viewModelViewUserInfoIcon, Integer.valueOf(avatarPlaceholder), null, null, null, null, null, Boolean.TRUE, null, null, null);
            // Visibility comes from showFrame, but the frame URL is still handed to the image
            // adapter even when the view is hidden.
            CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            ImageBindingAdapter.setImageUrl(this.ivFrame, viewModelViewUserInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, viewModelViewUserInfoLevelIcon, Integer.valueOf(levelIconPlaceholder), null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.ivToolbarAvatar, viewModelViewUserInfoIcon, Integer.valueOf(avatarPlaceholder), null, null, null, null, null, Boolean.TRUE, null, null, null);
            CommonBindingAdapter.isShow(this.ivToolbarFrame, showFrame);
            ImageBindingAdapter.setImageUrl(this.ivToolbarFrame, viewModelViewUserInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelViewUserInfoGuildName);
            // Each tip gets a label string and a count; the counts are 0 when no user info is
            // loaded.
            TextBindingAdapter.setInfoTipView(this.tipDynamic, this.tipDynamic.getResources().getString(R.string.bbs_tip_dynamic), viewModelViewUserInfoDynamicCount, false);
            TextBindingAdapter.setInfoTipView(this.tipIntegral, this.tipIntegral.getResources().getString(R.string.bbs_tip_fans), viewModelViewUserInfoFansCount, false);
            TextBindingAdapter.setInfoTipView(this.tipLike, this.tipLike.getResources().getString(R.string.bbs_tip_like), viewModelViewUserInfoLikesNumCount, false);
            // The project's own adapter, written out in full because the imported androidx class
            // has the same simple name; it gets sex, age and address together.
            com.zx.box.bbs.util.TextViewBindingAdapter.setExperience(this.tvExperience, viewModelViewUserInfoSex, viewModelViewUserInfoAge, viewModelViewUserInfoAddress);
            TextViewBindingAdapter.setText(this.tvName, viewModelViewUserInfoNickName);
            TextViewBindingAdapter.setText(this.tvToolbarName, viewModelViewUserInfoNickName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Both follow buttons share one visibility flag.
            CommonBindingAdapter.isShow(this.btnFollow, safeUnboxViewModelIsShowFollow);
            CommonBindingAdapter.isShow(this.btnTopFollow, safeUnboxViewModelIsShowFollow);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These two views always receive false, and since the value never changes they are set
            // only on a full rebind, the only time 0x20 is present.
            CommonBindingAdapter.isShow(this.ivGuildLabel, false);
            CommonBindingAdapter.isShow(this.mboundView6, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Receives the raw list value, which is null when there is no model, no LiveData or no
            // value.
            RecyclerViewBindingAdapter.data(this.recyclerViewGame, viewModelGameListLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Runs on an isMarket change, a list change, a new model or a full rebind.
            CommonBindingAdapter.isShow(this.tabBg, showTabBg);
        }
    }
}
