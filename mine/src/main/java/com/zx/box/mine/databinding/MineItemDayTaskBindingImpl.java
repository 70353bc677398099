/*
 * Fills one task row from a TaskVo: the name text directly, score and ex texts formatted through
 * string resources, and the status button through ResourceBindingAdapter.setStatus. No fields are
 * observed, so only setTask and invalidateAll cause a rebind, and changes inside a TaskVo after
 * binding show up only when setTask is called again.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.mine.R;
import com.zx.box.mine.model.TaskVo;

import com.zx.box.mine.BR;
import com.zx.box.mine.util.binding.ResourceBindingAdapter;

public class MineItemDayTaskBindingImpl extends MineItemDayTaskBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public MineItemDayTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: root at index 0, taskNameText at 1, exText at 2, scoreText at 3,
        // statusButton at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MineItemDayTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (CommonButtonView) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.exText.setTag(null);
        this.statusButton.setTag(null);
        this.scoreText.setTag(null);
        this.taskNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is inside the 0x3 mask of executeBindings, so the first pass sets
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.task is accepted. Other ids return false.
        if (BR.task == variableId) {
            setTask((TaskVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable TaskVo Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 0 (0x1) also falls in 0x3, so a new task rewrites all four views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskVo task = mTask;
        // These defaults are used when the task is null: score and ex are formatted as 0, status 0
        // goes to setStatus and the name text gets null.
        int taskScore = 0;
        int taskStatus = 0;
        int taskEx = 0;
        String taskName = null;
        String scoreTextValue = null;
        String exTextValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (task != null) {
                // read task.score, task.status, task.taskName, task.ex
                taskScore = task.getScore();
                taskStatus = task.getStatus();
                taskName = task.getTaskName();
                taskEx = task.getEx();
            }
            // The score is boxed as the format argument, so a score of 15 fills
            // R.string.mine_task_score with 15; the ex text is built the same way.
            scoreTextValue = this.scoreText.getResources().getString(R.string.mine_task_score, Integer.valueOf(taskScore));
            exTextValue = this.exText.getResources().getString(R.string.mine_task_ex, Integer.valueOf(taskEx));
        }
        // Same mask as the read block, so the texts and status are always set together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.exText, exTextValue);
            ResourceBindingAdapter.setStatus(this.statusButton, taskStatus);
            TextViewBindingAdapter.setText(this.scoreText, scoreTextValue);
            TextViewBindingAdapter.setText(this.taskNameText, taskName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
