/*
 * Binds a TopicVo to a ranked topic row. The topic's sort value selects between two layouts: 3 or
 * below shows ivAvatar with the topic image and the ivRank image, while above 3 shows the number
 * in tvTopicRank. setTopic, or setVariable with BR.data, stores the bean, sets bit 1 and requests
 * a rebind. executeBindings clears the flags, derives the values and writes every view together.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.model.TopicVo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.TextDrawable;

public class BbsItemTopicHotBindingImpl extends BbsItemTopicHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 1: data changed, bit 2: invalidate all
    private long dirtyFlags;

    public BbsItemTopicHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        // No id-only views; the root and the five bound views in the six slots are all found by
        // binding tags.
        sViewsWithIds = null;
    }

    private BbsItemTopicHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base class parameter order: avatar at 3, rank image at 2,
        // hot at 5, name at 4, and rank text at 1.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (TextDrawable) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.ivAvatar.setTag((Object) null);
        this.ivRank.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvHot.setTag((Object) null);
        this.tvName.setTag((Object) null);
        this.tvTopicRank.setTag((Object) null);
        this.setRootTag(root);
        // Bit 2 forces a full first pass; with no bean, sort is 0 and the top-three layout is
        // used.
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
            // Only BR.data is accepted; other ids return false, and a non-TopicVo value fails the
            // cast.
            this.setTopic((TopicVo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTopic(@Nullable TopicVo Data) {
        this.mTopic = Data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bean need another setTopic.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock lets a setTopic made during binding
            // schedule a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int mDataHot = 0;
        TopicVo mTopic = this.mTopic;
        int mDataSort = 0;
        String mDataTopicName = null;
        int commonIcDefault8 = 0;
        String mDataSortString = null;
        boolean mDataSortAboveThree = false;
        boolean mDataSortTopThree = false;
        if ((dirtyFlags & 3L) != 0L) {
            commonIcDefault8 = R.drawable.common_ic_default_8;
            mDataHot = mTopic != null ? mTopic.getHot() : 0;
            mDataTopicName = mTopic != null ? mTopic.getTopicName() : null;
            // A null bean gives sort 0, which counts as top three: ivAvatar and ivRank are shown,
            // and the avatar source stays null because the image is never read.
            mDataSort = mTopic != null ? mTopic.getSort() : 0;
            // The two flags are exact opposites. Sort 3 shows the avatar and rank image and hides
            // tvTopicRank; sort 4 hides them and shows "4".
            mDataSortAboveThree = mDataSort > 3;
            mDataSortTopThree = mDataSort <= 3;
            mDataSortString = String.valueOf(mDataSort);
            // Bit 8 for top three and bit 4 otherwise go only into the local copy; bit 8 gates the
            // image read below.
            if ((dirtyFlags & 3L) != 0L) {
                if (mDataSortTopThree) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        Object mDataImg = null;
        // The image is read only for top-three topics; for sort above 3, mDataImg stays null and
        // the default drawable id becomes the source.
        if ((dirtyFlags & 8L) != 0L && mTopic != null) {
            mDataImg = mTopic.getImg();
        }

        // top three topics show their own image, the rest the default one
        Object avatarSource = (dirtyFlags & 3L) != 0L ? (mDataSortTopThree ? mDataImg : Integer.valueOf(commonIcDefault8)) : null;
        if ((dirtyFlags & 3L) != 0L) {
            CommonBindingAdapter.isShow(this.ivAvatar, mDataSortTopThree);

            // dp_8 converted to pixels by getDimension, passed as the float argument to
            // setImageUrl.
            float dimension = this.ivAvatar.getResources().getDimension(R.dimen.dp_8);
            ImageBindingAdapter.setImageUrl(this.ivAvatar, avatarSource, Integer.valueOf(commonIcDefault8), null, null, null, null, null, null, Float.valueOf(dimension), null, null);

            // setRank receives the raw sort even when ivRank is about to be hidden for sort above
            // 3.
            ImageBindingAdapter.setRank(this.ivRank, mDataSort);

            CommonBindingAdapter.isShow(this.ivRank, mDataSortTopThree);

            TextBindingAdapter.setTextDigit(this.tvHot, null, mDataHot);

            TextViewBindingAdapter.setText(this.tvName, mDataTopicName);

            // tvTopicRank gets its text on every pass but is shown only for sort above 3.
            TextViewBindingAdapter.setText(this.tvTopicRank, mDataSortString);

            CommonBindingAdapter.isShow(this.tvTopicRank, mDataSortAboveThree);
        }

    }
}
