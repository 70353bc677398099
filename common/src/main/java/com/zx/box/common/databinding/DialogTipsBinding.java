/*
 * Declares the abstract binding for a tips dialog with no bindable variables. It holds final
 * references to a title, an HtmlTagTextView for content inside a MaxNestedScrollView, a
 * ConstraintLayout and a button, all passed in by the subclass constructor.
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

public abstract class DialogTipsBinding extends ViewDataBinding {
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
   * Parameters follow field name order, so the subclass must pick its slots as 5, 4, 2, 3, 1.
   */
  public DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnPositive, ConstraintLayout clExpand, MaxNestedScrollView nsContent,
      HtmlTagTextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.nsContent = nsContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
