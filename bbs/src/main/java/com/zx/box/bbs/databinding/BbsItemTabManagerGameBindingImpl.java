/*
 * Binds one ForumInfoVo to a row showing its name, icon, active score, heat score, a played marker
 * and an add button whose text and style follow the add state. setData, or setVariable with
 * BR.data, stores the bean, sets the data bit in dirtyFlags and asks for a rebind. executeBindings
 * later takes and clears the flags under the lock, derives every display value from the bean and
 * writes all views in one pass. The bean itself is not observed, so edits inside it appear only
 * after another setData.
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
import com.zx.box.bbs.model.ForumInfoVo;
import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.CommonButtonView;

public class BbsItemTabManagerGameBindingImpl extends BbsItemTabManagerGameBinding {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the three views that carry no binding expression to slots 7, 8 and 9 of the
     * array mapBindings fills; slots 0 to 6 are found through the binding tags on the root and the
     * bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvActiveScore;
    @NonNull
    private final ImageView ivPlayed;
    // bit 1: data changed, bit 2: invalidate all
    private long dirtyFlags;

    public BbsItemTabManagerGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the six bound views and the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hot, 7);
        sViewsWithIds.put(R.id.tv_active, 8);
        sViewsWithIds.put(R.id.vPoint, 9);
    }

    private BbsItemTabManagerGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are registered, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0, (CommonButtonView) bindings[6], (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[9]);
        this.dirtyFlags = -1;
        // Clears the binding tags the layout used so mapBindings could find each view; that lookup
        // is finished by this point.
        this.btnAdd.setTag((Object) null);
        this.ivAvatar.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvActiveScore = (TextView) bindings[4];
        this.tvActiveScore.setTag((Object) null);
        this.ivPlayed = (ImageView) bindings[5];
        this.ivPlayed.setTag((Object) null);
        this.tvHot2.setTag((Object) null);
        this.tvName.setTag((Object) null);
        this.setRootTag(root);
        // Sets bit 2, so the first executeBindings writes every view even before setData; with no
        // bean the row shows zero scores, no name or icon, and the not-added button.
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
        // Only BR.data is accepted; any other id returns false so the caller knows nothing was
        // set, and a value that is not a ForumInfoVo fails the cast.
        if (BR.data == variableId) {
            this.setData((ForumInfoVo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setData(@Nullable ForumInfoVo Data) {
        // A null bean is allowed. executeBindings reads it as zero scores, played 0, not added,
        // and a null name and icon.
        this.mData = Data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are read and cleared under the same lock, a setData arriving
            // during this pass sets bit 1 again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean mDataAdd = false;
        int mDataPlayed = 0;
        String mDataActiveScoreJavaLangString = null;
        String mDataName = null;
        ForumInfoVo mData = this.mData;
        String mDataIcon = null;
        String mDataBtnTextJavaLangString = null;
        boolean mDataPlayedIsOne = false;
        int commonIcDefaultApp = 0;
        int mDataActiveScore = 0;
        int mDataHeatScore = 0;
        boolean mDataNotAdd = false;
        // Mask 3 covers both the data bit and the invalidate-all bit, so either a new bean or
        // invalidateAll recomputes every value.
        if ((dirtyFlags & 3L) != 0L) {
            commonIcDefaultApp = R.drawable.common_ic_default_app;
            mDataActiveScore = mData != null ? mData.getActiveScore() : 0;
            mDataHeatScore = mData != null ? mData.getHeatScore() : 0;
            mDataPlayed = mData != null ? mData.getPlayed() : 0;
            mDataAdd = mData != null && mData.isAdd();
            mDataName = mData != null ? mData.getName() : null;
            mDataIcon = mData != null ? mData.getIcon() : null;
            // Bits 8 and 4 go only into the local copy and record which add branch this pass took;
            // the stored flags were already cleared.
            if ((dirtyFlags & 3L) != 0L) {
                if (mDataAdd) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            mDataActiveScoreJavaLangString = String.valueOf(mDataActiveScore);
            // ivPlayed gets true only when played equals exactly 1; 0, 2 or a null bean all give
            // false.
            mDataPlayedIsOne = mDataPlayed == 1;
            mDataNotAdd = !mDataAdd;
            // isAdd true selects bbs_item_tab_added and false selects bbs_item_tab_add; the button
            // style gets the inverse, mDataNotAdd. The strings are resolved from the button's
            // resources on each pass.
            String mDataBtnText = mDataAdd ? this.btnAdd.getResources().getString(R.string.bbs_item_tab_added) : this.btnAdd.getResources().getString(R.string.bbs_item_tab_add);
            mDataBtnTextJavaLangString = (mDataBtnText != null ? mDataBtnText.toString() : null);
        }

        if ((dirtyFlags & 3L) != 0L) {
            ButtonBindingAdapter.isPositiveNegativeButton(this.btnAdd, mDataNotAdd);
            TextViewBindingAdapter.setText(this.btnAdd, mDataBtnTextJavaLangString);

            // getDimension turns dp_12 into pixels, passed as ivAvatarRadius; the
            // common_ic_default_app drawable id goes in next to the icon URL, which is null when
            // there is no bean.
            float ivAvatarRadius = this.ivAvatar.getResources().getDimension(R.dimen.dp_12);
            ImageBindingAdapter.setImageUrl(this.ivAvatar, mDataIcon, Integer.valueOf(commonIcDefaultApp), null, null, null, null, null, null, Float.valueOf(ivAvatarRadius), null, null);

            TextViewBindingAdapter.setText(this.tvActiveScore, mDataActiveScoreJavaLangString);

            CommonBindingAdapter.isShow(this.ivPlayed, mDataPlayedIsOne);

            // Heat score goes through setTextDigit rather than plain setText; a null bean gives 0.
            TextBindingAdapter.setTextDigit(this.tvHot2, null, mDataHeatScore);

            TextViewBindingAdapter.setText(this.tvName, mDataName);
        }

    }
}
