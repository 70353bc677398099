/*
 * Binds a WelfareViewModel's giftDetails LiveData onto the gift detail screen. It fills the icon,
 * title, gift code, content, term, receive time and exchange-limit text, and hands each state view
 * (get, cash, expired, over, see) a boolean for CommonBindingAdapter.isShow. Three events each set
 * one bit of mDirtyFlags and request a rebind: setting the data variable, a change of the observed
 * GiftDetails value, and invalidateAll. executeBindings then takes and clears those bits, re-reads
 * the chain from mData down to the GiftDetails getters, and pushes every derived value to the
 * views. Every read and write of mDirtyFlags happens under this binding's own lock.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareActivityBoxGiftDetailBindingImpl extends WelfareActivityBoxGiftDetailBinding  {

    /**
     * With no included layouts, mapBindings receives null here.
     */
    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * These views carry an id but take no bound value. Each id maps to its slot in the
         * bindings array: indices 14 to 18, after the root at 0 and the bound views.
         */
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.tb_nav, 14);
        sViewsWithIds.put(R.id.cl_btn, 15);
        sViewsWithIds.put(R.id.view_gift_content_line, 16);
        sViewsWithIds.put(R.id.tv_gift_content_tag, 17);
        sViewsWithIds.put(R.id.tv_gift_time_tag, 18);
        }
        // views
        @NonNull
        private final androidx.appcompat.widget.LinearLayoutCompat llRoot;

        /**
         * The slot count of 19 covers indices 0 through 18, the highest index read in the private
         * constructor. mapBindings fills the array from the inflated tree using view tags and the
         * id table above.
         */
        public WelfareActivityBoxGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        }
        private WelfareActivityBoxGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 passed to super is the number of observed local fields. It matches the single
            // case 0 in onFieldChange and the single updateLiveDataRegistration slot 0 used in
            // executeBindings.
            super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (com.zx.box.common.widget.TitleBar) bindings[14]
                , (com.zx.box.common.widget.CommonButtonView) bindings[6]
                , (com.zx.box.common.widget.CommonButtonView) bindings[7]
                , (com.zx.box.common.widget.CommonButtonView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[3]
                , (com.zx.box.common.widget.CommonButtonView) bindings[8]
                , (com.zx.box.common.widget.CommonButtonView) bindings[5]
                , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.view.View) bindings[16]
                );
            // Each bound view's tag is cleared once mapBindings has used it to place the view in
            // the array.
            this.ivPic.setTag(null);
            this.llRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
            this.llRoot.setTag(null);
            this.tvCash.setTag(null);
            this.tvExpired.setTag(null);
            this.tvGet.setTag(null);
            this.tvGiftCode.setTag(null);
            this.tvGiftContentContent.setTag(null);
            this.tvGiftTimeContent.setTag(null);
            this.tvIntegral.setTag(null);
            this.tvOver.setTag(null);
            this.tvSee.setTag(null);
            this.tvTitle.setTag(null);
            this.tvUseMethodContent.setTag(null);
            this.tvUseMethodTag.setTag(null);
            // setRootTag links root to this binding, and invalidateAll then schedules the first
            // full bind.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // This assigns 0x4 rather than ORing it. Any of the bits 0x1, 0x2 and 0x4
                    // falls inside the 0x7 mask tested in executeBindings, so a full refresh
                    // re-reads everything.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    // Any nonzero bit counts as pending work. There are no included bindings to
                    // ask as well.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Only BR.data is accepted, and any other id returns false so the caller knows
                // nothing was applied. A value that is not a WelfareViewModel fails the cast with
                // ClassCastException.
                if (BR.data == variableId) {
                    setData((com.zx.box.welfare.vm.WelfareViewModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        public void setData(@Nullable com.zx.box.welfare.vm.WelfareViewModel Data) {
            this.mData = Data;
            synchronized(this) {
                // Bit 0x2 marks the view model itself as replaced. The next pass then fetches
                // giftDetails from the new object and moves slot 0's registration to it.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field 0 is the giftDetails LiveData registered in executeBindings. Any other
            // id is not observed here and reports no change.
            switch (localFieldId) {
                case 0 :
                    return onChangeData((androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftDetails>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftDetails> Data, int fieldId) {
            // Only a whole-value change (BR._all) sets bit 0x1. Other field ids return false and
            // leave the views as they are.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // The flags are copied and zeroed under the lock. A change that arrives while this
            // pass runs therefore sets fresh bits and causes another rebind instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            androidx.lifecycle.LiveData<com.zx.box.welfare.model.GiftDetails> dataGiftDetails = null;
            com.zx.box.welfare.vm.WelfareViewModel data = mData;
            java.lang.String dataGiftDetailsGiftTerm = null;
            java.lang.String dataGiftDetailsExchangeLimit = null;
            int dataGiftDetailsType = 0;
            java.lang.String dataGiftDetailsReceiveTime = null;
            java.lang.String dataGiftDetailsGiftName = null;
            int dataGiftDetailsState = 0;
            java.lang.String dataGiftDetailsIcon = null;
            java.lang.String dataGiftDetailsGiftCode = null;
            java.lang.String dataGiftDetailsGiftContent = null;
            boolean dataGiftDetailsExchangeLimitEmpty = false;
            int useMethodTagVisibility = 0;
            boolean showGift = false;
            boolean dataGiftDetailsState1 = false;
            java.lang.String titleText = null;
            boolean showCash = false;
            boolean dataGiftDetailsState0 = false;
            boolean dataGiftDetailsState3 = false;
            java.lang.String giftCodeText = null;
            java.lang.String receiveTimeText = null;
            com.zx.box.welfare.model.GiftDetails dataGiftDetailsGetValue = null;
            int integralIcon = 0;
            boolean dataGiftDetailsState2 = false;

            // The 0x7 mask covers all three dirty bits, so any change recomputes every derived
            // value in this block.
            if ((dirtyFlags & 0x7L) != 0) {


                    if (data != null) {
                        // read data.giftDetails
                        dataGiftDetails = data.getGiftDetails();
                    }
                    // The registration call is made even when dataGiftDetails is null, so slot 0
                    // always follows whatever the current data object returns. Later GiftDetails
                    // updates then arrive through onFieldChange.
                    updateLiveDataRegistration(0, dataGiftDetails);


                    // getValue can be null before the LiveData is first set. That leaves
                    // dataGiftDetailsGetValue null and falls through to the defaults below.
                    if (dataGiftDetails != null) {
                        // read data.giftDetails.getValue()
                        dataGiftDetailsGetValue = dataGiftDetails.getValue();
                    }

                    // When no GiftDetails value exists, every string stays null and type and state
                    // stay 0. State 0 then makes dataGiftDetailsState0 true, so tvGet's isShow
                    // argument is true even with no details loaded.
                    if (dataGiftDetailsGetValue != null) {
                        // read data.giftDetails.giftTerm
                        dataGiftDetailsGiftTerm = dataGiftDetailsGetValue.getGiftTerm();
                        // read data.giftDetails.exchangeLimit
                        dataGiftDetailsExchangeLimit = dataGiftDetailsGetValue.getExchangeLimit();
                        // read data.giftDetails.receiveTime
                        dataGiftDetailsReceiveTime = dataGiftDetailsGetValue.getReceiveTime();
                        // read data.giftDetails.giftName
                        dataGiftDetailsGiftName = dataGiftDetailsGetValue.getGiftName();
                        // read data.giftDetails.icon
                        dataGiftDetailsIcon = dataGiftDetailsGetValue.getIcon();
                        // read data.giftDetails.giftCode
                        dataGiftDetailsGiftCode = dataGiftDetailsGetValue.getGiftCode();
                        // read data.giftDetails.giftContent
                        dataGiftDetailsGiftContent = dataGiftDetailsGetValue.getGiftContent();
                        // read data.giftDetails.type
                        dataGiftDetailsType = dataGiftDetailsGetValue.getType();
                        // read data.giftDetails.state
                        dataGiftDetailsState = dataGiftDetailsGetValue.getState();
                    }


                    // A null exchangeLimit skips isEmpty and leaves the empty flag false, which
                    // gives VISIBLE for tvUseMethodTag. Only a non-null empty string gives GONE:
                    // "" hides the tag, while null shows it.
                    if (dataGiftDetailsExchangeLimit != null) {
                        // read data.giftDetails.exchangeLimit.isEmpty()
                        dataGiftDetailsExchangeLimitEmpty = dataGiftDetailsExchangeLimit.isEmpty();
                    }

                    // read android.content.res.Resources.getString(R.string.welfare_receive_time) + data.giftDetails.receiveTime
                    receiveTimeText = tvIntegral.getResources().getString(R.string.welfare_receive_time) + dataGiftDetailsReceiveTime;
                    // read java.lang.String.format(android.content.res.Resources.getString(R.string.welfare_gift_code_label), data.giftDetails.giftCode)
                    giftCodeText = java.lang.String.format(tvGiftCode.getResources().getString(R.string.welfare_gift_code_label), dataGiftDetailsGiftCode);
                    // read com.zx.box.common.model.GiftIntegralType.INSTANCE.getIcon(data.giftDetails.type)
                    integralIcon = com.zx.box.common.model.GiftIntegralType.INSTANCE.getIcon(dataGiftDetailsType);

                    // read data.giftDetails.state == 1
                    dataGiftDetailsState1 = (dataGiftDetailsState) == (1);
                    // read data.giftDetails.state == 0
                    dataGiftDetailsState0 = (dataGiftDetailsState) == (0);
                    // read data.giftDetails.state == 3
                    dataGiftDetailsState3 = (dataGiftDetailsState) == (3);
                    // read data.giftDetails.state == 2
                    dataGiftDetailsState2 = (dataGiftDetailsState) == (2);

                    // read data.giftDetails.exchangeLimit.isEmpty() ? View.GONE : View.VISIBLE
                    useMethodTagVisibility = (dataGiftDetailsExchangeLimitEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read String.format(android.content.res.Resources.getString(R.string.welfare_gift_name), GiftIntegralType.INSTANCE.getIcon(data.giftDetails.type), data.giftDetails.giftName)
                    titleText = java.lang.String.format(tvTitle.getResources().getString(R.string.welfare_gift_name), integralIcon, dataGiftDetailsGiftName);

                    // read (data.giftDetails.state == 1) && (data.giftDetails.type != 1)
                    showCash = (dataGiftDetailsState1) && ((dataGiftDetailsType) != (1));
                    // read (data.giftDetails.state == 1) && (data.giftDetails.type == 1)
                    showGift = (dataGiftDetailsState1) && ((dataGiftDetailsType) == (1));
            }

            // This uses the same 0x7 mask as the read phase, so every view update below runs on
            // any pass that found a dirty bit. No view is updated from a partial change.
            if ((dirtyFlags & 0x7L) != 0) {

                // The icon URL is passed with R.drawable.common_ic_default_20 as the Integer
                // argument. The R.dimen.dp_20 dimension goes as the Float argument, read in pixels
                // from the view's resources. All other parameters are null.
                com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivPic, dataGiftDetailsIcon, Integer.valueOf(R.drawable.common_ic_default_20), null, null, null, null, null, null, Float.valueOf(ivPic.getResources().getDimension(R.dimen.dp_20)), null, null);
                // showCash means state 1 with a type other than 1. For example, state 1 with type
                // 2 gives tvCash true and both tvGiftCode and tvSee false. State 1 with type 1
                // gives the reverse.
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvCash, (showCash));
                // tvExpired, tvGet and tvOver each follow one exact state value: 2, 0 and 3. A
                // state such as 4 makes all four state comparisons false, so none of the state
                // views, the cash view or the gift views receives true.
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvExpired, (dataGiftDetailsState2));
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvGet, (dataGiftDetailsState0));
                // giftCodeText is String.format of the welfare_gift_code_label resource with
                // giftCode as its one argument. The text is set even when showGift is false.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCode, giftCodeText);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvGiftCode, (showGift));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftContentContent, dataGiftDetailsGiftContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftTimeContent, dataGiftDetailsGiftTerm);
                // receiveTimeText is the welfare_receive_time resource string joined directly to
                // receiveTime by concatenation, with no format call.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, receiveTimeText);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOver, (dataGiftDetailsState3));
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSee, (showGift));
                // titleText formats welfare_gift_name with two arguments in order. The first is
                // the int from GiftIntegralType.INSTANCE.getIcon(type), and the second is
                // giftName.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseMethodContent, dataGiftDetailsExchangeLimit);
                // tvUseMethodTag is set through setVisibility directly, using the exchange-limit
                // emptiness computed earlier. tvUseMethodContent gets the same string as its text.
                this.tvUseMethodTag.setVisibility(useMethodTagVisibility);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
