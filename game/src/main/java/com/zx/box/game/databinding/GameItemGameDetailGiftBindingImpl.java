/*
 * Fills a gift row from a GiftVo: name, content, a dot shown while the gift is unchecked, and an
 * action button whose text and negative style follow the gift's state. setGift stores the gift and
 * marks 0x1, invalidateAll marks 0x2, and executeBindings reads the gift when either bit is set.
 * The GiftVo is not observed, so changes inside it need another setGift or invalidateAll.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.game.BR;
import com.zx.box.game.R;
import com.zx.box.game.vo.GiftVo;

public class GameItemGameDetailGiftBindingImpl extends GameItemGameDetailGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The icon view has no binding expression, so it is found by its id and placed at index 5;
        // its tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;

    public GameItemGameDetailGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views map to indexes 0 to 5, with index 5 found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GameItemGameDetailGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable ids, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.zx.box.common.widget.CommonButtonView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svDot.setTag(null);
        this.tvContent.setTag(null);
        this.tvGiftCheck.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, included in the 0x3 mask of executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.gift == variableId) {
            setGift((com.zx.box.game.vo.GiftVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGift(@Nullable com.zx.box.game.vo.GiftVo Gift) {
        this.mGift = Gift;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftVo gift = mGift;
        // Nonzero when the gift changed (0x1) or a full rebind is pending (0x2).
        long giftFlags = dirtyFlags & 0x3L;
        String giftGiftName = null;
        String giftGiftContent = null;
        String giftCheckText = null;
        boolean giftIsCheckedEq0 = false;
        boolean giftStateEq0 = false;

        if (giftFlags != 0) {
            int giftIsChecked = 0;
            int giftState = 0;
            // With a null gift, isChecked and state stay 0, so the dot is shown and the button
            // gets the game_detail_gift_get text with the negative style flag set.
            if (gift != null) {
                // read gift.giftName
                giftGiftName = gift.getGiftName();
                // read gift.giftContent
                giftGiftContent = gift.getGiftContent();
                // read gift.isChecked
                giftIsChecked = gift.isChecked();
                // read gift.state
                giftState = gift.getState();
            }
            // read gift.isChecked == 0
            giftIsCheckedEq0 = giftIsChecked == 0;
            // read gift.state == 0
            giftStateEq0 = giftState == 0;
            // Bits 0x8 and 0x4 record which text was chosen only in this local copy; the 0x3 mask
            // below does not include them.
            if (giftStateEq0) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            // read gift.state == 0 ? @string/game_detail_gift_get : @string/game_detail_gift_check
            giftCheckText = tvGiftCheck.getResources()
                    .getString(giftStateEq0 ? R.string.game_detail_gift_get : R.string.game_detail_gift_check);
        }
        // Same test as giftFlags, so every view is rewritten together on each item change or full
        // rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.isShow(this.svDot, giftIsCheckedEq0);
            TextViewBindingAdapter.setText(this.tvContent, giftGiftContent);
            TextViewBindingAdapter.setText(this.tvGiftCheck, giftCheckText);
            // The negative style flag is true exactly when state is 0, the same case that shows
            // the get text.
            ButtonBindingAdapter.isCommonNegativeButton(this.tvGiftCheck, giftStateEq0);
            TextViewBindingAdapter.setText(this.tvName, giftGiftName);
        }
    }
}
