/*
 * Binds one sort option, a GameSortVo, to a row that holds a name label, a pair of selection
 * markers at its start and end, and up and down markers. setItem and changes to the item's three
 * observable Boolean fields OR a bit into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, re-reads only the item properties whose bits are set,
 * moves its listeners onto the current item's fields, and then pushes the values into the views.
 * The constructor calls invalidateAll, so the first pass refreshes every view.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameAdapterGameSortBindingImpl extends GameAdapterGameSortBinding {

    /**
     * Both tables are null, so mapBindings fills its slots only from the views the layout tags as
     * bound, and no view is looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View selectIndicatorStart;
    @NonNull
    private final android.view.View upIndicator;
    @NonNull
    private final android.view.View downIndicator;
    @NonNull
    private final android.view.View selectIndicatorEnd;
    @NonNull
    private final android.widget.TextView nameText;

    // pending rebind flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public GameAdapterGameSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the six views come back at indices 0 to 5, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameAdapterGameSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, 0 to 2, that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, so the view
        // carries no layout tag once it is bound.
        this.rootLayout.setTag(null);
        this.selectIndicatorStart = (android.view.View) bindings[1];
        this.selectIndicatorStart.setTag(null);
        this.upIndicator = (android.view.View) bindings[2];
        this.upIndicator.setTag(null);
        this.downIndicator = (android.view.View) bindings[3];
        this.downIndicator.setTag(null);
        this.selectIndicatorEnd = (android.view.View) bindings[4];
        this.selectIndicatorEnd.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views never show layout defaults once a frame is
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x10 appears in every mask that
                // executeBindings tests (0x1f, 0x19, 0x18, 0x1a and 0x1c), so it already covers
                // any bits that were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the invalidate-all bit 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false so the caller knows the binding has
        // no such variable, and a value of the wrong type fails in the cast.
        if (BR.item == variableId) {
            setItem((com.zx.box.game.vo.GameSortVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.game.vo.GameSortVo Item) {
        // The item is stored without updateRegistration because only its inner ObservableFields
        // are watched, and executeBindings registers those.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is part of the masks 0x19, 0x18, 0x1a and 0x1c, so a new item refreshes the
            // name and every marker.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // selectUp, 1 is selectDown and 2 is isSelect.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectUp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSelectDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectUp(androidx.databinding.ObservableField<java.lang.Boolean> SelectUp, int fieldId) {
        // A whole-value change arrives as BR._all. Any other id returns false and schedules no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectDown(androidx.databinding.ObservableField<java.lang.Boolean> SelectDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelect(androidx.databinding.ObservableField<java.lang.Boolean> Select, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // while the views are updating sets fresh bits and causes another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.game.vo.GameSortVo item = mItem;
        boolean itemSelectUpGet = false;
        java.lang.String itemName = null;
        boolean itemSelectDownGet = false;
        boolean ViewDataBindingSafeUnboxisSelectGet = false;
        int nameTextAndroidColorClFF6611AndroidColorClJavaLangObjectNull = 0;

        // 0x1f covers bits 0 to 4, which are all the bits stored in mDirtyFlags. Bits 0x20 and
        // 0x40 are only added to the local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is selectUp (0x1), item (0x8) and invalidate-all (0x10). For example, if only
            // selectDown changed (0x2), this block and the update of the up marker are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> itemSelectUp = null;
                    if (item != null) {
                        // read item.selectUp
                        itemSelectUp = item.isSelectUp();
                    }
                    // Moves the slot 0 listener to the current field, and a null field just drops
                    // it, so a replaced item's field stops causing rebinds. safeUnbox below turns
                    // a null field or a null value into false.
                    updateRegistration(0, itemSelectUp);


                    // read item.selectUp.get()
                    itemSelectUpGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectUp != null ? itemSelectUp.get() : null);
            }
            // 0x18 is item and invalidate-all. The name is a plain getter with no listener, so
            // only a new item or a full rebind reads it again.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            // 0x1a is selectDown (0x2), item and invalidate-all. This is handled the same way as
            // selectUp, but in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> itemSelectDown = null;
                    if (item != null) {
                        // read item.selectDown
                        itemSelectDown = item.isSelectDown();
                    }
                    updateRegistration(1, itemSelectDown);


                    // read item.selectDown.get()
                    itemSelectDownGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectDown != null ? itemSelectDown.get() : null);
            }
            // 0x1c is isSelect (0x4), item and invalidate-all. The selected state drives both side
            // markers and the text colour.
            if ((dirtyFlags & 0x1cL) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> itemIsSelect = null;
                    if (item != null) {
                        // read item.isSelect
                        itemIsSelect = item.isSelect();
                    }
                    updateRegistration(2, itemIsSelect);


                    // read item.isSelect.get()
                    ViewDataBindingSafeUnboxisSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(itemIsSelect != null ? itemIsSelect.get() : null);
                // The branch that was taken is recorded only in the local flags: 0x40 when the row
                // is selected and 0x20 when it is not.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewDataBindingSafeUnboxisSelectGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read ViewDataBindingSafeUnboxisSelectGet ? @color/cl_FF6611 : @color/cl_6D6D72
                    nameTextAndroidColorClFF6611AndroidColorClJavaLangObjectNull = ViewDataBindingSafeUnboxisSelectGet ? getColorFromResource(nameText, R.color.cl_FF6611) : getColorFromResource(nameText, R.color.cl_6D6D72);
            }
        }
        // For example, if isSelect holds true, both side markers are shown and the name turns to
        // R.color.cl_FF6611. If it holds false or null, both are hidden and the name uses
        // R.color.cl_6D6D72.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.selectIndicatorStart, ViewDataBindingSafeUnboxisSelectGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.selectIndicatorEnd, ViewDataBindingSafeUnboxisSelectGet);
            this.nameText.setTextColor(nameTextAndroidColorClFF6611AndroidColorClJavaLangObjectNull);
        }
        // This shares mask 0x19 with the block that computed itemSelectUpGet, so the value is
        // always fresh when it is used here.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.upIndicator, itemSelectUpGet);
        }
        // This uses the same mask as the selectDown read above, so only that field, a new item or
        // a full rebind moves this marker.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.downIndicator, itemSelectDownGet);
        }
        // A null item leaves itemName null, and that null is passed to setText as it is.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.selectUp
        flag 1 (0x2L): item.selectDown
        flag 2 (0x4L): item.isSelect
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(item.isSelect.get()) ? @color/cl_FF6611 : @color/cl_6D6D72
        flag 6 (0x40L): safeUnbox(item.isSelect.get()) ? @color/cl_FF6611 : @color/cl_6D6D72
      flag mapping end*/
}
