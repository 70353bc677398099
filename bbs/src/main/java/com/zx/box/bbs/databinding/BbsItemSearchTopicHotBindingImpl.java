/*
 * Binds a hot-topic ranking row to a TopicVo. A rank of 3 or less is shown through the ivRank
 * image, while any higher rank is shown as a number in tvTopicRank. setHotTopic, or setVariable
 * with BR.data, stores the model in mHotTopic, sets dirty bit 0x1 and requests a rebind. The
 * constructor's invalidateAll sets bit 0x2 for the first pass. executeBindings snapshots and
 * clears the flags, derives the two visibility booleans and the rank text from data.sort, and then
 * updates all five views.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;

public class BbsItemSearchTopicHotBindingImpl extends BbsItemSearchTopicHotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemSearchTopicHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root ConstraintLayout at index 0 and four child views at
        // indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BbsItemSearchTopicHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.zx.box.common.widget.TextDrawable) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.ivRank.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHot.setTag(null);
        this.tvName.setTag(null);
        this.tvTopicRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            // The variable registered as BR.data is stored as the hot topic. A value of any other
            // type fails at the cast.
            setHotTopic((com.zx.box.bbs.model.TopicVo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHotTopic(@Nullable com.zx.box.bbs.model.TopicVo Data) {
        this.mHotTopic = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are what a null model binds: sort 0, hot 0, no name and the text "0".
        int dataSort = 0;
        boolean dataSortAbove3 = false;
        int dataHot = 0;
        java.lang.String dataTopicName = null;
        boolean dataSortAtMost3 = false;
        com.zx.box.bbs.model.TopicVo data = mHotTopic;
        java.lang.String dataSortText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Sort, hot and name are read only for a non-null model. The derived values below
                // are still computed from the defaults when it is null.
                if (data != null) {
                    // read data.sort
                    dataSort = data.getSort();
                    // read data.hot
                    dataHot = data.getHot();
                    // read data.topicName
                    dataTopicName = data.getTopicName();
                }


                // ranks up to 3 show the rank icon, higher ranks show the number
                dataSortAbove3 = (dataSort) > (3);
                // The two flags are exact complements. Sort 3 gives atMost3 true and above3 false,
                // while sort 4 gives the reverse. A null model leaves sort at 0, so the icon
                // branch is chosen.
                dataSortAtMost3 = (dataSort) <= (3);
                // read String.valueOf(data.sort)
                dataSortText = java.lang.String.valueOf(dataSort);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setRank receives the sort value even when it is above 3. In that case the following
            // isShow call passes false for the same view.
            com.zx.box.common.util.binding.ImageBindingAdapter.setRank(this.ivRank, dataSort);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivRank, dataSortAtMost3);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvHot, null, dataHot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTopicName);
            // The rank text is always set, for example "4" or "12", but its visibility is tied to
            // dataSortAbove3, so for ranks 1 to 3 it is set without being shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicRank, dataSortText);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvTopicRank, dataSortAbove3);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
