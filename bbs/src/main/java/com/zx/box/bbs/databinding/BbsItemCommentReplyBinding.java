/*
 * Gives one nested reply row typed access to its ReplyDetailView and carries the ReplyInfoVo it
 * shows. The view is fixed in the constructor. The reply is set through the abstract setReplyInfo,
 * and getReplyInfo returns mReplyInfo directly, which may be null.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.ReplyInfoVo;
import com.zx.box.bbs.widget.ReplyDetailView;

public abstract class BbsItemCommentReplyBinding extends ViewDataBinding {
    @NonNull
    public final ReplyDetailView rdvContent;

    @Bindable
    public ReplyInfoVo mReplyInfo;

    public BbsItemCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ReplyDetailView rdvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rdvContent = rdvContent;
    }

    public abstract void setReplyInfo(@Nullable ReplyInfoVo replyInfo);

    @Nullable
    public ReplyInfoVo getReplyInfo() {
        return mReplyInfo;
    }
}
