/*
 * Binds a guild-rank screen to a GuildRankViewModel. Four LiveData values are observed as local
 * fields 0 to 3: load state, page info, the rank list and the user's own rank entry. Each change
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * flags under the lock, re-reads only the LiveData whose bits are set, and pushes the values into
 * the refresh layout, the list and the own-rank row. The refresh layout writes its load state back
 * through an inverse listener. The constructor ends with invalidateAll so that the first pass is a
 * full rebind.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.base.RefreshLoadMoreViewModel;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.model.PageTool;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildRankVo;
import com.zx.box.mine.vm.GuildRankViewModel;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.RefreshLayoutBindingAdapter;
import com.zx.box.mine.BR;

import java.util.List;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;

public class MineActivityGuildRankBindingImpl extends MineActivityGuildRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_guild, 11);
        sViewsWithIds.put(R.id.view_guild_divide, 12);
        sViewsWithIds.put(R.id.sl_guild, 13);
        sViewsWithIds.put(R.id.iv_search, 14);
        sViewsWithIds.put(R.id.et_search, 15);
        sViewsWithIds.put(R.id.iv_guild, 16);
        sViewsWithIds.put(R.id.tv_guild_my_on_rank_label, 17);
    }
    // Writes the refresh layout's load state back into the view model
    public InverseBindingListener mSrlGuildLoadStateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is read off the refresh layout first. If the view model or its LiveData is
            // null, the change is dropped without being stored.
            LoadState state = RefreshLayoutBindingAdapter.getLoadState(mSrlGuild);
            RefreshLoadMoreViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<LoadState> loadState = viewModel.getLoadState();
                if (loadState != null) {
                    // MutableLiveData.setValue must run on the main thread. The new value also
                    // reaches onLoadStateChanged through the field-0 observer and schedules a
                    // rebind with bit 0x1.
                    loadState.setValue(state);
                }
            }
        }
    };
    // 0x1 loadState, 0x2 pageInfo, 0x4 rankList, 0x8 myRank, 0x10 viewModel, 0x20 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public MineActivityGuildRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of view slots: indices 0 to 10 come from views tagged in the layout,
        // and 11 to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public MineActivityGuildRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields and matches the four cases in onFieldChange.
        // Each cast picks a view out of the bindings array by slot index, so the slot numbers must
        // stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[14]
            , (RecyclerView) bindings[10]
            , (ShapeLinearLayout) bindings[13]
            , (SmartRefreshStateLayout) bindings[9]
            , (TitleBar) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[12]
            , (View) bindings[8]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mMyRankLayout.setTag(null);
        this.mGuildAvatar.setTag(null);
        this.mAvatarFrame.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRank.setTag(null);
        this.mSrlGuild.setTag(null);
        this.mLeaderName.setTag(null);
        this.mMyOnRankNumber.setTag(null);
        this.mOnRankTip.setTag(null);
        this.mtvGuildName.setTag(null);
        this.mMyRankDivide.setTag(null);
        setRootTag(root);
        // Only the 0x20 bit is set, and every mask in executeBindings includes it, so the first
        // pass reads every LiveData and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so the dirty flags alone decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted and any other id returns false. An object of
        // another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.GuildRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.GuildRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks for all four LiveData, so the next pass re-fetches each one
            // from the new view model and moves the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument passed to updateLiveDataRegistration in
        // executeBindings: 0 is load state, 1 page info, 2 rank list and 3 own rank.
        switch (localFieldId) {
            case 0 :
                return onLoadStateChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 1 :
                return onPageChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 2 :
                return onRankListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildRankVo>>) object, fieldId);
            case 3 :
                return onMyRankChanged((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.GuildRankVo>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadStateChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> LoadState, int fieldId) {
        // Only BR._all marks the field dirty. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPageChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> PageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRankListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildRankVo>> RankList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMyRankChanged(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.GuildRankVo> MyRank, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that arrives while the
            // views are being set marks fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuildRankViewModel viewModel = mViewModel;
        LoadState loadStateValue = null;
        PageTool pageInfoValue = null;
        List<GuildRankVo> rankListValue = null;
        String mMyRankSeqIdText = null;
        String mMyRankLeaderIcon = null;
        String mMyRankLeaderFrameIcon = null;
        String mMyRankLeaderName = null;
        String mMyRankGuildName = null;
        boolean mMyRankSeqIdZero = false;
        boolean mMyRankSeqIdNotZero = false;
        boolean mMyRankLeaderFrameIconNotNull = false;
        boolean mMyRankGuildInfoIdNotZero = false;

        // The mask 0x3f covers the six flag bits 0x1 to 0x20. The local bits 0x40 and 0x80 are set
        // only inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<LoadState> loadState = null;
                if (viewModel != null) {
                    loadState = viewModel.getLoadState();
                }
                // This binding becomes the observer of the current loadState under field 0. With a
                // null view model the argument is null and no LiveData is observed.
                updateLiveDataRegistration(0, loadState);
                if (loadState != null) {
                    loadStateValue = loadState.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<PageTool> pageInfo = null;
                if (viewModel != null) {
                    pageInfo = viewModel.getPageInfo();
                }
                updateLiveDataRegistration(1, pageInfo);
                if (pageInfo != null) {
                    pageInfoValue = pageInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<List<GuildRankVo>> rankList = null;
                if (viewModel != null) {
                    rankList = viewModel.getRankList();
                }
                updateLiveDataRegistration(2, rankList);
                if (rankList != null) {
                    rankListValue = rankList.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<GuildRankVo> myRank = null;
                if (viewModel != null) {
                    myRank = viewModel.getMyRank();
                }
                updateLiveDataRegistration(3, myRank);
                GuildRankVo myRankValue = null;
                if (myRank != null) {
                    myRankValue = myRank.getValue();
                }
                // When myRankValue is null these defaults hold: seq id 0 and guild info id 0. As a
                // result the own-rank row and its divider are hidden and the tip view is shown.
                int mMyRankSeqId = 0;
                long mMyRankGuildInfoId = 0;
                if (myRankValue != null) {
                    mMyRankSeqId = myRankValue.getSeqId();
                    mMyRankLeaderIcon = myRankValue.getLeaderIcon();
                    mMyRankLeaderFrameIcon = myRankValue.getLeaderFrameIcon();
                    mMyRankLeaderName = myRankValue.getLeaderName();
                    mMyRankGuildName = myRankValue.getGuildName();
                    mMyRankGuildInfoId = myRankValue.getGuildInfoId();
                }
                mMyRankSeqIdZero = mMyRankSeqId == 0;
                mMyRankSeqIdNotZero = mMyRankSeqId != 0;
                // The number text is set even for seq id 0, giving "0", but the seq-id check
                // further down hides that view in that case.
                mMyRankSeqIdText = String.valueOf(mMyRankSeqId);
                mMyRankLeaderFrameIconNotNull = mMyRankLeaderFrameIcon != null;
                mMyRankGuildInfoIdNotZero = mMyRankGuildInfoId != 0;
                // Bit 0x80 marks a non-null frame icon and 0x40 a null one. These bits exist only
                // in the local dirtyFlags and gate the length check below.
                if (mMyRankLeaderFrameIconNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The default avatar resource is used only in the own-rank block, which runs under the
        // same 0x38 mask. Otherwise the value is 0 and unused.
        int defaultAvatar = ((dirtyFlags & 0x38L) != 0) ? R.drawable.common_ic_default_avatar : 0;
        // For example, a frame icon of "" sets 0x80 but has length 0, so the result is false. An
        // icon with any characters gives true.
        boolean mMyRankLeaderFrameIconNotEmpty = (dirtyFlags & 0x80L) != 0
                && (mMyRankLeaderFrameIcon != null ? mMyRankLeaderFrameIcon.length() : 0) > 0;
        // The avatar frame is shown only when the frame icon is non-null and non-empty and the
        // own-rank data was re-read in this pass.
        boolean showAvatarFrame = ((dirtyFlags & 0x38L) != 0)
                ? (mMyRankLeaderFrameIconNotNull ? mMyRankLeaderFrameIconNotEmpty : false) : false;
        if ((dirtyFlags & 0x38L) != 0) {
                // A guild info id of 0 hides the whole own-rank row, and the same value hides its
                // divider below.
                CommonBindingAdapter.isShow(this.mMyRankLayout, mMyRankGuildInfoIdNotZero);
                ImageBindingAdapter.setImageUrl(this.mGuildAvatar, mMyRankLeaderIcon, defaultAvatar, null, null, null, null, null, Boolean.TRUE, null, null, null);
                CommonBindingAdapter.isShow(this.mAvatarFrame, showAvatarFrame);
                ImageBindingAdapter.setImageUrl(this.mAvatarFrame, mMyRankLeaderFrameIcon, null, null, null, null, null, null, null, null, null, null);
                TextViewBindingAdapter.setText(this.mLeaderName, mMyRankLeaderName);
                // For example, seq id 5 shows "5" and hides the tip, while seq id 0 hides the
                // number and shows the tip.
                TextViewBindingAdapter.setText(this.mMyOnRankNumber, mMyRankSeqIdText);
                CommonBindingAdapter.isShow(this.mMyOnRankNumber, mMyRankSeqIdNotZero);
                CommonBindingAdapter.isShow(this.mOnRankTip, mMyRankSeqIdZero);
                TextViewBindingAdapter.setText(this.mtvGuildName, mMyRankGuildName);
                CommonBindingAdapter.isShow(this.mMyRankDivide, mMyRankGuildInfoIdNotZero);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // With a null view model or a null LiveData value, the list receives null.
                RecyclerViewBindingAdapter.setItems(this.rvRank, rankListValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // On a full rebind this runs before the listener is attached further down, so the
                // first load state is pushed before any listener is in place.
                RefreshLayoutBindingAdapter.setLoadState(this.mSrlGuild, loadStateValue);
        }
        // The listener and the update-time text are applied only on a full rebind. System.currentTimeMillis()
        // is taken at that moment and is not refreshed when the rank data changes.
        if ((dirtyFlags & 0x20L) != 0) {
                RefreshLayoutBindingAdapter.setLoadStateListener(this.mSrlGuild, mSrlGuildLoadStateListener);
                TextBindingAdapter.setTime(this.mOnRankTip, System.currentTimeMillis(), this.mOnRankTip.getResources().getString(R.string.mine_guild_rank_on_rank_update_time));
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // Page info reaches the refresh layout only when bit 0x2, 0x10 or 0x20 is set.
                RefreshLayoutBindingAdapter.setPageTool(this.mSrlGuild, pageInfoValue);
        }
    }
}
