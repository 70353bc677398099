/*
 * Binds one GiftListItem to the gift row: name and content go to two private text views, and
 * receiveStatus drives the state button's label, background and text color. dirtyFlags uses 0x1
 * for setData and 0x2 for invalidateAll, and any bit under 0x3 rewrites all five view properties
 * at once. The item holds no observables, so only setData or invalidateAll, followed by the rebind
 * they request, refresh the row. In executeBindings, helper bits 0x10 and above are ORed into the
 * local copy to choose branches: the label depends on status 0, status 1, or any other value,
 * while the background and color depend on a match with ButtonState.VIEW's code.
 */
package com.zx.cloudgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;
import com.zx.cloudgame.model.ButtonState;
import com.zx.cloudgame.model.GiftListItem;

public class GameItemMenuGiftGainBindingImpl extends GameItemMenuGiftGainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings places iv_menu_gift at index 4 by id; the other four views come from layout tags
    // at 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_menu_gift, 4);
  }

  /**
   * Kept private because the base type exposes only the button, root and image.
   */
  @NonNull
  private final TextView tvGiftName;

  @NonNull
  private final TextView tvGiftContent;

  private long dirtyFlags = -1L;

  public GameItemMenuGiftGainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GameItemMenuGiftGainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange below always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        );
    this.btnGiftState.setTag(null);
    this.clRoot.setTag(null);
    this.tvGiftName = (android.widget.TextView) bindings[1];
    this.tvGiftName.setTag(null);
    this.tvGiftContent = (android.widget.TextView) bindings[2];
    this.tvGiftContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits; 0x2 falls under mask 0x3, so every view is rewritten.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the data variable is accepted; any other id returns false.
    if (BR.data == variableId) {
      setData((GiftListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GiftListItem Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 alone is enough for a full rewrite, because every view update is gated by mask
      // 0x3.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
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
      // Snapshots and clears under the lock, so a setData arriving mid-pass sets a new bit and
      // triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int buttonStateViewCode = 0;
    java.lang.String dataGiftContent = null;
    int dataReceiveStatus = 0;
    boolean dataReceiveStatusInt0 = false;
    boolean dataReceiveStatusInt1 = false;
    java.lang.String copyOrDownloadText = null;
    int btnGiftStateTextColor = 0;
    boolean dataReceiveStatusIsView = false;
    com.zx.cloudgame.model.GiftListItem data = mData;
    java.lang.String dataGiftName = null;
    android.graphics.drawable.Drawable btnGiftStateBackground = null;
    java.lang.String btnGiftStateText = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // read ButtonState.VIEW.getCode()
        buttonStateViewCode = ButtonState.VIEW.getCode();
        // With null data, receiveStatus stays 0 and the name and content stay null, so the button
        // shows the status-0 label.
        if (data != null) {
          // read data.giftContent
          dataGiftContent = data.getGiftContent();
          // read data.receiveStatus
          dataReceiveStatus = data.getReceiveStatus();
          // read data.giftName
          dataGiftName = data.getGiftName();
        }


        // read (data.receiveStatus) == (0)
        dataReceiveStatusInt0 = (dataReceiveStatus) == (0);
        // read (data.receiveStatus) == (ButtonState.VIEW.getCode())
        dataReceiveStatusIsView = (dataReceiveStatus) == (buttonStateViewCode);
      // Status 0 sets 0x20. Any other status sets 0x10, which alone triggers the status-1 check
      // below.
      if((dirtyFlags & 0x3L) != 0) {
        if(dataReceiveStatusInt0) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        // A status equal to ButtonState.VIEW's code gives bg_btn_gift_view and cl_FF6611; any
        // other status gives bg_btn_menu_gain and cl_white.
        if(dataReceiveStatusIsView) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x100L;
        }
      }


        // read (data.receiveStatus) == (ButtonState.VIEW.getCode()) ? @drawable/bg_btn_gift_view : @drawable/bg_btn_menu_gain
        btnGiftStateBackground = ((dataReceiveStatusIsView) ? (AppCompatResources.getDrawable(btnGiftState.getContext(), R.drawable.bg_btn_gift_view)) : (AppCompatResources.getDrawable(btnGiftState.getContext(), R.drawable.bg_btn_menu_gain)));
        // read (data.receiveStatus) == (ButtonState.VIEW.getCode()) ? @color/cl_FF6611 : @color/cl_white
        btnGiftStateTextColor = ((dataReceiveStatusIsView) ? (getColorFromResource(btnGiftState, R.color.cl_FF6611)) : (getColorFromResource(btnGiftState, R.color.cl_white)));
    }
    // set only when the receive status is not 0
    if ((dirtyFlags & 0x10L) != 0) {

          // read (data.receiveStatus) == (1)
          dataReceiveStatusInt1 = (dataReceiveStatus) == (1);
        if((dirtyFlags & 0x10L) != 0) {
          // Example: status 1 sets 0x80 and picks the first string of the pair; status 2 sets 0x40
          // and picks the second.
          if(dataReceiveStatusInt1) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }


          // read (data.receiveStatus) == (1) ? "copy" : "download"
          copyOrDownloadText = ((dataReceiveStatusInt1) ? ("\u590d\u5236") : ("\u4e0b\u8f7d"));
    }
    // Example: status 0 takes the separate status-0 string, and copyOrDownloadText stays null and
    // unused. Status 1 or 2 takes the string chosen above.
    if ((dirtyFlags & 0x3L) != 0) {

            // read data.receiveStatus == 0 ? "receive" : copy or download text
            btnGiftStateText = ((dataReceiveStatusInt0) ? ("\u9886\u53d6") : (copyOrDownloadText));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All five updates run together whenever bit 0x1 or 0x2 was set; there is no partial
        // refresh.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnGiftState, btnGiftStateBackground);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGiftState, btnGiftStateText);
        // The color comes from the resource chosen by the VIEW-code match, fetched through the
        // button's own context.
        this.btnGiftState.setTextColor(btnGiftStateTextColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, dataGiftName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftContent, dataGiftContent);
    }
  }
}
