/*
 * Binds the joined-guild layout to a MyGuildViewModel through five LiveData sources: guild info,
 * the current member, member rows, guild labels and the member count. Each source has its own
 * local field id (0 to 4) and dirty bit (0x1, 0x2, 0x4, 0x8, 0x10). Bit 0x20 marks a new view
 * model and 0x40 a full refresh. executeBindings takes a snapshot of the bits, then reads and
 * registers again only the sources whose mask matches. It then pushes the results into the views,
 * so one LiveData change touches only its own group of views.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildLabelVo;
import com.zx.box.mine.model.GuildMemberVo;
import com.zx.box.mine.model.MyGuildInfoVO;
import com.zx.box.mine.vm.MyGuildViewModel;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.TagFlowBindingAdapter;

import java.util.List;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineActivityMyGuildJoinBindingImpl extends MineActivityMyGuildJoinBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The id-mapped views take slots 13 to 24 of the 25-slot array that mapBindings fills; slot 0
    // is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 13);
    sViewsWithIds.put(R.id.cl_status_bar, 14);
    sViewsWithIds.put(R.id.cl_nav, 15);
    sViewsWithIds.put(R.id.iv_back, 16);
    sViewsWithIds.put(R.id.tv_title, 17);
    sViewsWithIds.put(R.id.tv_guild_label, 18);
    sViewsWithIds.put(R.id.iv_guild_rank, 19);
    sViewsWithIds.put(R.id.td_guild_list, 20);
    sViewsWithIds.put(R.id.iv_guild_master, 21);
    sViewsWithIds.put(R.id.tv_guild_master, 22);
    sViewsWithIds.put(R.id.iv_guild_member, 23);
    sViewsWithIds.put(R.id.tv_guild_exit, 24);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MineActivityMyGuildJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public MineActivityMyGuildJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 5 matches the five LiveData slots (0 to 4) that executeBindings
    // registers and onFieldChange decodes.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[10]
        , (com.zx.box.common.widget.NestedScrollRecyclerView) bindings[12]
        , (com.zx.box.common.widget.TextDrawable) bindings[20]
        , (android.widget.TextView) bindings[24]
        , (com.zx.box.common.widget.flowlayout.TagFlowLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (com.zx.box.common.widget.GradientTextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        );
    this.ivAvatar.setTag(null);
    this.ivAvatarFrame.setTag(null);
    this.ivGuildMore.setTag(null);
    this.ivLevel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.memberRecycler.setTag(null);
    this.labelRecycler.setTag(null);
    this.tvGuildId.setTag(null);
    this.tvLeader.setTag(null);
    this.tvNickName.setTag(null);
    this.tvMemberCount.setTag(null);
    this.tvGuildName.setTag(null);
    this.tvGuildRank.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 on its own stands for a full refresh; every group mask below (0x61, 0x62, 0x64,
        // 0x68, 0x70) contains it.
        mDirtyFlags = 0x40L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.zx.box.mine.vm.MyGuildViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zx.box.mine.vm.MyGuildViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 is in every group mask, so a new view model causes all five LiveData sources to
        // be read and registered again.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id says which LiveData changed. Each cast holds because executeBindings
    // registers every id with one fixed getter: 0 guild info, 1 guild user, 2 member rows, 3
    // labels, 4 member count.
    switch (localFieldId) {
      case 0 :
        return onChangeGuildInfo((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.MyGuildInfoVO>) object, fieldId);
      case 1 :
        return onChangeVmAllUsers((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.GuildMemberVo>) object, fieldId);
      case 2 :
        return onChangeMemberGroups((androidx.lifecycle.MutableLiveData<java.util.List<java.util.List<com.zx.box.mine.model.GuildMemberVo>>>) object, fieldId);
      case 3 :
        return onChangeVmAllCopyModel((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildLabelVo>>) object, fieldId);
      case 4 :
        return onChangeVmAllInit((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-value change (BR._all) sets a bit; the five handlers differ only in the bit they
   * set.
   */
  public final boolean onChangeGuildInfo(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.MyGuildInfoVO> GuildInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeVmAllUsers(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.GuildMemberVo> VmAllUsers, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMemberGroups(androidx.lifecycle.MutableLiveData<java.util.List<java.util.List<com.zx.box.mine.model.GuildMemberVo>>> MemberGroups, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeVmAllCopyModel(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildLabelVo>> VmAllCopyModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeVmAllInit(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAllInit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the lock, so a change that arrives mid-binding sets
      // new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyGuildViewModel viewModel = mViewModel;
    String guildName = null;
    String guildRankText = null;
    String guildIdText = null;
    boolean isLeader = false;
    boolean isNotLeader = false;
    String frameIcon = null;
    String icon = null;
    String nikeName = null;
    String levelIcon = null;
    boolean hasFrameIcon = false;
    List<List<GuildMemberVo>> memberGroups = null;
    List<GuildLabelVo> guildLabels = null;
    String memberCountText = null;

    // 0x7f covers all seven stored bits. 0x80 and 0x100 are set only on the local copy further
    // down and never reach mDirtyFlags.
    if ((dirtyFlags & 0x7fL) != 0) {

        // Guild info group, mask 0x61. For example, when guild info changes, onChangeGuildInfo
        // sets 0x1; 0x1 & 0x61 is non-zero while 0x1 & 0x62, 0x64, 0x68 and 0x70 are zero, so only
        // this group and its view updates run.
        if ((dirtyFlags & 0x61L) != 0) {
            LiveData<MyGuildInfoVO> guildInfo = null;
            if (viewModel != null) {
                guildInfo = viewModel.getGuildInfo();
            }
            // Registering slot 0 again with the current view model's LiveData is what routes its
            // later changes to onChangeGuildInfo.
            updateLiveDataRegistration(0, guildInfo);

            MyGuildInfoVO guildInfoData = null;
            if (guildInfo != null) {
                guildInfoData = guildInfo.getValue();
            }
            int leader = 0;
            int ranking = 0;
            String guildCode = null;
            // With no guild info, leader and ranking stay 0 and the code stays null. ivGuildMore
            // then receives true and tvLeader false, and the rank and id texts are formatted from
            // 0 and null.
            if (guildInfoData != null) {
                leader = guildInfoData.isLeader();
                ranking = guildInfoData.getRanking();
                guildCode = guildInfoData.getGuildCode();
                guildName = guildInfoData.getGuildName();
            }
            // leader is an int: 0 counts as not leader, and any other value, such as 1, counts as
            // leader.
            isNotLeader = leader == 0;
            isLeader = leader != 0;
            // Both texts come from String.format on string resources read through the target
            // views' Resources.
            guildRankText = String.format(tvGuildRank.getResources().getString(R.string.mine_guild_rank_rank), Integer.valueOf(ranking));
            guildIdText = String.format(tvGuildId.getResources().getString(R.string.mine_guild_id_rank), guildCode);
        }

        // Current member group, mask 0x62. The icon, frame icon, nickname and level icon all come
        // from one GuildMemberVo; when it is missing they all stay null.
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData<GuildMemberVo> member = null;
            if (viewModel != null) {
                member = viewModel.getGuildUser();
            }
            updateLiveDataRegistration(1, member);

            GuildMemberVo memberData = null;
            if (member != null) {
                memberData = member.getValue();
            }
            if (memberData != null) {
                frameIcon = memberData.getFrameIcon();
                icon = memberData.getIcon();
                nikeName = memberData.getNikeName();
                levelIcon = memberData.getLevelIcon();
            }
            hasFrameIcon = frameIcon != null;
            // remembers whether the frame icon length has to be checked below
            if (hasFrameIcon) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }

        // Member rows group, mask 0x64. The value is a list of rows, each a list of members, and
        // it is handed as is to memberRecycler.
        if ((dirtyFlags & 0x64L) != 0) {
            LiveData<List<List<GuildMemberVo>>> memberGroupsData = null;
            if (viewModel != null) {
                memberGroupsData = viewModel.getMemberRows();
            }
            updateLiveDataRegistration(2, memberGroupsData);

            if (memberGroupsData != null) {
                memberGroups = memberGroupsData.getValue();
            }
        }

        // Labels group, mask 0x68. The list stays null when there is no view model, no LiveData or
        // no value.
        if ((dirtyFlags & 0x68L) != 0) {
            LiveData<List<GuildLabelVo>> guildLabelsData = null;
            if (viewModel != null) {
                guildLabelsData = viewModel.getLabels();
            }
            updateLiveDataRegistration(3, guildLabelsData);

            if (guildLabelsData != null) {
                guildLabels = guildLabelsData.getValue();
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            LiveData<Integer> memberCountData = null;
            if (viewModel != null) {
                memberCountData = viewModel.getMemberCount();
            }
            updateLiveDataRegistration(4, memberCountData);

            Integer memberCount = null;
            if (memberCountData != null) {
                memberCount = memberCountData.getValue();
            }
            // memberCount is passed boxed and may be null when the LiveData or its value is
            // absent.
            memberCountText = String.format(tvMemberCount.getResources().getString(R.string.mine_guild_members_cnt_b), memberCount);
        }
    }

    int avatarPlaceholder = 0;
    int levelPlaceholder = 0;
    // Placeholders are chosen only when the member group runs, and that is the only case in which
    // they are used below.
    if ((dirtyFlags & 0x62L) != 0) {
        avatarPlaceholder = R.drawable.common_ic_default_avatar;
        levelPlaceholder = R.drawable.common_ic_default;
    }
    boolean frameVisible = false;
    // The frame is visible only when the frame URL is non-null and has a length above 0; for
    // example, a length of 0 gives false and a length of 1 gives true.
    if ((dirtyFlags & 0x62L) != 0 && hasFrameIcon) {
        frameVisible = (dirtyFlags & 0x100L) != 0 && (frameIcon != null ? frameIcon.length() : 0) > 0;
    }

    if ((dirtyFlags & 0x62L) != 0) {
        ImageBindingAdapter.setImageUrl(this.ivAvatar, icon, avatarPlaceholder, null, null, null, null, null, Boolean.TRUE, null, null, null);
        CommonBindingAdapter.isShow(this.ivAvatarFrame, frameVisible);
        ImageBindingAdapter.setImageUrl(this.ivAvatarFrame, frameIcon, null, null, null, null, null, null, null, null, null, null);
        ImageBindingAdapter.setImageUrl(this.ivLevel, levelIcon, levelPlaceholder, null, null, null, null, null, null, null, null, null);
        TextViewBindingAdapter.setText(this.tvNickName, nikeName);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // ivGuildMore and tvLeader always receive opposite values, because both come from the same
        // leader int.
        CommonBindingAdapter.isShow(this.ivGuildMore, isNotLeader);
        TextViewBindingAdapter.setText(this.tvGuildId, guildIdText);
        CommonBindingAdapter.isShow(this.tvLeader, isLeader);
        TextViewBindingAdapter.setText(this.tvGuildName, guildName);
        TextViewBindingAdapter.setText(this.tvGuildRank, guildRankText);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        // memberGroups may be null here when no rows are present, and it is passed on as null.
        RecyclerViewBindingAdapter.setItems(this.memberRecycler, memberGroups);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        TagFlowBindingAdapter.setTags(this.labelRecycler, guildLabels);
    }
    // The count text is updated only when its own LiveData, the view model or a full refresh is
    // dirty.
    if ((dirtyFlags & 0x70L) != 0) {
        TextViewBindingAdapter.setText(this.tvMemberCount, memberCountText);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
