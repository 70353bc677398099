package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.ReplyInfoVo;
import com.zx.box.bbs.widget.ReplyDetailView;

/**
 * A reply row that holds only a ReplyDetailView.
 */
public abstract class BbsItemCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final ReplyDetailView replyDetailView;

  @Bindable
  public ReplyInfoVo mReplyInfo;

  /**
   * replyDetailView is final and set only here.
   */
  public BbsItemCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReplyDetailView replyDetailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyDetailView = replyDetailView;
  }

  /**
   * Null is a permitted argument.
   */
  public abstract void setReplyInfo(@Nullable ReplyInfoVo replyInfo);
}
