/*
 * Abstract binding base for the change-password layout. It exposes three parallel field groups
 * (old, new and confirm), each made of an edit text, a toggle image, a label and a shape view,
 * plus the submit button and title bar. The subclass supplies the view instances through the
 * constructor and implements setViewModel. getViewModel returns the last stored
 * UpdatePasswordViewModel, or null before one is set.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.vm.UpdatePasswordViewModel;

public abstract class MineActivityPasswordUpdateBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatEditText etConfirmPassword;
   @NonNull
   public final ImageView confirmPasswordToggle;
   @NonNull
   public final AppCompatTextView confirmPasswordTag;
   @NonNull
   public final ShapeView confirmPasswordView;
   @NonNull
   public final AppCompatEditText etNewPassword;
   @NonNull
   public final ImageView newPasswordToggle;
   @NonNull
   public final AppCompatTextView newPasswordTag;
   @NonNull
   public final ShapeView newPasswordView;
   @NonNull
   public final AppCompatEditText etOldPassword;
   @NonNull
   public final ImageView oldPasswordToggle;
   @NonNull
   public final AppCompatTextView oldPasswordTag;
   @NonNull
   public final ShapeView oldPasswordView;
   @NonNull
   public final CommonButtonView submitButton;
   @NonNull
   public final TitleBar titleBar;
   /**
    * Marked Bindable so the subclass can announce a new model with
    * notifyPropertyChanged(BR.viewModel).
    */
   @Bindable
    public UpdatePasswordViewModel mViewModel;

   /**
    * Parameters come in a different order from the field declarations: edit texts, toggles, title
    * bar, button, tags, then shape views. A caller must follow this order, not the field list.
    */
   public MineActivityPasswordUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etConfirmPassword, AppCompatEditText etNewPassword, AppCompatEditText etOldPassword, ImageView confirmPasswordToggle, ImageView newPasswordToggle, ImageView oldPasswordToggle, TitleBar titleBar, CommonButtonView submitButton, AppCompatTextView confirmPasswordTag, AppCompatTextView newPasswordTag, AppCompatTextView oldPasswordTag, ShapeView confirmPasswordView, ShapeView newPasswordView, ShapeView oldPasswordView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.etConfirmPassword = etConfirmPassword;
      this.etNewPassword = etNewPassword;
      this.etOldPassword = etOldPassword;
      this.confirmPasswordToggle = confirmPasswordToggle;
      this.newPasswordToggle = newPasswordToggle;
      this.oldPasswordToggle = oldPasswordToggle;
      this.titleBar = titleBar;
      this.submitButton = submitButton;
      this.confirmPasswordTag = confirmPasswordTag;
      this.newPasswordTag = newPasswordTag;
      this.oldPasswordTag = oldPasswordTag;
      this.confirmPasswordView = confirmPasswordView;
      this.newPasswordView = newPasswordView;
      this.oldPasswordView = oldPasswordView;
   }

   /**
    * The shown implementation stores the model, sets a dirty bit and requests a rebind, so every
    * field and the submit state are recomputed from the new model.
    */
   public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);

    @Nullable
    public UpdatePasswordViewModel getViewModel() {
        return mViewModel;
    }
}
