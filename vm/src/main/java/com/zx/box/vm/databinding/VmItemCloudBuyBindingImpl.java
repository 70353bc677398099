/*
 * Pushes a GoodsInfo item onto a row of views: name, current and original price, an average-price
 * line, an identifying tag shown at the head or the tail, a quota count, and selected or
 * unselected styling. Callers set the item through setData or setVariable. Each marks a dirty bit
 * and requests a rebind, and the framework then calls executeBindings. That method snapshots and
 * clears mDirtyFlags and updates only the view groups whose bits are set. The item's isSelected
 * ObservableBoolean is watched in local slot 0, so toggling it reaches onFieldChange and redraws
 * only the selection styling without rereading the other item fields.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.htmltag.RunningHtmlTagTextView;
import com.zx.box.common.model.GoodsInfo;
import com.zx.box.common.util.NumberUtil;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.RunningTextView;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemCloudBuyBindingImpl extends VmItemCloudBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two layout ids that carry no binding expressions to slots 13 and 14 of the bindings
     * array that the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Bit 1 marks a change of data.isSelected, bit 2 a new data item and bit 4 a full rebind;
     * executeBindings also ORs higher bits into its local copy to record which branch each derived
     * flag took. It starts at all ones, but the constructor's invalidateAll replaces that with 4
     * before any bind.
     */
    private long mDirtyFlags = -1L;

    public VmItemCloudBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 15 views (indices 0 to 14) into an array that the private
        // constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Only the whole-object notification (BR._all) marks bit 1 and reports the change as handled;
     * any other field id returns false and queues nothing.
     */
    private boolean onChangeDataIsSelected(ObservableBoolean dataIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GoodsInfo data = this.mData;
        long dirtyFlagsSelected = dirtyFlags & 7;
        String identify = null;
        boolean dataIsSelected = false;
        Drawable bgDrawable = null;
        int priceColor = 0;
        Drawable lineViewDrawable = null;
        int visibleRange = 0;
        int duration = 0;
        double presentPrice = 0.0d;
        String name = null;
        String priceStr = null;
        String quotaTimesStr = null;
        String oriPriceStr = null;
        boolean identifyHeaderVisibleFlag = false;
        boolean identifyTailVisibleFlag = false;
        boolean quotaVisibleFlag = false;
        boolean priceContentVisible = false;
        boolean oriPriceVisible = false;
        if (dirtyFlagsSelected != 0) {
            ObservableBoolean dataIsSelectedObservable = data != null ? data.isSelected() : null;
            // Re-registers the observer on each pass so that a replaced item's isSelected object
            // is the one watched; a null item or a null observable counts as unselected.
            updateRegistration(0, dataIsSelectedObservable);
            if (dataIsSelectedObservable != null) {
                dataIsSelected = dataIsSelectedObservable.get();
            } else {
                dataIsSelected = false;
            }
            if (dirtyFlagsSelected != 0) {
                if (dataIsSelected) {
                    dirtyFlags = dirtyFlags | 16 | 256 | 4096;
                } else {
                    dirtyFlags = dirtyFlags | 8 | 128 | 2048;
                }
            }
            bgDrawable = AppCompatResources.getDrawable(this.mboundView1.getContext(),
                    dataIsSelected ? R.drawable.vm_shape_btn_select_pre : R.drawable.vm_shape_btn_select_def);
            priceColor = getColorFromResource(this.tvPrice,
                    dataIsSelected ? R.color.cl_main_color : R.color.cl_323238);
            lineViewDrawable = AppCompatResources.getDrawable(this.viewLine.getContext(),
                    dataIsSelected ? R.drawable.item_cloud_buy_line_selected : R.drawable.item_cloud_buy_line_unselect);
            // Item fields are reread only for a new item (bit 2) or a full rebind (bit 4). When
            // data is null every field keeps its default, so prices are 0, identify is null and
            // the original price stays hidden.
            if ((dirtyFlags & 6) != 0) {
                int activityFlagState = 0;
                int quotaTimes = 0;
                double costPrice = 0.0d;
                int quotaFlagState = 0;
                if (data != null) {
                    duration = data.getDuration();
                    presentPrice = data.getPresentPrice();
                    activityFlagState = data.getActivityFlagState();
                    identify = data.getIdentifying();
                    quotaTimes = data.getQuotaTimes();
                    costPrice = data.getCostPrice();
                    visibleRange = data.getVisibleRange();
                    quotaFlagState = data.getQuotaFlag();
                    name = data.getName();
                }
                NumberUtil nu = NumberUtil.INSTANCE;
                String priceStrF = nu.dealCashF(presentPrice);
                String priceStrB = nu.dealCashB(presentPrice);
                // activityFlagState 1 puts the identifying text in the header view mboundView7,
                // and any other value puts it in the tail view mboundView8.
                identifyHeaderVisibleFlag = activityFlagState == 1;
                identifyTailVisibleFlag = activityFlagState != 1;
                quotaTimesStr = String.format(this.mboundView9.getResources().getString(R.string.vm_quota_times_num), Integer.valueOf(quotaTimes));
                oriPriceStr = String.format(this.tvOriginalPrice.getResources().getString(R.string.vm_cloud_buy_money), Double.valueOf(costPrice));
                oriPriceVisible = costPrice > 0.0d;
                // visibleRange 2 shows mboundView10 and, further down, also suppresses the quota
                // count.
                priceContentVisible = visibleRange == 2;
                quotaVisibleFlag = quotaFlagState == 1;
                if ((dirtyFlags & 6) != 0) {
                    // Records the header/tail and quota choices as bit 16384 or 8192, 1024 or 512,
                    // and 65536 or 32768; the checks below test 16384, 1024 and 65536.
                    dirtyFlags |= identifyHeaderVisibleFlag ? 16384 : 8192;
                }
                if ((dirtyFlags & 6) != 0) {
                    dirtyFlags |= identifyTailVisibleFlag ? 1024 : 512;
                }
                if ((dirtyFlags & 6) != 0) {
                    dirtyFlags |= quotaVisibleFlag ? 65536 : 32768;
                }
                priceStr = String.format(this.tvPrice.getResources().getString(R.string.vm_cloud_buy_price), priceStrF, priceStrB);
            }
        }
        boolean identifyVisible;
        // Mask 17408 is 16384 plus 1024, and after a data pass exactly one of the two is set, so
        // this reduces to whether identify is non-empty; a null identify hides both tag views
        // whatever the activity state.
        if ((dirtyFlags & 17408) != 0) {
            identifyVisible = !TextUtils.isEmpty(identify);
        } else {
            identifyVisible = false;
        }
        boolean quotaVisible;
        // The quota count needs quotaFlag 1 and a visibleRange other than 2. For example,
        // quotaFlag 1 with visibleRange 2 sets bit 65536, but the range check fails, so the count
        // is hidden.
        if ((dirtyFlags & 65536) != 0 && visibleRange != 2) {
            quotaVisible = true;
        } else {
            quotaVisible = false;
        }
        boolean identifyHeaderVisible;
        boolean identifyTailVisible;
        // Header and tail share identifyVisible, but at most one of them can be true because their
        // two flags are opposites.
        if ((dirtyFlags & 6) != 0) {
            identifyTailVisible = identifyTailVisibleFlag ? identifyVisible : false;
            identifyHeaderVisible = identifyHeaderVisibleFlag ? identifyVisible : false;
            if (!quotaVisibleFlag) {
                quotaVisible = false;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= quotaVisible ? 64 : 32;
            }
        } else {
            identifyHeaderVisible = false;
            identifyTailVisible = false;
            quotaVisible = false;
        }
        // Shown when either the quota tip or the price content is shown; the other view is its opposite
        boolean quotaOrRangeVisible;
        boolean quotaOrRangeHidden;
        if ((dirtyFlags & 6) != 0) {
            // Example: quotaFlag 0 with visibleRange 1 gives false here, which hides mboundView11
            // and shows mboundView12.
            quotaOrRangeVisible = quotaVisible || priceContentVisible;
            quotaOrRangeHidden = !quotaOrRangeVisible;
        } else {
            quotaOrRangeVisible = false;
            quotaOrRangeHidden = false;
        }
        // Runs on every pass, including a bare selection toggle. The background, the line drawable
        // and the price colour follow dataIsSelected, and both scrolling text views get
        // dataIsSelected through resetScroll.
        if ((dirtyFlags & 7) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, bgDrawable);
            RunningTextView.resetScroll(this.tvDays, dataIsSelected);
            this.tvPrice.setTextColor(priceColor);
            RunningHtmlTagTextView.resetScroll(this.tvPrice, dataIsSelected);
            ViewBindingAdapter.setBackground(this.viewLine, lineViewDrawable);
        }
        // Texts and visibilities are applied only when the item was reread; a selection toggle
        // alone leaves them as the previous pass set them.
        if ((dirtyFlags & 6) != 0) {
            CommonBindingAdapter.isShow(this.mboundView10, priceContentVisible);
            CommonBindingAdapter.isShow(this.mboundView11, quotaOrRangeVisible);
            CommonBindingAdapter.isShow(this.mboundView12, quotaOrRangeHidden);
            TextViewBindingAdapter.setText(this.mboundView7, identify);
            CommonBindingAdapter.isShow(this.mboundView7, identifyHeaderVisible);
            TextViewBindingAdapter.setText(this.mboundView8, identify);
            CommonBindingAdapter.isShow(this.mboundView8, identifyTailVisible);
            TextViewBindingAdapter.setText(this.mboundView9, quotaTimesStr);
            CommonBindingAdapter.isShow(this.mboundView9, quotaVisible);
            TextBindingAdapter.setAveragePrice(this.tvAveragePrice, presentPrice, duration, this.tvAveragePrice.getResources().getString(R.string.vm_cloud_buy_average_price));
            TextViewBindingAdapter.setText(this.tvDays, name);
            TextViewBindingAdapter.setText(this.tvOriginalPrice, oriPriceStr);
            // The original price shows only for a costPrice above 0, so a cost of 0.0 hides it.
            CommonBindingAdapter.isVisible(this.tvOriginalPrice, oriPriceVisible);
            TextViewBindingAdapter.setText(this.tvPrice, priceStr);
        }
        // Only invalidateAll sets bit 4, so these fixed settings are reapplied on each full rebind
        // but not on each item change: the title colour, the marquee speed and flag value 16 on
        // the original price.
        if ((dirtyFlags & 4) != 0) {
            this.tvDays.setTextColor(getColorFromResource(this.tvDays, R.color.cl_323238));
            RunningTextView.resetMarqueeSpeed(this.tvDays, true);
            TextBindingAdapter.setFlags(this.tvOriginalPrice, 16);
            RunningHtmlTagTextView.resetMarqueeSpeed(this.tvPrice, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags, including when only a selection
            // change is queued.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, because bit 4 alone passes the 7, 6 and 4
            // masks, so every branch of executeBindings runs.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the isSelected ObservableBoolean registered in
        // executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDataIsSelected((ObservableBoolean) object, fieldId);
    }

    @Override
    public void setData(@Nullable GoodsInfo data) {
        // The field is written before the dirty bit, so the rebind reads the new item; bit 2 makes
        // executeBindings reread every item field and re-register the selection observer.
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data is accepted; false tells the caller that this binding has no such variable,
        // and a value of the wrong type fails the cast.
        if (BR.data == variableId) {
            setData((GoodsInfo) variable);
            return true;
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 13);
        sViewsWithIds.put(R.id.cl_tip, 14);
    }

    private VmItemCloudBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot. Indices 13 and 14 are the
        // id-only containers from sViewsWithIds, and index 0 is the root.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[14], (TextView) bindings[6], (RunningTextView) bindings[2], (TextView) bindings[4], (RunningHtmlTagTextView) bindings[3], (View) bindings[5]);
        // Clears the binding tags that mapBindings used to find each view; setRootTag then ties
        // this binding to root, and invalidateAll schedules the first full bind.
        this.clRoot.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAveragePrice.setTag(null);
        this.tvDays.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
