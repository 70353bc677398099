/*
 * Fills one points-history row from an IntegralListVo. setIntegralItem stores the item and sets
 * dirty bit 0, invalidateAll sets bit 1, and both ask for a rebind. executeBindings then takes and
 * clears the bits under the lock and writes the name, time, score text and score colour. An
 * integralFlag of 1 selects the positive score string and the cl_FD904A colour. Any other value,
 * including the 0 read from a null item, selects the negative string and cl_98989E. mDirtyFlags is
 * the only state shared between the setters and executeBindings, and it is guarded by
 * synchronizing on the binding.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.R;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.TextBindingAdapter;

public class MineItemMyIntegralBindingImpl extends MineItemMyIntegralBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts and no views looked up by id, so mapBindings receives
        // null for both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from binding slot 0. It takes no data and is kept only so its tag can
     * be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root for four tagged views (slots 0 to 3) and returns them in an array
     * indexed by slot, which the other constructor unpacks.
     */
    public MineItemMyIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MineItemMyIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, because the item is held as a plain object and never
        // observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout's binding tags only serve as markers for mapBindings, so they are cleared
        // once the views are found. setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Starting with the invalidate-all bit makes the first executeBindings fill every view
        // even with no item set. The result is a null name, the negative string formatted with
        // score 0, colour cl_98989E and a time of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending bit 0, but every block in executeBindings tests
                // the mask 0x3, so bit 1 alone rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value that the
            // field has before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the integralItem id is accepted, and any other id returns false and changes
        // nothing. A value of another type makes the cast throw ClassCastException.
        if (BR.integralItem == variableId) {
            setIntegralItem((com.zx.box.mine.model.IntegralListVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIntegralItem(@Nullable com.zx.box.mine.model.IntegralListVo IntegralItem) {
        this.mIntegralItem = IntegralItem;
        synchronized(this) {
            // Bit 0 marks the item as changed. Property listeners are told next, and requestRebind
            // arranges for executeBindings to run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.integralItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so no field callback ever dirties this binding, and edits made
        // inside an already-set item appear only after setIntegralItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter call made during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // integralItem != null ? integralItem.createTime : 0
        long integralItemCreateTimeLong = 0;
        // integralItem.score
        int integralItemScore = 0;
        // integralItem
        com.zx.box.mine.model.IntegralListVo integralItem = mIntegralItem;
        // integralItem.name
        java.lang.String integralItemName = null;
        // integralItem.integralFlag
        int integralItemIntegralFlag = 0;
        // integralItem.createTime
        long integralItemCreateTime = 0;
        // @color/cl_FD904A : @color/cl_98989E
        int scoreTextAndroidColorIntegralItemIntegralFlag1ScoreTextAndroidColorCl98989eScoreTextAndroidColorCl98989eScoreTextAndroidColorIntegralItemIntegralFlag1ScoreTextAndroidColorCl98989e = 0;
        // integralItem.integralFlag == 1
        boolean integralItemIntegralFlag1 = false;

        // The fields are read only when the item or everything changed. A null item leaves the
        // zero and null defaults in place.
        if ((dirtyFlags & 0x3L) != 0) {



                if (integralItem != null) {
                    // read integralItem.createTime
                    integralItemCreateTime = integralItem.getCreateTime();
                    // read integralItem.name
                    integralItemName = integralItem.getName();
                    // read integralItem.integralFlag
                    integralItemIntegralFlag = integralItem.getIntegralFlag();
                }


                // read integralItem != null ? integralItem.createTime : 0
                integralItemCreateTimeLong = ((integralItem) != null) ? integralItemCreateTime : 0;
                // read integralItem.integralFlag == 1
                integralItemIntegralFlag1 = (integralItemIntegralFlag) == (1);
            // Bits 0x4 to 0x20 exist only in this local copy and record which side of the flag
            // test was taken, so only one score string is formatted. Example: integralFlag 1 sets
            // 0x8 and 0x20, and only the positive string is fetched.
            if((dirtyFlags & 0x3L) != 0) {
                if(integralItemIntegralFlag1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read getColorFromResource(scoreText, integralItemIntegralFlag1 ? @color/cl_FD904A : @color/cl_98989E)
                scoreTextAndroidColorIntegralItemIntegralFlag1ScoreTextAndroidColorCl98989eScoreTextAndroidColorCl98989eScoreTextAndroidColorIntegralItemIntegralFlag1ScoreTextAndroidColorCl98989e = getColorFromResource(scoreText, integralItemIntegralFlag1 ? R.color.cl_FD904A : R.color.cl_98989E);
        }
        // scoreText.getResources().getString(R.string.mine_integarl_negative, integralItemScore)
        java.lang.String scoreTextAndroidStringMineIntegarlNegativeScoreText2 = null;
        // scoreText.getResources().getString(R.string.mine_integarl_positive, integralItemScore)
        java.lang.String scoreTextAndroidStringMineIntegarlPositiveScoreText2 = null;
        // integralItemIntegralFlag1 ? scoreText.getResources().getString(R.string.mine_integarl_positive, integralItemScore) : scoreText.getResources().getString(R.string.mine_integarl_negative, integralItemScore)
        java.lang.String integralItemIntegralFlag1ScoreTextAndroidStringMineIntegarlPositiveScoreTextScoreTextAndroidStringMineIntegarlNegativeScoreText = null;

        // The mask 0xc covers the two branch bits, so the score is read only when a score string
        // will be formatted, and exactly one of 0x4 and 0x8 can be set. Example: flag 1 and score
        // 15 give getString(mine_integarl_positive, 15).
        if ((dirtyFlags & 0xcL) != 0) {


                if (integralItem != null) {
                    // read integralItem.score
                    integralItemScore = integralItem.getScore();
                }
            if((dirtyFlags & 0x4L) != 0) {
                // read scoreText.getResources().getString(R.string.mine_integarl_negative, integralItemScore)
                scoreTextAndroidStringMineIntegarlNegativeScoreText2 = scoreText.getResources().getString(R.string.mine_integarl_negative, integralItemScore);
            }
            if((dirtyFlags & 0x8L) != 0) {
                // read scoreText.getResources().getString(R.string.mine_integarl_positive, integralItemScore)
                scoreTextAndroidStringMineIntegarlPositiveScoreText2 = scoreText.getResources().getString(R.string.mine_integarl_positive, integralItemScore);
            }
        }
        // Takes the string that was formatted; the other branch's string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read integralItemIntegralFlag1 ? scoreText.getResources().getString(R.string.mine_integarl_positive, integralItemScore) : scoreText.getResources().getString(R.string.mine_integarl_negative, integralItemScore)
                integralItemIntegralFlag1ScoreTextAndroidStringMineIntegarlPositiveScoreTextScoreTextAndroidStringMineIntegarlNegativeScoreText = ((integralItemIntegralFlag1) ? (scoreTextAndroidStringMineIntegarlPositiveScoreText2) : (scoreTextAndroidStringMineIntegarlNegativeScoreText2));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when bit 0 or 1 was set. A null item gives createTime 0,
            // which is formatted with the mine_time_format_integarl pattern.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, integralItemName);
            this.scoreText.setTextColor(scoreTextAndroidColorIntegralItemIntegralFlag1ScoreTextAndroidColorCl98989eScoreTextAndroidColorCl98989eScoreTextAndroidColorIntegralItemIntegralFlag1ScoreTextAndroidColorCl98989e);
            TextBindingAdapter.setTime(this.timeText, integralItemCreateTimeLong, this.timeText.getResources().getString(R.string.mine_time_format_integarl));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, integralItemIntegralFlag1ScoreTextAndroidStringMineIntegarlPositiveScoreTextScoreTextAndroidStringMineIntegarlNegativeScoreText);
        }
    }
    // dirty flags; bit 0 is the item, bit 1 invalidates all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
