/*
 * Binds a search-result topic row to a TopicVo. The row shows the topic image in ivAvatar, its hot
 * count in tvHot and its name in tvName. setTopic, or setVariable with BR.data, stores the model
 * in mTopic, sets dirty bit 0x1 and requests a rebind. invalidateAll instead sets bit 0x2, which
 * the constructor uses to force the first pass. executeBindings takes and clears the flags under
 * the lock, reads the three model values and pushes them to the views in one step.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemSearchTopicBindingImpl extends BbsItemSearchTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemSearchTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root ConstraintLayout at index 0 plus the three child views at
        // indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BbsItemSearchTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.zx.box.common.widget.TextDrawable) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.ivAvatar.setTag(null);
        // The root is kept in a private field because the superclass only exposes the three child
        // views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHot.setTag(null);
        this.tvName.setTag(null);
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
        // The layout variable id is BR.data even though the setter and field are named for a
        // topic. A non-TopicVo value throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setTopic((com.zx.box.bbs.model.TopicVo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTopic(@Nullable com.zx.box.bbs.model.TopicVo Data) {
        this.mTopic = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 passed to the superclass), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object dataImg = null;
        int dataHot = 0;
        java.lang.String dataTopicName = null;
        com.zx.box.bbs.model.TopicVo data = mTopic;
        int defaultImage = 0;

        // Either dirty bit, model changed (0x1) or full invalidate (0x2), recomputes every value.
        // There are no finer-grained bits because all three views depend only on the one model.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @drawable/common_ic_default_8
                defaultImage = R.drawable.common_ic_default_8;

                // With a null model, the image stays null, hot stays 0 and the name stays null.
                // The row then shows the default drawable, a zero count and empty text rather than
                // keeping the previous row's values.
                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                    // read data.hot
                    dataHot = data.getHot();
                    // read data.topicName
                    dataTopicName = data.getTopicName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter receives the topic image, the common_ic_default_8 fallback and the
            // dp_8 dimension converted to pixels as a Float in its tenth slot. Every other
            // optional argument is null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataImg, java.lang.Integer.valueOf(defaultImage), null, null, null, null, null, null, java.lang.Float.valueOf(this.ivAvatar.getResources().getDimension(R.dimen.dp_8)), null, null);
            // The hot count goes through the shared digit-text adapter with a null second
            // argument, rather than being set as plain text.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvHot, null, dataHot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTopicName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
