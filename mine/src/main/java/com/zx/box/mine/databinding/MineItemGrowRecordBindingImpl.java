/*
 * Binds a UserLevelRecordVo to three text views. integralView shows the experience through a
 * positive or a negative format string, timeView shows createTime formatted with a resource
 * pattern, and taskNameView shows the task name. setVariable routes BR.data to setRecord, which
 * stores the record, sets dirty bit 0x1 and requests a rebind. executeBindings takes the pending
 * bits, reads the record, and adds local bit 0x8 or 0x4 to choose which format string to build. A
 * null record binds experience 0, a null task name and createTime 0.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.TextBindingAdapter;

public class MineItemGrowRecordBindingImpl extends MineItemGrowRecordBinding
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // No view is looked up by id, so all four views, the root included, come from layout tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;


    public MineItemGrowRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root)
    {
        // 4 is the array size, one slot for each index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MineItemGrowRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The arguments go in the superclass parameter order: integralView takes bindings[3],
        // timeView takes bindings[2] and taskNameView takes bindings[1].
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // The root ConstraintLayout is kept only here, because the abstract base declares no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.integralView.setTag(null);
        this.timeView.setTag(null);
        this.taskNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x2 passes the 0x3 mask in executeBindings, so this forces a full bind even when
            // no record is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // This row takes its record through BR.data, not BR.item. Setting it with any other id
        // returns false.
        if (BR.data == variableId)
        {
            setRecord((com.zx.box.mine.model.UserLevelRecordVo) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.zx.box.mine.model.UserLevelRecordVo Record)
    {
        this.mRecord = Record;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.data, the same id that setVariable accepts for this
        // row.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setRecord that arrives during this pass
            // sets its bit for the next pass.
            mDirtyFlags = 0;
        }
        int recordExperience = 0;
        java.lang.String recordTaskName = null;
        com.zx.box.mine.model.UserLevelRecordVo record = this.mRecord;
        boolean recordTypePositive = false;
        long recordCreateTime = 0L;
        java.lang.String javaLangStringIntegralViewAndroidStringMineIntegarlPositiveRecordExperience = null;
        java.lang.String javaLangStringIntegralViewAndroidStringMineIntegarlNegativeRecordExperience = null;
        java.lang.String integralViewIntegralViewAndroidStringMineIntegarlPositiveRecordExperienceJavaLangStringIntegralViewAndroidStringMineIntegarlNegativeRecordExperience = null;

        if ((dirtyFlags & 0x3L) != 0)
        {


            if (record != null)
            {
                // read record.experience
                recordExperience = record.getExperience();
                // read record.taskName
                recordTaskName = record.getTaskName();
                // read record.createTime
                recordCreateTime = record.getCreateTime();
            }


            // read record.experience > 0
            recordTypePositive = (recordExperience) > (0);
            if ((dirtyFlags & 0x3L) != 0)
            {
                if (recordTypePositive)
                {
                    // Bits 0x8 and 0x4 live only in the local copy and are never stored back in
                    // mDirtyFlags. Exactly one of them is set, so only one of the two getString
                    // calls below runs.
                    dirtyFlags |= 0x8L;
                } else
                {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0)
        {

            // getString fills the experience into the positive format string from integralView's
            // resources.
            javaLangStringIntegralViewAndroidStringMineIntegarlPositiveRecordExperience = integralView.getResources().getString(R.string.mine_integarl_positive, recordExperience);
        }
        if ((dirtyFlags & 0x4L) != 0)
        {

            // The experience is passed as it is, so -3 reaches the negative format string as -3,
            // and a record with 0 also arrives here.
            javaLangStringIntegralViewAndroidStringMineIntegarlNegativeRecordExperience = integralView.getResources().getString(R.string.mine_integarl_negative, recordExperience);
        }
        if ((dirtyFlags & 0x3L) != 0)
        {

            // The string from the branch that was not taken stays null, but the ternary never
            // picks it, because both rely on the same recordTypePositive.
            integralViewIntegralViewAndroidStringMineIntegarlPositiveRecordExperienceJavaLangStringIntegralViewAndroidStringMineIntegarlNegativeRecordExperience = recordTypePositive ? javaLangStringIntegralViewAndroidStringMineIntegarlPositiveRecordExperience : javaLangStringIntegralViewAndroidStringMineIntegarlNegativeRecordExperience;
        }
        if ((dirtyFlags & 0x3L) != 0)
        {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralView, integralViewIntegralViewAndroidStringMineIntegarlPositiveRecordExperienceJavaLangStringIntegralViewAndroidStringMineIntegarlNegativeRecordExperience);
            // The raw createTime goes to setTime along with the format pattern read from
            // resources, so a null record passes 0.
            TextBindingAdapter.setTime(this.timeView, recordCreateTime, timeView.getResources().getString(R.string.mine_time_format_integarl));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameView, recordTaskName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
