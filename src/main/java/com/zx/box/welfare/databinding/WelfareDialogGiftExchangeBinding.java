package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.welfare.model.GiftDetails;

/**
 * Gift exchange dialog. It is the gift code dialog's layout plus noteView, and binds the same
 * GiftDetails type.
 */
public abstract class WelfareDialogGiftExchangeBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonView buttonView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final HtmlTagTextView htmlTextView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView noteView;

    @Bindable
    public GiftDetails mGiftDetails;

    /**
     * labelView, valueView and noteView are all TextView. Only their position in this list decides
     * which field receives which view.
     */
    public WelfareDialogGiftExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CommonButtonView buttonView, ImageView imageView,
                                            HtmlTagTextView htmlTextView, TextView labelView, TextView valueView,
                                            TextView noteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.imageView = imageView;
        this.htmlTextView = htmlTextView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.noteView = noteView;
    }

    public abstract void setGiftDetails(@Nullable GiftDetails giftDetails);
}
