package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.local.model.VmAppVo;
import com.zx.box.vm.local.ui.widget.AppRenameDialog;

/**
 * Binding for the rename dialog: the name input, the clear and confirm icons, and three bindable
 * variables. The subclass supplies the setters.
 */
public abstract class VmDialogAppRenameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatImageView confirmIcon;

  /**
   * Each field holds what was last passed to the matching setter below. Each may be null.
   */
  @Bindable
  public ObservableField<VmAppVo> mAppVo;

  @Bindable
  public ObservableField<String> mAppName;

  @Bindable
  public AppRenameDialog.ClickHandler mClickHandler;

  public VmDialogAppRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText nameInput, AppCompatImageView clearIcon, AppCompatImageView confirmIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.clearIcon = clearIcon;
    this.confirmIcon = confirmIcon;
  }

  /**
   * Setters are abstract so the subclass can mark its flags and rebind. Null is allowed for each.
   */
  public abstract void setAppVo(@Nullable ObservableField<VmAppVo> appVo);

  public abstract void setAppName(@Nullable ObservableField<String> appName);

  public abstract void setClickHandler(@Nullable AppRenameDialog.ClickHandler clickHandler);
}
