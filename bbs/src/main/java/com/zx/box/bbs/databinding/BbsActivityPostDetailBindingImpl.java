/*
 * Binds a PostDetailViewModel to the post detail screen: the author's avatar, frame, level icon,
 * name and guild, the post time, the follow button, the post body and the like and comment
 * counters. The same view model is passed on to an included comment navigation layout. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed: 0x2 and 0x4 track
 * the info and myUserId LiveData, 0x8 the view model itself, 0x10 a full refresh and 0x1 the
 * included layout.
 */
package com.zx.box.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.model.PostInfoVo;
import com.zx.box.bbs.model.UserInfoVo;
import com.zx.box.bbs.util.PostBindingAdapter;
import com.zx.box.bbs.vm.PostDetailViewModel;
import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;

public class BbsActivityPostDetailBindingImpl extends BbsActivityPostDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-two binding slots; the include of bbs_layout_comment_nav sits inside the view in
        // slot 7 (abl), and its binding object is stored in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(7, new String[] {"bbs_layout_comment_nav"},
            new int[] {12}, new int[] {R.layout.bbs_layout_comment_nav});
        // Views that have ids but no bound expressions are found by id and placed in slots 13 to
        // 21, so the superclass can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_nav, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.ctl, 15);
        sViewsWithIds.put(R.id.cl_body, 16);
        sViewsWithIds.put(R.id.iv_more, 17);
        sViewsWithIds.put(R.id.vp_reply, 18);
        sViewsWithIds.put(R.id.cl_reply_operating, 19);
        sViewsWithIds.put(R.id.v_reply_operating_divider, 20);
        sViewsWithIds.put(R.id.tv_reply, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BbsActivityPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 22-entry array indexed by
        // the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BbsActivityPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching cases 0 to 2 in onFieldChange;
        // each cast assumes the view type the layout puts in that slot.
        super(bindingComponent, root, 3
            , (com.zx.box.common.widget.AppBarStateLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.zx.box.bbs.databinding.BbsLayoutCommentNavBinding) bindings[12]
            , (com.zx.box.bbs.widget.PostDetailView) bindings[8]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[21]
            , (com.zx.box.common.widget.TextDrawable) bindings[10]
            , (com.zx.box.common.widget.TextDrawable) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        // Bound views carry tags only so mapBindings can find them; once they are held in fields
        // the tags are cleared.
        this.abl.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        // Registers the included binding so that its changes arrive at onFieldChange case 0 and
        // set bit 0x1.
        setContainedBinding(this.layoutReply);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdvDetail.setTag(null);
        this.tvAttention.setTag(null);
        this.tvGuild.setTag(null);
        this.tvName.setTag(null);
        this.tvReplyComment.setTag(null);
        this.tvReplyLike.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x10 lies in every mask executeBindings tests (0x1e,
                // 0x1a, 0x18), so overwriting other pending bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        layoutReply.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs it in the
        // same pass.
        if (layoutReply.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false. A value that is not a
        // PostDetailViewModel fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.PostDetailViewModel Data) {
        // The reference is stored outside the lock. Bit 0x8 then makes the next pass re-register
        // the LiveData and hand the new model to the include.
        mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the ones passed to updateLiveDataRegistration (1 and 2) and the
        // contained binding (0).
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutReply((com.zx.box.bbs.databinding.BbsLayoutCommentNavBinding) object, fieldId);
            case 1 :
                return onChangeDataInfo((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.PostInfoVo>) object, fieldId);
            case 2 :
                return onChangeDataMyUserId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutReply(BbsLayoutCommentNavBinding LayoutReply, int fieldId) {
        // Only whole-object changes (BR._all), which is how LiveData reports, mark the binding
        // dirty. Other field ids return false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInfo(MutableLiveData<PostInfoVo> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMyUserId(MutableLiveData<Long> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include must observe its own LiveData under the same owner; without this its bound
        // values would not follow later changes.
        layoutReply.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive while binding is running set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailViewModel Data = mData;
        PostInfoVo dataInfoValue = null;
        String dataInfoUserInfoGuildName = null;
        String dataInfoUserInfoLevelIcon = null;
        String dataInfoUserInfoNikeName = null;
        String dataInfoUserInfoFrameIcon = null;
        String dataInfoUserInfoIcon = null;
        boolean dataInfoUserInfoGuildNameNotNull = false;
        boolean dataInfoUserInfoFrameIconNotNull = false;
        boolean isOtherUser = false;
        int dataInfoCommentCount = 0;
        int dataInfoLikesNumCount = 0;
        long dataInfoTime = 0;
        boolean dataInfoNotFollowed = false;
        int tvReplyLikeTextColor = 0;
        Drawable tvReplyLikeDrawableLeft = null;
        String tvAttentionText = null;

        // The mask covers info, myUserId, the view model and the full-refresh bit, meaning every
        // input that is read from the LiveData.
        if ((dirtyFlags & 0x1eL) != 0) {
            LiveData<PostInfoVo> dataInfo = null;
            LiveData<Long> dataMyUserId = null;
            if (Data != null) {
                // read data.info
                dataInfo = Data.getInfo();
                // read data.myUserId
                dataMyUserId = Data.getMyUserId();
            }
            // Registering again on each pass moves the observers onto the current view model's
            // LiveData; passing null drops the observation.
            updateLiveDataRegistration(1, dataInfo);
            updateLiveDataRegistration(2, dataMyUserId);
            if (dataInfo != null) {
                dataInfoValue = dataInfo.getValue();
            }
            Long dataMyUserIdValue = dataMyUserId != null ? dataMyUserId.getValue() : null;
            UserInfoVo dataInfoUserInfo = dataInfoValue != null ? dataInfoValue.getUserInfo() : null;
            // safeUnbox turns a null id into 0, and a missing userInfo also counts as author id 0.
            // With both absent, isOtherUser is false. With author 42 and own id 42 it is also
            // false and the follow button is hidden, while 42 against 7 shows it.
            long dataMyUserIdValueUnboxed = safeUnbox(dataMyUserIdValue);
            // 0x1a leaves out the myUserId bit, so a change to myUserId alone skips the user info,
            // counters and images.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (dataInfoUserInfo != null) {
                    dataInfoUserInfoGuildName = dataInfoUserInfo.getGuildName();
                    dataInfoUserInfoLevelIcon = dataInfoUserInfo.getLevelIcon();
                    dataInfoUserInfoNikeName = dataInfoUserInfo.getNikeName();
                    dataInfoUserInfoFrameIcon = dataInfoUserInfo.getFrameIcon();
                    dataInfoUserInfoIcon = dataInfoUserInfo.getIcon();
                }
                dataInfoUserInfoGuildNameNotNull = dataInfoUserInfoGuildName != null;
                dataInfoUserInfoFrameIconNotNull = dataInfoUserInfoFrameIcon != null;
                // Records on the local flag copy which branch the frame icon took; the frame
                // visibility check further down reads bit 0x1000.
                if (dataInfoUserInfoFrameIconNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read data.info.userInfo.userId != data.myUserId
            isOtherUser = (dataInfoUserInfo != null ? dataInfoUserInfo.getUserId() : 0L) != dataMyUserIdValueUnboxed;
            if ((dirtyFlags & 0x1aL) != 0) {
                int dataInfoIsLiked = 0;
                int dataInfoIsFollow = 0;
                if (dataInfoValue != null) {
                    dataInfoIsLiked = dataInfoValue.isLiked();
                    dataInfoLikesNumCount = dataInfoValue.getLikesNumCount();
                    dataInfoIsFollow = dataInfoValue.isFollow();
                    dataInfoCommentCount = dataInfoValue.getCommentCount();
                    dataInfoTime = dataInfoValue.getTime();
                }
                // isLiked and isFollow are ints and only exactly 1 counts as true. A value of 0 or
                // 2, or a null info (which leaves them at 0), means not liked or not followed.
                boolean dataInfoIsLikedInt1 = dataInfoIsLiked == 1;
                dataInfoNotFollowed = dataInfoIsFollow != 1;
                boolean dataInfoIsFollowInt1 = dataInfoIsFollow == 1;
                if(dataInfoIsLikedInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                if(dataInfoIsFollowInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // The text colour and the left icon come from the same test, so a liked post
                // always shows red text with the red icon.
                tvReplyLikeTextColor = getColorFromResource(tvReplyLike,
                        dataInfoIsLikedInt1 ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
                tvReplyLikeDrawableLeft = AppCompatResources.getDrawable(tvReplyLike.getContext(),
                        dataInfoIsLikedInt1 ? R.drawable.ic_like_red : R.drawable.ic_like_black);
                if (dataInfoIsFollowInt1) {
                    tvAttentionText = tvAttention.getResources().getString(R.string.bbs_followed);
                } else {
                    tvAttentionText = tvAttention.getResources().getString(R.string.bbs_follow);
                }
            }
        }
        // The placeholders stay 0 outside the mask, but they are only used inside the identically
        // guarded block below.
        int avatarPlaceholder = 0;
        int levelIconPlaceholder = 0;
        if ((dirtyFlags & 0x1aL) != 0) {
            avatarPlaceholder = R.drawable.ic_defaultavatar_neutral;
            levelIconPlaceholder = R.drawable.common_ic_default;
        }
        // the frame is shown only for a non-empty frame icon
        boolean dataInfoUserInfoFrameIconLengthInt0 = (dirtyFlags & 0x1000L) != 0
                && (dataInfoUserInfoFrameIcon != null ? dataInfoUserInfoFrameIcon.length() : 0) > 0;
        // A null frame icon gives false; an empty string passes the null check but has length 0
        // and gives false; a one-character URL gives true.
        boolean showFrame = (dirtyFlags & 0x1aL) != 0 && dataInfoUserInfoFrameIconNotNull && dataInfoUserInfoFrameIconLengthInt0;
        if ((dirtyFlags & 0x1aL) != 0) {
            // Every view that depends on the post or its author is refreshed together whenever
            // info, the view model or a full refresh is dirty.
            ImageBindingAdapter.setImageUrl(this.ivAvatar, dataInfoUserInfoIcon, Integer.valueOf(avatarPlaceholder), null, null, null, null, null, Boolean.TRUE, null, null, null);
            CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            // The frame URL is applied even when showFrame hides the view.
            ImageBindingAdapter.setImageUrl(this.ivFrame, dataInfoUserInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataInfoUserInfoLevelIcon, Integer.valueOf(levelIconPlaceholder), null, null, null, null, null, null, null, null, null);
            PostBindingAdapter.setPostDetailInfo(this.pdvDetail, dataInfoValue);
            TextViewBindingAdapter.setText(this.tvAttention, tvAttentionText);
            ButtonBindingAdapter.isCommonNegativeButton(this.tvAttention, dataInfoNotFollowed);
            TextViewBindingAdapter.setText(this.tvGuild, dataInfoUserInfoGuildName);
            CommonBindingAdapter.isShow(this.tvGuild, dataInfoUserInfoGuildNameNotNull);
            TextViewBindingAdapter.setText(this.tvName, dataInfoUserInfoNikeName);
            // With a null info the counters bind as 0 and the time as 0L.
            TextBindingAdapter.setTextDigit(this.tvReplyComment, null, dataInfoCommentCount);
            this.tvReplyLike.setTextColor(tvReplyLikeTextColor);
            TextViewBindingAdapter.setDrawableLeft(this.tvReplyLike, tvReplyLikeDrawableLeft);
            TextBindingAdapter.setTextDigit(this.tvReplyLike, null, dataInfoLikesNumCount);
            com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataInfoTime);
        }
        // The include gets the view model only when it is replaced or on a full refresh. LiveData
        // changes inside the model reach the include through its own observers.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutReply.setData(Data);
        }
        // Follow button visibility is the only output that depends on myUserId, so it uses the
        // wider mask that includes 0x4.
        if ((dirtyFlags & 0x1eL) != 0) {
            CommonBindingAdapter.isShow(this.tvAttention, isOtherUser);
        }
        // Runs the included layout's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(layoutReply);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutReply
        flag 1 (0x2L): data.info
        flag 2 (0x4L): data.myUserId
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.info.isLiked() != 1 (colour)
        flag 6 (0x40L): data.info.isLiked() == 1 (colour)
        flag 7 (0x80L): @string/bbs_follow
        flag 8 (0x100L): @string/bbs_followed
        flag 9 (0x200L): @drawable/ic_like_black
        flag 10 (0x400L): @drawable/ic_like_red
        flag 11 (0x800L): data.info.userInfo.frameIcon == null
        flag 12 (0x1000L): data.info.userInfo.frameIcon != null
    flag mapping end*/
}
