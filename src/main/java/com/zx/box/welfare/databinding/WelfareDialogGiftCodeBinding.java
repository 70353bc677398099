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
 * Gift code dialog. It has the same views as the exchange dialog minus noteView, and both bind
 * GiftDetails.
 */
public abstract class WelfareDialogGiftCodeBinding extends ViewDataBinding {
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

    @Bindable
    public GiftDetails mGiftDetails;

    /**
     * labelView and valueView are both TextView. Swapping those two arguments still compiles but
     * assigns each to the other's field.
     */
    public WelfareDialogGiftCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CommonButtonView buttonView, ImageView imageView,
                                        HtmlTagTextView htmlTextView, TextView labelView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.imageView = imageView;
        this.htmlTextView = htmlTextView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setGiftDetails(@Nullable GiftDetails giftDetails);
}
