/*
 * Holds the three text views of a record row and the UserLevelRecordVo bound to them. The concrete
 * subclass looks the views up and implements setRecord, which stores the record and schedules a
 * rebind. getRecord only returns the stored field.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.model.UserLevelRecordVo;

public abstract class MineItemGrowRecordBinding extends ViewDataBinding
{

    @NonNull
    public final AppCompatTextView integralView;

    @NonNull
    public final AppCompatTextView timeView;

    @NonNull
    public final AppCompatTextView taskNameView;

    /**
     * mRecord is written by the subclass's setRecord and read by its executeBindings, and it may
     * be null.
     */
    @Bindable
    public UserLevelRecordVo mRecord;

    public abstract void setRecord(@Nullable UserLevelRecordVo record);

    /**
     * The subclass passes in views it has already taken from its bindings array. Each one must be
     * non-null, as the field annotations require.
     */
    public MineItemGrowRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatTextView integralView, AppCompatTextView timeView, AppCompatTextView taskNameView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.integralView = integralView;
        this.timeView = timeView;
        this.taskNameView = taskNameView;
    }

    @Nullable
    public UserLevelRecordVo getRecord() {
        return mRecord;
    }
}
