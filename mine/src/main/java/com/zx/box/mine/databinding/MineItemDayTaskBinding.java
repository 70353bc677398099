/*
 * Declares the views of one task row, a name text, an ex text, a score text and a CommonButtonView
 * for the status, plus the TaskVo bound to them. A subclass passes the views in and implements
 * setTask; getTask returns the field as last assigned.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.mine.model.TaskVo;

public abstract class MineItemDayTaskBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView exText;
  @NonNull
  public final CommonButtonView statusButton;
  @NonNull
  public final AppCompatTextView scoreText;
  @NonNull
  public final AppCompatTextView taskNameText;
  /**
   * Set by the subclass's setTask, which then marks the binding dirty and schedules a rebind.
   */
  @Bindable
    public TaskVo mTask;
    public MineItemDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView exText,
        CommonButtonView statusButton, AppCompatTextView scoreText,
        AppCompatTextView taskNameText) {
        // _localFieldCount is the number of observable slots; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.exText = exText;
        this.statusButton = statusButton;
        this.scoreText = scoreText;
        this.taskNameText = taskNameText;
    }
    public abstract void setTask(@Nullable TaskVo task);

    @Nullable
    public TaskVo getTask() {
        return mTask;
    }
}
