package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;

/**
 * Empty state binding for the receive record list. It declares no variable, only views.
 */
public abstract class WelfareLayoutGetRecordEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CommonButtonView buttonView;

    @NonNull
    public final TextView messageView;

    /**
     * The three view arguments all differ in type, so the compiler rejects a reordered call.
     */
    public WelfareLayoutGetRecordEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView imageView, CommonButtonView buttonView,
                                              TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.buttonView = buttonView;
        this.messageView = messageView;
    }
}
