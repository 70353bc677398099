package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.welfare.model.GiftReceiveRecord;

/**
 * Row binding for one gift receive record.
 */
public abstract class WelfareItemGetRecordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final CommonButtonView buttonView;

    @NonNull
    public final AppCompatTextView timeView;

    @Bindable
    public GiftReceiveRecord mGiftReceiveRecord;

    /**
     * titleView and timeView are both AppCompatTextView. Swapping those two arguments compiles but
     * gives each field the other's view.
     */
    public WelfareItemGetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatImageView imageView, AppCompatTextView titleView,
                                       CommonButtonView buttonView, AppCompatTextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.buttonView = buttonView;
        this.timeView = timeView;
    }

    public abstract void setGiftReceiveRecord(@Nullable GiftReceiveRecord giftReceiveRecord);
}
