/*
 * Declares the views of a confirm dialog layout as final fields: a title TextView, a
 * HtmlTagTextView inside a MaxNestedScrollView, a ConstraintLayout, and negative and positive
 * CommonButtonViews. DialogConfirmBindingImpl and DialogConfirmBindingLandImpl both extend it,
 * each passing the same six views.
 */
package com.zx.box.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnNegative;

  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final MaxNestedScrollView nsContent;

  @NonNull
  public final HtmlTagTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the field order shown, so both implementations must pass btnNegative first
   * and tvTitle last.
   */
  public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnNegative, CommonButtonView btnPositive, ConstraintLayout clExpand,
      MaxNestedScrollView nsContent, HtmlTagTextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.nsContent = nsContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
