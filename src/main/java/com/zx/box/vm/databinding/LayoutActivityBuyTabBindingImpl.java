/*
 * Binds a tab strip layout to a CloudBuyGoodsViewModel, whose eight LiveData values drive the
 * views: tab count, current tab, three tab names and three "is new" flags. Tab count and current
 * tab together decide which of five tab groups is shown. Changes are recorded as bits in
 * mDirtyFlags: onFieldChange sets one bit per LiveData, setViewModel sets bit 8 and invalidateAll
 * sets bit 9. executeBindings then takes and clears the mask, rereads only the dirty values, moves
 * its LiveData observers onto them, and writes text, visibility and click listeners. Every child
 * tab shares one OnClickListenerImpl, which passes the clicked view to the view model's
 * clickTabItem.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;

public class LayoutActivityBuyTabBindingImpl extends LayoutActivityBuyTabBinding  {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no extra id-only
     * views to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the view found at slot N of the array from mapBindings. The
     * constructor fills it from that slot. The name suffix is therefore the slot index and says
     * nothing about position on screen.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.ImageView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.ImageView mboundView37;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.ImageView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.ImageView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private com.zx.box.vm.databinding.LayoutActivityBuyTabBindingImpl.OnClickListenerImpl mClickListener;

    /**
     * 45 is the size of the bindings array, so valid slots run from 0 to 44. A layout edit that
     * changes the count must match the casts in the private constructor.
     */
    public LayoutActivityBuyTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Builds the binding from the already mapped views. The array order is fixed: slot 0 is the
     * root layout, and each cast assumes that slot holds exactly that widget type.
     */
    private LayoutActivityBuyTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots. It matches local field ids 0 to 7 used by
        // onFieldChange and updateLiveDataRegistration. The views with ids are passed in the base
        // class's parameter order, so reordering these arguments would silently swap tabCenter3,
        // tabLeft2 and the other groups.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Each view's binding tag is cleared once the view has been taken from its slot. The tag
        // was only needed to map the view, and clearing it frees the tag slot.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.ImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.ImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.ImageView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Each group container loses its tag. Each child tab gets its position in its group as a
        // string tag: "0" and "1" for two-tab groups, "0", "1" and "2" for three-tab groups. The
        // shared listener hands the clicked view itself to clickTabItem, so the tag travels with
        // it.
        this.tabCenter3.setTag(null);
        this.tabCenter3Center.setTag("1");
        this.tabCenter3Left.setTag("0");
        this.tabCenter3Right.setTag("2");
        this.tabLeft2.setTag(null);
        this.tabLeft2Left.setTag("0");
        this.tabLeft2Right.setTag("1");
        this.tabLeft3.setTag(null);
        this.tabLeft3Center.setTag("1");
        this.tabLeft3Left.setTag("0");
        this.tabLeft3Right.setTag("2");
        this.tabRight2.setTag(null);
        this.tabRight2Left.setTag("0");
        this.tabRight2Right.setTag("1");
        this.tabRight3.setTag(null);
        this.tabRight3Center.setTag("1");
        this.tabRight3Left.setTag("0");
        this.tabRight3Right.setTag("2");
        // The root tag is set before invalidateAll, so the first rebind finds a complete binding.
        // That rebind runs with every flag-9 path enabled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x200 (flag 9) rather than OR-ing it in. Every top-level mask in
     * executeBindings except 0xaa800 includes 0x200, so the next pass rereads every value. 0xaa800
     * is reached through bits that the tab-size step sets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. No nested bindings exist here, so the mask
     * is the only thing checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for every other id so callers can tell the
     * variable was ignored. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 8 (0x100) lies in every 0x3xx mask. Setting a new or null view model therefore rereads
     * all eight LiveData values and reregisters every observer slot on the new model's objects.
     */
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. Each
     * case casts to the LiveData type stored in that slot and sets dirty bit 1 << id. Returning
     * true asks the base class to schedule a rebind, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTab1IsNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTab2Name((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTab1Name((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTab2IsNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTab0IsNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTab0Name((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, tabSize, sets bit 0x1. Only BR._all counts as a change; any other fieldId leaves the
     * mask alone and returns false.
     */
    private boolean onChangeViewModelTabSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, tab1IsNew, sets bit 0x2. That bit selects the badge block for tab 1 in
     * executeBindings.
     */
    private boolean onChangeViewModelTab1IsNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTab1IsNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, tab2Name, sets bit 0x4. That bit triggers a reread of the name and an update of the
     * three text views that show it.
     */
    private boolean onChangeViewModelTab2Name(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTab2Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, tab1Name, sets bit 0x8.
     */
    private boolean onChangeViewModelTab1Name(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTab1Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, curTab, sets bit 0x10. This bit sits only in the 0x311 mask, so a tab change reruns
     * the tab-size step, which is needed to set the bits that gate the curTab comparisons.
     */
    private boolean onChangeViewModelCurTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, tab2IsNew, sets bit 0x20.
     */
    private boolean onChangeViewModelTab2IsNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTab2IsNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, tab0IsNew, sets bit 0x40.
     */
    private boolean onChangeViewModelTab0IsNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTab0IsNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, tab0Name, sets bit 0x80.
     */
    private boolean onChangeViewModelTab0Name(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTab0Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, then works only from the copy. A LiveData change
     * that arrives during binding sets fresh bits and causes another pass instead of being lost.
     * The local copy also gains bits 0x400 to 0x80000, which exist only within this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTabSize = null;
        java.lang.Integer viewModelTabSizeGetValue = null;
        int viewModelTabSizeGetValue1 = 0;
        boolean viewModelTabSizeGetValueInt3 = false;
        boolean viewModelTabSizeGetValueInt2 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTab1IsNew = null;
        java.lang.Boolean viewModelTab1IsNewGetValue = null;
        boolean viewModelTab1IsNewGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTab2Name = null;
        java.lang.String viewModelTab2NameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTab1Name = null;
        java.lang.String viewModelTab1NameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTab2IsNew = null;
        java.lang.Boolean viewModelTab2IsNewGetValue = null;
        boolean viewModelTab2IsNewGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTab0IsNew = null;
        java.lang.Boolean viewModelTab0IsNewGetValue = null;
        boolean viewModelTab0IsNewGetValue1 = false;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelClickTabItem1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTab0Name = null;
        java.lang.String viewModelTab0NameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurTab = null;
        java.lang.Integer viewModelCurTabGetValue = null;
        int viewModelCurTabGetValue1 = 0;
        boolean viewModelCurTabGetValue1Int1 = false;
        boolean viewModelCurTabGetValue1Int2 = false;
        boolean viewModelCurTabGetValue1Int0 = false;
        boolean viewModelTabSizeGetValueInt3ViewModelCurTabInt1 = false;
        boolean viewModelTabSizeGetValueInt2ViewModelCurTabInt0 = false;
        boolean viewModelTabSizeGetValueInt3ViewModelCurTabInt0 = false;
        boolean viewModelTabSizeGetValueInt2ViewModelCurTabInt1 = false;
        boolean viewModelTabSizeGetValueInt3ViewModelCurTabInt2 = false;

        // 0x3ff covers flags 0 to 9. With no source bit set, every read below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x311 combines tabSize, curTab, viewModel and invalidateAll, any of which may change
            // which tab group is visible.
            if ((dirtyFlags & 0x311L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tabSize
                        viewModelTabSize = viewModel.getTabSize();
                    }
                    // Runs even when viewModel is null, so slot 0 is then given null and the
                    // observer on the previous tabSize LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelTabSize);


                    // safeUnbox below turns a null LiveData or a null value into 0. A missing tab
                    // size therefore counts as neither 2 nor 3, and every group ends up hidden.
                    if (viewModelTabSize != null) {
                        // read viewModel.tabSize.getValue()
                        viewModelTabSizeGetValue = viewModelTabSize.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabSize.getValue())
                    viewModelTabSizeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabSizeGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabSize.getValue()) == 3
                    viewModelTabSizeGetValueInt3 = (viewModelTabSizeGetValue1) == (3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabSize.getValue()) == 2
                    viewModelTabSizeGetValueInt2 = (viewModelTabSizeGetValue1) == (2);
                // Records the tabSize == 3 result as pass-local bits so that later curTab
                // comparisons run only when their result is used. With tabSize 3, bits 0x2000,
                // 0x8000 and 0x80000 enable the curTab == 2, == 1 and == 0 tests for the three-tab
                // groups. Otherwise 0x1000, 0x4000 and 0x40000 are set, and no mask below reads
                // them.
                if((dirtyFlags & 0x311L) != 0) {
                    if(viewModelTabSizeGetValueInt3) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Same for tabSize == 2. With tabSize 2, bit 0x800 enables curTab == 0 and bit
                // 0x20000 enables curTab == 1 for the two-tab groups. Example: tabSize 2 sets
                // 0x800 and 0x20000 here, plus 0x1000, 0x4000 and 0x40000 above.
                if((dirtyFlags & 0x311L) != 0) {
                    if(viewModelTabSizeGetValueInt2) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            }


            // 0x302 is tab1IsNew, viewModel or invalidateAll. A null value unboxes to false.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tab1IsNew
                        viewModelTab1IsNew = viewModel.getTab1IsNew();
                    }
                    updateLiveDataRegistration(1, viewModelTab1IsNew);


                    if (viewModelTab1IsNew != null) {
                        // read viewModel.tab1IsNew.getValue()
                        viewModelTab1IsNewGetValue = viewModelTab1IsNew.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tab1IsNew.getValue())
                    viewModelTab1IsNewGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTab1IsNewGetValue);
            }
            // 0x304 rereads tab2Name. The String is not unboxed, so a null name reaches setText as
            // null.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tab2Name
                        viewModelTab2Name = viewModel.getTab2Name();
                    }
                    updateLiveDataRegistration(2, viewModelTab2Name);


                    if (viewModelTab2Name != null) {
                        // read viewModel.tab2Name.getValue()
                        viewModelTab2NameGetValue = viewModelTab2Name.getValue();
                    }
            }
            // 0x308 rereads tab1Name the same way.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tab1Name
                        viewModelTab1Name = viewModel.getTab1Name();
                    }
                    updateLiveDataRegistration(3, viewModelTab1Name);


                    if (viewModelTab1Name != null) {
                        // read viewModel.tab1Name.getValue()
                        viewModelTab1NameGetValue = viewModelTab1Name.getValue();
                    }
            }
            // 0x320 rereads tab2IsNew, and null becomes false.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tab2IsNew
                        viewModelTab2IsNew = viewModel.getTab2IsNew();
                    }
                    updateLiveDataRegistration(5, viewModelTab2IsNew);


                    if (viewModelTab2IsNew != null) {
                        // read viewModel.tab2IsNew.getValue()
                        viewModelTab2IsNewGetValue = viewModelTab2IsNew.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tab2IsNew.getValue())
                    viewModelTab2IsNewGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTab2IsNewGetValue);
            }
            // 0x340 rereads tab0IsNew, and null becomes false.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tab0IsNew
                        viewModelTab0IsNew = viewModel.getTab0IsNew();
                    }
                    updateLiveDataRegistration(6, viewModelTab0IsNew);


                    if (viewModelTab0IsNew != null) {
                        // read viewModel.tab0IsNew.getValue()
                        viewModelTab0IsNewGetValue = viewModelTab0IsNew.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tab0IsNew.getValue())
                    viewModelTab0IsNewGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTab0IsNewGetValue);
            }
            // The click listener is rebuilt only when the view model itself changes or on
            // invalidateAll, not on LiveData changes. One OnClickListenerImpl instance is created
            // lazily and reused, and setValue repoints it. With a null viewModel this variable
            // stays null.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::clickTabItem
                        androidViewViewOnClickListenerViewModelClickTabItem1 = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(viewModel));
                    }
            }
            // 0x380 rereads tab0Name.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tab0Name
                        viewModelTab0Name = viewModel.getTab0Name();
                    }
                    updateLiveDataRegistration(7, viewModelTab0Name);


                    if (viewModelTab0Name != null) {
                        // read viewModel.tab0Name.getValue()
                        viewModelTab0NameGetValue = viewModelTab0Name.getValue();
                    }
            }
        }

        // 0xaa800 is the union of the bits set for tabSize 2 or 3. curTab is read and observed
        // only when one of those holds. Example: with tabSize 1, none of these bits is set, so
        // slot 4 is not updated in this pass and curTab is not reread.
        if ((dirtyFlags & 0xaa800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.curTab
                    viewModelCurTab = viewModel.getCurTab();
                }
                updateLiveDataRegistration(4, viewModelCurTab);


                // A null curTab value unboxes to 0 below, so it compares like the first tab.
                if (viewModelCurTab != null) {
                    // read viewModel.curTab.getValue()
                    viewModelCurTabGetValue = viewModelCurTab.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.curTab.getValue())
                viewModelCurTabGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurTabGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.curTab.getValue()) == 1
                viewModelCurTabGetValue1Int1 = ((dirtyFlags & 0x28000L) != 0) && (viewModelCurTabGetValue1) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.curTab.getValue()) == 2
                viewModelCurTabGetValue1Int2 = ((dirtyFlags & 0x2000L) != 0) && (viewModelCurTabGetValue1) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.curTab.getValue()) == 0
                viewModelCurTabGetValue1Int0 = ((dirtyFlags & 0x80800L) != 0) && (viewModelCurTabGetValue1) == (0);
        }

        // Combines tab size and current tab into one flag per group. Example: tabSize 2 and curTab
        // 1 gives only tabRight2 true. tabSize 3 and curTab 2 gives only tabRight3 true. A tab
        // size other than 2 or 3 makes all five false.
        if ((dirtyFlags & 0x311L) != 0) {

                // read viewModel.tabSize.getValue() == 3 ? (viewModel.curTab.getValue() == 2) : false
                viewModelTabSizeGetValueInt3ViewModelCurTabInt2 = ((viewModelTabSizeGetValueInt3) ? (viewModelCurTabGetValue1Int2) : (false));
                // read viewModel.tabSize.getValue() == 2 ? (viewModel.curTab.getValue() == 0) : false
                viewModelTabSizeGetValueInt2ViewModelCurTabInt0 = ((viewModelTabSizeGetValueInt2) ? (viewModelCurTabGetValue1Int0) : (false));
                // read viewModel.tabSize.getValue() == 3 ? (viewModel.curTab.getValue() == 1) : false
                viewModelTabSizeGetValueInt3ViewModelCurTabInt1 = ((viewModelTabSizeGetValueInt3) ? (viewModelCurTabGetValue1Int1) : (false));
                // read viewModel.tabSize.getValue() == 3 ? (viewModel.curTab.getValue() == 0) : false
                viewModelTabSizeGetValueInt3ViewModelCurTabInt0 = ((viewModelTabSizeGetValueInt3) ? (viewModelCurTabGetValue1Int0) : (false));
                // read viewModel.tabSize.getValue() == 2 ? (viewModel.curTab.getValue() == 1) : false
                viewModelTabSizeGetValueInt2ViewModelCurTabInt1 = ((viewModelTabSizeGetValueInt2) ? (viewModelCurTabGetValue1Int1) : (false));
        }
        // The tab0IsNew result is passed to CommonBindingAdapter.isShow for five image views, one
        // per group that has a first tab.
        if ((dirtyFlags & 0x340L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView10, viewModelTab0IsNewGetValue1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView17, viewModelTab0IsNewGetValue1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView24, viewModelTab0IsNewGetValue1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView37, viewModelTab0IsNewGetValue1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView41, viewModelTab0IsNewGetValue1);
        }
        // tab2Name goes to three text views, one in each three-tab group. tab0Name and tab1Name
        // each go to five.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTab2NameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelTab2NameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTab2NameGetValue);
        }
        // The tab2IsNew result goes to the three image views that sit next to the tab2Name texts.
        if ((dirtyFlags & 0x320L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView14, viewModelTab2IsNewGetValue1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView30, viewModelTab2IsNewGetValue1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView4, viewModelTab2IsNewGetValue1);
        }
        // tab0Name is written to the five first-tab text views, in both the two-tab and the
        // three-tab groups.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTab0NameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelTab0NameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, viewModelTab0NameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, viewModelTab0NameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTab0NameGetValue);
        }
        // tab1Name is written to the five second-tab text views.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelTab1NameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelTab1NameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewModelTab1NameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, viewModelTab1NameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTab1NameGetValue);
        }
        // The tab1IsNew result is passed to isShow for five image views.
        if ((dirtyFlags & 0x302L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView20, viewModelTab1IsNewGetValue1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView27, viewModelTab1IsNewGetValue1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView34, viewModelTab1IsNewGetValue1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView44, viewModelTab1IsNewGetValue1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView7, viewModelTab1IsNewGetValue1);
        }
        // Each group container gets its combined flag from the step above. Rerunning this whenever
        // tabSize or curTab changes keeps the group choice current.
        if ((dirtyFlags & 0x311L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tabCenter3, viewModelTabSizeGetValueInt3ViewModelCurTabInt1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tabLeft2, viewModelTabSizeGetValueInt2ViewModelCurTabInt0);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tabLeft3, viewModelTabSizeGetValueInt3ViewModelCurTabInt0);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tabRight2, viewModelTabSizeGetValueInt2ViewModelCurTabInt1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tabRight3, viewModelTabSizeGetValueInt3ViewModelCurTabInt2);
        }
        // Every child tab gets the same listener, or null when there is no view model. Clicks are
        // told apart only by the clicked view passed to clickTabItem.
        if ((dirtyFlags & 0x300L) != 0) {

            this.tabCenter3Center.setOnClickListener(androidViewViewOnClickListenerViewModelClickTabItem1);
            this.tabCenter3Left.setOnClickListener(androidViewViewOnClickListenerViewModelClickTabItem1);
            this.tabCenter3Right.setOnClickListener(androidViewViewOnClickListenerViewModelClickTabItem1);
            this.tabLeft2Left.setOnClickListener(androidViewViewOnClickListenerViewModelClickTabItem1);
            this.tabLeft2Right.setOnClickListener(androidViewViewOnClickListenerViewModelClickTabItem1);
            this.tabLeft3Center.setOnClickListener(androidViewViewOnClickListenerViewModelClickTabItem1);
            this.tabLeft3Left.setOnClickListener(androidViewViewOnClickListenerViewModelClickTabItem1);
            this.tabLeft3Right.setOnClickListener(androidViewViewOnClickListenerViewModelClickTabItem1);
            this.tabRight2Left.setOnClickListener(androidViewViewOnClickListenerViewModelClickTabItem1);
            this.tabRight2Right.setOnClickListener(androidViewViewOnClickListenerViewModelClickTabItem1);
            this.tabRight3Center.setOnClickListener(androidViewViewOnClickListenerViewModelClickTabItem1);
            this.tabRight3Left.setOnClickListener(androidViewViewOnClickListenerViewModelClickTabItem1);
            this.tabRight3Right.setOnClickListener(androidViewViewOnClickListenerViewModelClickTabItem1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each setValue, and one
         * instance serves every tab view.
         */
        private com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel value;
        /**
         * Returning null for a null value means the views get no listener at all rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Hands the clicked view to clickTabItem unchanged. Its tag, set in the binding's
         * constructor, is its position in its group.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickTabItem(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabSize
        flag 1 (0x2L): viewModel.tab1IsNew
        flag 2 (0x4L): viewModel.tab2Name
        flag 3 (0x8L): viewModel.tab1Name
        flag 4 (0x10L): viewModel.curTab
        flag 5 (0x20L): viewModel.tab2IsNew
        flag 6 (0x40L): viewModel.tab0IsNew
        flag 7 (0x80L): viewModel.tab0Name
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
