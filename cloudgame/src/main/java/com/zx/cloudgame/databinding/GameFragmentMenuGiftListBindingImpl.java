/*
 * Keeps the gift-list menu in step with a CloudGameViewModel: each of two LiveData lists drives a
 * label, a title, a RecyclerView and their visibility. setData, invalidateAll and the LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits and refreshes just the views whose sources changed. Bit 0x1 stands for
 * giftList, 0x2 for freeGiftList, 0x4 for the view model itself and 0x8 for a full refresh. Every
 * access to mDirtyFlags is synchronized on the instance, so a change flagged while a pass runs is
 * not lost.
 */
package com.zx.cloudgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.cloudgame.BR;

public class GameFragmentMenuGiftListBindingImpl extends GameFragmentMenuGiftListBinding {

  /**
   * Both are null: the layout has no included layouts and no view is looked up by id, so every
   * bound view is found by its binding tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.TextView tvGainAtOnceTitle;
  @NonNull
  private final android.widget.TextView tvGainDownloadTitle;

  /**
   * -1L sets every bit, but the constructor's invalidateAll replaces it with 0x8 before the first
   * pass.
   */
  private long mDirtyFlags = -1L;

  public GameFragmentMenuGiftListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills seven slots: 0 root layout, 1 ivLabelFree, 2 tvGainAtOnceTitle, 3
    // rvGiftGainAtOnce, 4 ivLabelShare, 5 tvGainDownloadTitle, 6 rvGiftGainDownload.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private GameFragmentMenuGiftListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of LiveData slots: slot 0 watches giftList and slot 1 watches freeGiftList.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[6]);
    // Clears the binding tags that mapBindings used to find these views.
    this.ivLabelFree.setTag(null);
    this.ivLabelShare.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvGainAtOnceTitle = (android.widget.TextView) bindings[2];
    this.tvGainAtOnceTitle.setTag(null);
    this.tvGainDownloadTitle = (android.widget.TextView) bindings[5];
    this.tvGainDownloadTitle.setTag(null);
    this.rvGiftGainAtOnce.setTag(null);
    this.rvGiftGainDownload.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both the 0xd and 0xe masks, so both list groups are recomputed.
        mDirtyFlags = 0x8L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration; any other slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeGiftList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.GiftListItem>>) object, fieldId);
      case 1 :
        return onChangeFreeGiftList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.GiftListItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGiftList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.GiftListItem>> GiftList, int fieldId) {
    // Only a whole-value change counts; the bit makes the next pass recompute the giftList group,
    // and returning true lets the base class schedule that pass.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFreeGiftList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.GiftListItem>> FreeGiftList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable com.zx.cloudgame.ui.CloudGameViewModel Data) {
    // Bit 0x4 lies in both masks, so a new view model makes both LiveData fields be re-read and
    // the observers move to them.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.data == variableId) {
      setData((com.zx.cloudgame.ui.CloudGameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Snapshots and clears the shared flags under the lock, so a change arriving during this pass
    // sets new bits and asks for another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.zx.cloudgame.model.GiftListItem> dataGiftListGetValue = null;
    boolean dataGiftListGetValueSizeInt0 = false;
    com.zx.cloudgame.ui.CloudGameViewModel data = mData;
    androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.GiftListItem>> dataFreeGiftList = null;
    int dataGiftListGetValueSize = 0;
    androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.GiftListItem>> dataGiftList = null;
    java.util.List<com.zx.cloudgame.model.GiftListItem> dataFreeGiftListGetValue = null;
    int dataFreeGiftListGetValueSize = 0;
    boolean dataFreeGiftListGetValueSizeInt0 = false;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd = 0x1 | 0x4 | 0x8: giftList changed, the view model was replaced, or a full refresh
        // was asked for.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.giftList
                    dataGiftList = data.getGiftList();
                }
            // Points slot 0 at the current LiveData, also when it is null, so the list of a
            // replaced view model no longer triggers updates.
            updateLiveDataRegistration(0, dataGiftList);


            if (dataGiftList != null) {
                // read data.giftList.getValue()
                dataGiftListGetValue = dataGiftList.getValue();
            }


            if (dataGiftListGetValue != null) {
                // read data.giftList.getValue().size()
                dataGiftListGetValueSize = dataGiftListGetValue.size();
            }


            // A null LiveData or null list leaves the size at 0: a null list gives false, a list
            // of 3 items gives true.
            dataGiftListGetValueSizeInt0 = dataGiftListGetValueSize > 0;
        }
        // 0xe = 0x2 | 0x4 | 0x8, the same steps for freeGiftList in slot 1.
        if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.freeGiftList
                    dataFreeGiftList = data.getFreeGiftList();
                }
            updateLiveDataRegistration(1, dataFreeGiftList);


            if (dataFreeGiftList != null) {
                // read data.freeGiftList.getValue()
                dataFreeGiftListGetValue = dataFreeGiftList.getValue();
            }


            if (dataFreeGiftListGetValue != null) {
                // read data.freeGiftList.getValue().size()
                dataFreeGiftListGetValueSize = dataFreeGiftListGetValue.size();
            }


            dataFreeGiftListGetValueSizeInt0 = dataFreeGiftListGetValueSize > 0;
        }
    }
    // freeGiftList feeds ivLabelFree, the gain-at-once title and rvGiftGainAtOnce; all three take
    // the same non-empty flag, so they switch together.
    if ((dirtyFlags & 0xeL) != 0) {

        CommonBindingAdapter.isShow(this.ivLabelFree, dataFreeGiftListGetValueSizeInt0);
        CommonBindingAdapter.isShow(this.tvGainAtOnceTitle, dataFreeGiftListGetValueSizeInt0);
        // The list reference is handed over as is, null included.
        RecyclerViewBindingAdapter.data(this.rvGiftGainAtOnce, dataFreeGiftListGetValue);
        CommonBindingAdapter.isShow(this.rvGiftGainAtOnce, dataFreeGiftListGetValueSizeInt0);
    }
    // giftList feeds ivLabelShare, the download title and rvGiftGainDownload in the same way.
    if ((dirtyFlags & 0xdL) != 0) {

        CommonBindingAdapter.isShow(this.ivLabelShare, dataGiftListGetValueSizeInt0);
        CommonBindingAdapter.isShow(this.tvGainDownloadTitle, dataGiftListGetValueSizeInt0);
        RecyclerViewBindingAdapter.data(this.rvGiftGainDownload, dataGiftListGetValue);
        CommonBindingAdapter.isShow(this.rvGiftGainDownload, dataGiftListGetValueSizeInt0);
    }
  }
}
