/*
 * Binds the game_dialog_tips_queuing layout to a CloudGameViewModel with the same slot numbers,
 * flags and text logic as GameDialogTipsQueuingBindingImpl. The data variable and its
 * CurrQueuingNum LiveData each set a dirty bit and request a rebind. The next executeBindings pass
 * observes the current LiveData, reads the count and writes a formatted tip into tvContent. The
 * other located views are held for callers but are not filled here.
 */
package com.zx.cloudgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;
import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public class GameDialogTipsQueuingBindingLandImpl extends GameDialogTipsQueuingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so the include table is null.
        sIncludes = null;
        // Slots 2–5 are found by view id; the root (0) and tvContent (1) are located without this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ns_content, 3);
        sViewsWithIds.put(R.id.cl_expand, 4);
        sViewsWithIds.put(R.id.btn_positive, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public GameDialogTipsQueuingBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a six-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameDialogTipsQueuingBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the CurrQueuingNum LiveData under id 0.
        super(bindingComponent, root, 1
            , (CommonButtonView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (MaxNestedScrollView) bindings[3]
            , (HtmlTagTextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marker tags are reset after lookup, so getTag() on the root and tvContent returns null.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is inside the 0x7 mask used in executeBindings, so it forces the
                // first full fill.
                mDirtyFlags = 0x4L;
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
        if (BR.data == variableId) {
            setData((CloudGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CloudGameViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // With 0x2 set, the next pass reads CurrQueuingNum from the new object and
            // re-registers the id-0 observer on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrQueuingNum((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrQueuingNum(MutableLiveData<Integer> DataCurrQueuingNum, int fieldId) {
        // Every LiveData update is reported with BR._all, so each count change sets 0x1 and
        // returns true to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps bits set during this pass for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataQueueTipText = null;
        Integer dataCurrQueuingNumGetValue = null;
        MutableLiveData<Integer> dataCurrQueuingNum = null;
        CloudGameViewModel data = mData;

        // 0x7 includes every flag bit, so any change, for example only 0x1 after a new count,
        // rebuilds the text.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (data != null) {
                        // read Data.CurrQueuingNum
                        dataCurrQueuingNum = data.getCurrQueuingNum();
                    }
                    // Called with null when there is no data object, which removes any earlier
                    // observer on id 0.
                    updateLiveDataRegistration(0, dataCurrQueuingNum);


                    if (dataCurrQueuingNum != null) {
                        // read Data.CurrQueuingNum.getValue()
                        dataCurrQueuingNumGetValue = dataCurrQueuingNum.getValue();
                    }


                    // format R.string.game_queue_tip with Data.CurrQueuingNum.getValue()
                    dataQueueTipText = String.format(tvContent.getResources().getString(R.string.game_queue_tip), dataCurrQueuingNumGetValue);
        }
        // Uses the same 0x7 mask, so the text written is always the string built just above.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, dataQueueTipText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.CurrQueuingNum
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
