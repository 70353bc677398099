/*
 * Declares the typed views of a payment-type row and the PayTypeVo it shows; the concrete subclass
 * receives the views from the inflated layout and implements setPayType to store the value here
 * and rebind the row.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.pay.model.PayTypeVo;

public abstract class VmItemPayTypeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final TextView nameText;

    /**
     * Read once per executeBindings; null binds icon id 0, a null name and the unselected check
     * image.
     */
    @Bindable
    public PayTypeVo mPayType;

    public VmItemPayTypeBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout rootLayout,
        ImageView iconView,
        ImageView checkView,
        TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.checkView = checkView;
        this.nameText = nameText;
    }

    public abstract void setPayType(@Nullable PayTypeVo payType);

  @Nullable
  public PayTypeVo getPayType() {
    return mPayType;
  }
}
