/*
 * Binds a CloudGameViewModel's LiveData to a round-trip-time indicator that can appear as a
 * full-screen, a horizontal or a vertical panel. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * rereads the LiveData values the bits cover, and updates the views. The measured time picks
 * green, yellow or red icons and text colour. The wifi state chooses between the signal icon and
 * the wifi icon. The orientation and full-screen state choose which panel is shown.
 */
package com.zx.cloudgame.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public class GameLayoutRttBindingImpl extends GameLayoutRttBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_rtt_full, 13);
        sViewsWithIds.put(R.id.iv_rtt_h, 14);
        sViewsWithIds.put(R.id.iv_rtt_v, 15);
    }

    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final ImageView ivRttHSignal;
    @NonNull
    private final ImageView ivRttHWifi;
    @NonNull
    private final ImageView ivRttVSignal;
    @NonNull
    private final ImageView ivRttVWifi;
    @NonNull
    private final ImageView ivRttFull;
    @NonNull
    private final ImageView ivRttFullWifi;
    @NonNull
    private final TextView tvRttHDelay;
    @NonNull
    private final TextView tvRttVDelay;
    @NonNull
    private final TextView tvRttFullDelay;
    /**
     * Bit 0x1 is full screen, 0x2 wifi, 0x4 the round-trip time, 0x8 orientation, 0x10 the time
     * text, 0x20 the view model and 0x40 a full invalidation; starting at all ones keeps every bit
     * set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GameLayoutRttBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is mapped into 16 slots; the private constructor then reads the views it
        // needs from those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private GameLayoutRttBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of LiveData local fields, ids 0 to 4, that onFieldChange and
        // updateLiveDataRegistration share.
        super(bindingComponent, root, 5, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[15]);
        this.clRttFull.setTag(null);
        this.clRttH.setTag(null);
        this.clRttV.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivRttHSignal = (ImageView) bindings[2];
        this.ivRttHSignal.setTag(null);
        this.ivRttHWifi = (ImageView) bindings[3];
        this.ivRttHWifi.setTag(null);
        this.ivRttVSignal = (ImageView) bindings[6];
        this.ivRttVSignal.setTag(null);
        this.ivRttVWifi = (ImageView) bindings[7];
        this.ivRttVWifi.setTag(null);
        this.ivRttFull = (ImageView) bindings[10];
        this.ivRttFull.setTag(null);
        this.ivRttFullWifi = (ImageView) bindings[11];
        this.ivRttFullWifi.setTag(null);
        this.tvRttHDelay = (TextView) bindings[4];
        this.tvRttHDelay.setTag(null);
        this.tvRttVDelay = (TextView) bindings[8];
        this.tvRttVDelay.setTag(null);
        this.tvRttFullDelay = (TextView) bindings[12];
        this.tvRttFullDelay.setTag(null);
        // Clearing the tags and setting the root tag must happen before invalidateAll, so that the
        // first executeBindings already runs on the mapped views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only the 0x40 bit; every mask in
            // executeBindings includes 0x40, so each view group is refreshed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a LiveData change or the view model setter, counts
            // as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((CloudGameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CloudGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every executeBindings mask, so a new view model, or null, rereads all
            // LiveData and moves every observer registration.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids passed to updateLiveDataRegistration; a true
        // return makes the base binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onFullScreenChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onWifiConnectedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onVideoRttChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onOrientationChanged((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onVideoRttTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onFullScreenChanged(MutableLiveData<Boolean> ViewModelIsFullScreen, int fieldId) {
        // Only a whole-value change, BR._all, marks the field dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onWifiConnectedChanged(MutableLiveData<Boolean> ViewModelIsWifiConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVideoRttChanged(MutableLiveData<Integer> ViewModelVideoRtt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrientationChanged(MutableLiveData<Integer> ViewModelOrientation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVideoRttTextChanged(MutableLiveData<String> ViewModelVideoRttText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudGameViewModel viewModel = mViewModel;
        boolean wifiConnected = false;
        boolean showSignal = false;
        int videoRtt = 0;
        boolean hasRtt = false;
        boolean lowRtt = false;
        String videoRttText = null;

        // read viewModel.isWifiConnected()
        if ((dirtyFlags & 0x62L) != 0) {
            // With a null view model the registration is dropped and the value unboxes to false,
            // so the signal icon is shown and the wifi icon hidden.
            LiveData<Boolean> wifiConnectedData = viewModel != null ? viewModel.isWifiConnected() : null;
            updateLiveDataRegistration(1, wifiConnectedData);
            wifiConnected = ViewDataBinding.safeUnbox(wifiConnectedData != null ? wifiConnectedData.getValue() : null);
            showSignal = !wifiConnected;
        }
        // read viewModel.getVideoRtt()
        if ((dirtyFlags & 0x6dL) != 0) {
            LiveData<Integer> videoRttData = viewModel != null ? viewModel.getVideoRtt() : null;
            updateLiveDataRegistration(2, videoRttData);
            // A missing value unboxes to 0. Example: 45 gives hasRtt true and lowRtt true, while 0
            // gives hasRtt false but still lowRtt true.
            videoRtt = ViewDataBinding.safeUnbox(videoRttData != null ? videoRttData.getValue() : null);
            hasRtt = videoRtt > 0;
            lowRtt = videoRtt < 60;
        }
        // read viewModel.getVideoRttText()
        if ((dirtyFlags & 0x70L) != 0) {
            LiveData<String> videoRttTextData = viewModel != null ? viewModel.getVideoRttText() : null;
            updateLiveDataRegistration(4, videoRttTextData);
            // The text is passed through as it is; a null view model or value leaves the three
            // delay labels with null text.
            videoRttText = videoRttTextData != null ? videoRttTextData.getValue() : null;
        }

        // the full screen state is only read while a round-trip time is known
        boolean fullScreen = false;
        // hasRtt is only true when the 0x6d mask matched in this pass; otherwise the full-screen
        // LiveData is not read and fullScreen stays false.
        if (hasRtt) {
            LiveData<Boolean> fullScreenData = viewModel != null ? viewModel.isFullScreen() : null;
            // Registration under id 0 happens only here, so the full-screen observer depends on
            // the round-trip time being above zero.
            updateLiveDataRegistration(0, fullScreenData);
            fullScreen = ViewDataBinding.safeUnbox(fullScreenData != null ? fullScreenData.getValue() : null);
        }

        Drawable ivRttFullDrawable = null;
        Drawable ivRttFullWifiDrawable = null;
        Drawable ivRttHSignalDrawable = null;
        Drawable ivRttHWifiDrawable = null;
        Drawable ivRttVSignalDrawable = null;
        Drawable ivRttVWifiDrawable = null;
        int tvRttFullDelayColor = 0;
        int tvRttHDelayColor = 0;
        int tvRttVDelayColor = 0;
        if ((dirtyFlags & 0x64L) != 0) {
            // green below 60, red above 200, yellow in between
            int signalIcon;
            int wifiIcon;
            int delayColor;
            // Because lowRtt is videoRtt < 60, a time of 0 or below also takes the green branch.
            if (lowRtt) {
                signalIcon = R.drawable.ic_rtt_green;
                wifiIcon = R.drawable.ic_rtt_green_wifi;
                delayColor = R.color.cl_green;
            } else if (videoRtt > 200) {
                signalIcon = R.drawable.ic_rtt_red;
                wifiIcon = R.drawable.ic_rtt_red_wifi;
                delayColor = R.color.cl_red;
            } else {
                signalIcon = R.drawable.ic_rtt_yellow;
                wifiIcon = R.drawable.ic_rtt_yellow_wifi;
                delayColor = R.color.cl_yellow;
            }
            // The same icon and colour ids go to all three panels, each resolved through its own
            // view's context.
            ivRttFullDrawable = AppCompatResources.getDrawable(ivRttFull.getContext(), signalIcon);
            ivRttFullWifiDrawable = AppCompatResources.getDrawable(ivRttFullWifi.getContext(), wifiIcon);
            tvRttFullDelayColor = ViewDataBinding.getColorFromResource(tvRttFullDelay, delayColor);
            ivRttHSignalDrawable = AppCompatResources.getDrawable(ivRttHSignal.getContext(), signalIcon);
            ivRttHWifiDrawable = AppCompatResources.getDrawable(ivRttHWifi.getContext(), wifiIcon);
            tvRttHDelayColor = ViewDataBinding.getColorFromResource(tvRttHDelay, delayColor);
            ivRttVSignalDrawable = AppCompatResources.getDrawable(ivRttVSignal.getContext(), signalIcon);
            ivRttVWifiDrawable = AppCompatResources.getDrawable(ivRttVWifi.getContext(), wifiIcon);
            tvRttVDelayColor = ViewDataBinding.getColorFromResource(tvRttVDelay, delayColor);
        }

        // outside full screen the orientation picks the horizontal or the vertical layout
        boolean showHorizontal = false;
        boolean showVertical = false;
        // Full screen wins over orientation; when no time is known, both the horizontal and
        // vertical panels stay hidden.
        if (hasRtt && !fullScreen) {
            LiveData<Integer> orientationData = viewModel != null ? viewModel.getOrientation() : null;
            updateLiveDataRegistration(3, orientationData);
            int orientation = ViewDataBinding.safeUnbox(orientationData != null ? orientationData.getValue() : null);
            // An orientation value other than 0 or 1, including a missing one, which unboxes to 0,
            // leads to the results shown here: 0 shows horizontal, anything else but 1 shows
            // neither.
            showHorizontal = orientation == 0;
            showVertical = orientation == 1;
        }

        // Mask 0x65 covers the view model, invalidation, the round-trip time and full-screen bits
        // that feed fullScreen.
        if ((dirtyFlags & 0x65L) != 0) {
            CommonBindingAdapter.isShow(this.clRttFull, fullScreen);
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            CommonBindingAdapter.isShow(this.clRttH, showHorizontal);
            CommonBindingAdapter.isShow(this.clRttV, showVertical);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // These setters run only when the round-trip time was reread, so the locals hold real
            // drawables and colours rather than their null or zero defaults.
            ImageViewBindingAdapter.setImageDrawable(this.ivRttFull, ivRttFullDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivRttFullWifi, ivRttFullWifiDrawable);
            this.tvRttFullDelay.setTextColor(tvRttFullDelayColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivRttHSignal, ivRttHSignalDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivRttHWifi, ivRttHWifiDrawable);
            this.tvRttHDelay.setTextColor(tvRttHDelayColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivRttVSignal, ivRttVSignalDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivRttVWifi, ivRttVWifiDrawable);
            this.tvRttVDelay.setTextColor(tvRttVDelayColor);
        }
        // The signal and wifi icons in each panel are opposites: exactly one of the two is shown
        // for a given wifi state.
        if ((dirtyFlags & 0x62L) != 0) {
            CommonBindingAdapter.isShow(this.ivRttFull, showSignal);
            CommonBindingAdapter.isShow(this.ivRttFullWifi, wifiConnected);
            CommonBindingAdapter.isShow(this.ivRttHSignal, showSignal);
            CommonBindingAdapter.isShow(this.ivRttHWifi, wifiConnected);
            CommonBindingAdapter.isShow(this.ivRttVSignal, showSignal);
            CommonBindingAdapter.isShow(this.ivRttVWifi, wifiConnected);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // All three labels get the same text, whichever panel is currently visible.
            TextViewBindingAdapter.setText(this.tvRttFullDelay, videoRttText);
            TextViewBindingAdapter.setText(this.tvRttHDelay, videoRttText);
            TextViewBindingAdapter.setText(this.tvRttVDelay, videoRttText);
        }
    }
}
