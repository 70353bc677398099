/*
 * Keeps the main_activity_main views in step with a MainViewModel. setData stores the model and
 * marks it dirty, and LiveData changes to its isMarket value set another flag through
 * onFieldChange. executeBindings reads and clears the flags under the object's lock and then
 * updates the views. The isMarket value drives two views in opposite ways, and the included bottom
 * navigation binding receives the same model, lifecycle owner and pending work.
 */
package com.zx.box.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zx.box.main.BR;
import com.zx.box.main.R;
import com.zx.box.main.vm.MainViewModel;

public class MainActivityMainBindingImpl extends MainActivityMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six binding slots: 0 is the root, 1 is vBg, 2 is llBottomNav, 3 is the included
    // bottom nav binding placed inside slot 2, and 4 and 5 are the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, 
            new String[] {"main_layout_bottom_nav_new"},
            new int[] {3},
            new int[] {com.zx.box.main.R.layout.main_layout_bottom_nav_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_main, 4);
    sViewsWithIds.put(R.id.v_bg_divider, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /* flag mapping
        flag 0 (0x1L): layoutBottomNav
        flag 1 (0x2L): data.isMarket
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public MainActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed slots: 0 for the included binding and 1 for the isMarket
    // LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.zx.box.main.databinding.MainLayoutBottomNavNewBinding) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    setContainedBinding(this.layoutBottomNav);
    this.llBottomNav.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only the 0x8 flag is enough to refresh everything, because both masks in
        // executeBindings, 0xe and 0xc, include it.
        mDirtyFlags = 0x8L;
    }
    layoutBottomNav.invalidateAll();
    requestRebind();
  }

  /**
   * Pending work in the included binding counts as well, so the answer also covers the bottom nav.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutBottomNav.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutBottomNav((com.zx.box.main.databinding.MainLayoutBottomNavNewBinding) object, fieldId);
      case 1 :
        return onChangeDataIsMarket((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Both change handlers react only to BR._all, so a change to a single property of the observed
   * object marks nothing dirty.
   */
  private boolean onChangeLayoutBottomNav(com.zx.box.main.databinding.MainLayoutBottomNavNewBinding LayoutBottomNav, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataIsMarket(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsMarket, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Returns false for any id other than BR.data, which tells callers the variable is not part of
   * this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.zx.box.main.vm.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MainViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  /**
   * Passes the owner on so that LiveData used by the included layout is observed with the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutBottomNav.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.main.vm.MainViewModel data = mData;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsMarket = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxDataIsMarket = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxBoolean1 = false;

    // After setData the flags are 0x4, and 0x4 & 0xe is non-zero, so isMarket is read again. After
    // only an isMarket change the flags are 0x2, which enters this block but not the 0xc block
    // below.
    if ((dirtyFlags & 0xeL) != 0) {



        if (data != null) {
          // read data.isMarket
          dataIsMarket = data.isMarket();
        }
        // The LiveData is registered in slot 1 even when it is null, which replaces whatever the
        // slot observed before, so a new model stops updates from the old one.
        updateLiveDataRegistration(1, dataIsMarket);


        // read androidx.databinding.ViewDataBinding.safeUnbox(data.isMarket)
        androidxDatabindingViewDataBindingSafeUnboxDataIsMarket = androidx.databinding.ViewDataBinding.safeUnbox(dataIsMarket != null ? dataIsMarket.getValue() : null);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isMarket)
        androidxDatabindingViewDataBindingSafeUnboxBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxDataIsMarket);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.layoutBottomNav.setData(data);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // A null model, null LiveData or null value unboxes to false, which gives the bottom nav
      // root true and vBg false; a true isMarket reverses both.
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutBottomNav.getRoot(), androidxDatabindingViewDataBindingSafeUnboxBoolean1);
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vBg, androidxDatabindingViewDataBindingSafeUnboxDataIsMarket);
    }
    // Runs the included binding's own pending updates after it has been given the model above.
    executeBindingsOn(layoutBottomNav);
  }
}
