/*
 * Declares the typed view references for the remote-control layout. A concrete binding finds the
 * views and hands them to the constructor, which stores each in a final field that callers use in
 * place of findViewById.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

public abstract class VmLayoutVmRemoteControlBinding extends ViewDataBinding {

  @NonNull
  public final ShapeImageView changeMachineIcon;

  @NonNull
  public final ShapeLinearLayout layoutChangeMachine;

  @NonNull
  public final ShapeLinearLayout layoutExit;

  @NonNull
  public final ShapeLinearLayout layoutMergeBottom;

  @NonNull
  public final ShapeLinearLayout layoutPhoneList;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutUploadApp;

  @NonNull
  public final LinearLayout layoutUploadList;

  @NonNull
  public final AppCompatTextView tvChangeMachineLabel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots. The
   * implementation in this package passes 0 because it observes nothing. Each view argument must
   * already be the mapped view for its id.
   */
  public VmLayoutVmRemoteControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView changeMachineIcon, ShapeLinearLayout layoutChangeMachine,
      ShapeLinearLayout layoutExit, ShapeLinearLayout layoutMergeBottom,
      ShapeLinearLayout layoutPhoneList, LinearLayout layoutService, LinearLayout layoutUploadApp,
      LinearLayout layoutUploadList, AppCompatTextView tvChangeMachineLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeMachineIcon = changeMachineIcon;
    this.layoutChangeMachine = layoutChangeMachine;
    this.layoutExit = layoutExit;
    this.layoutMergeBottom = layoutMergeBottom;
    this.layoutPhoneList = layoutPhoneList;
    this.layoutService = layoutService;
    this.layoutUploadApp = layoutUploadApp;
    this.layoutUploadList = layoutUploadList;
    this.tvChangeMachineLabel = tvChangeMachineLabel;
  }
}
