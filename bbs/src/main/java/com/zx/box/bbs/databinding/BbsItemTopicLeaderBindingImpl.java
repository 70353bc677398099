/*
 * Binds a TopicLeaderRank to a leader row: a user avatar, an optional frame image, a background
 * ShapeView colored from the bean, and a sequence badge whose text is seqNum and whose background
 * uses the start and end mark colors. setTopicLeader, or setVariable with BR.data, stores the
 * bean, sets bit 1 and requests a rebind. executeBindings clears the flags, derives the values and
 * writes all views in one pass.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.model.TopicLeaderRank;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.ShapeViewBindingAdapter;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;

public class BbsItemTopicLeaderBindingImpl extends BbsItemTopicLeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ShapeView viewBackground;
    @NonNull
    private final ShapeTextView tvSeqNum;
    // bit 1: data changed, bit 2: invalidate all
    private long dirtyFlags;

    public BbsItemTopicLeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots found by binding tags: root 0, viewBackground 1, tvSeqNum 2, ivAvatar 3 and
        // ivFrame 4; there is no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private BbsItemTopicLeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives only the avatar and frame images; the background and badge are
        // held in this class's own fields.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4]);
        this.dirtyFlags = -1;
        this.ivAvatar.setTag((Object) null);
        this.ivFrame.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.viewBackground = (ShapeView) bindings[1];
        this.viewBackground.setTag((Object) null);
        this.tvSeqNum = (ShapeTextView) bindings[2];
        this.tvSeqNum.setTag((Object) null);
        this.setRootTag(root);
        // Bit 2 forces a full first pass; with no bean, the colors are 0, the badge reads "0" and
        // the frame is hidden.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // Only BR.data is accepted; other ids return false, and a value of another type fails
            // the cast.
            this.setTopicLeader((TopicLeaderRank) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTopicLeader(@Nullable TopicLeaderRank Data) {
        this.mTopicLeader = Data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bean need another
        // setTopicLeader.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and cleared under the lock, so a setTopicLeader during binding schedules
            // another pass.
            this.dirtyFlags = 0L;
        }

        int mDataBgMarkStartColor = 0;
        int mDataBgColor = 0;
        int mDataBgMarkEndColor = 0;
        TopicLeaderRank mTopicLeader = this.mTopicLeader;
        int defaultAvatarNeutral = 0;
        String mDataFrameIcon = null;
        String mDataSeqNumString = null;
        String mDataUserIcon = null;
        boolean mDataFrameIconNotNull = false;
        boolean mDataFrameIconNotEmpty = false;
        if ((dirtyFlags & 3L) != 0L) {
            defaultAvatarNeutral = R.drawable.ic_defaultavatar_neutral;
            // A null bean yields 0 for all three colors and for seqNum, and null for both icons.
            mDataBgColor = mTopicLeader != null ? mTopicLeader.getBgColor() : 0;
            mDataBgMarkEndColor = mTopicLeader != null ? mTopicLeader.getBgMarkEndColor() : 0;
            mDataFrameIcon = mTopicLeader != null ? mTopicLeader.getFrameIcon() : null;
            mDataBgMarkStartColor = mTopicLeader != null ? mTopicLeader.getBgMarkStartColor() : 0;
            int mDataSeqNum = mTopicLeader != null ? mTopicLeader.getSeqNum() : 0;
            mDataUserIcon = mTopicLeader != null ? mTopicLeader.getUserIcon() : null;
            mDataFrameIconNotNull = mDataFrameIcon != null;
            mDataSeqNumString = String.valueOf(mDataSeqNum);
            // Bit 8 when the frame icon is non-null and bit 4 otherwise, set only in the local
            // copy; bit 8 guards the length check below.
            if ((dirtyFlags & 3L) != 0L) {
                if (mDataFrameIconNotNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Worked cases: "" is non-null, so bit 8 is set, but its length is 0, so showFrame is
            // false. null leaves mDataFrameIconNotEmpty false, so showFrame is false too.
            mDataFrameIconNotEmpty = (mDataFrameIcon != null ? mDataFrameIcon.length() : 0) > 0;
        }

        // the frame is shown only for a non-empty frame icon
        boolean showFrame = (dirtyFlags & 3L) != 0L ? mDataFrameIconNotNull && mDataFrameIconNotEmpty : false;
        if ((dirtyFlags & 3L) != 0L) {
            // The avatar gets the user icon with the ic_defaultavatar_neutral drawable id beside
            // it and Boolean.TRUE in the ninth argument; the icon is null for a null bean.
            ImageBindingAdapter.setImageUrl(this.ivAvatar, mDataUserIcon, Integer.valueOf(defaultAvatarNeutral), null, null, null, null, null, Boolean.TRUE, null, null, null);

            CommonBindingAdapter.isShow(this.ivFrame, showFrame);

            // ivFrame is loaded with the frame icon even when it is null or empty and the view has
            // just been hidden.
            ImageBindingAdapter.setImageUrl(this.ivFrame, mDataFrameIcon, null, null, null, null, null, null, null, null, null, null);

            float backgroundRadius = this.viewBackground.getResources().getDimension(R.dimen.dp_8);
            // getColorFromResource resolves white for the view's context; it is passed to setBgTb
            // with the dp_8 pixel value and the bean's background color.
            int white = ViewDataBinding.getColorFromResource(this.viewBackground, R.color.white);
            ShapeViewBindingAdapter.setBgTb(this.viewBackground, backgroundRadius, mDataBgColor, white);

            TextViewBindingAdapter.setText(this.tvSeqNum, mDataSeqNumString);

            // Four dimensions are converted to pixels and passed in this order: dp_6, dp_10, dp_0,
            // dp_10, followed by the start and end mark colors. Reordering them changes what
            // setTVBgLr receives.
            float dimension5 = this.tvSeqNum.getResources().getDimension(R.dimen.dp_6);

            float dimension6 = this.tvSeqNum.getResources().getDimension(R.dimen.dp_10);
            float dimension7 = this.tvSeqNum.getResources().getDimension(R.dimen.dp_0);
            float dimension8 = this.tvSeqNum.getResources().getDimension(R.dimen.dp_10);
            ShapeViewBindingAdapter.setTVBgLr(this.tvSeqNum, dimension5, dimension6, dimension7, dimension8, mDataBgMarkStartColor, mDataBgMarkEndColor);
        }

    }
}
