/*
 * Implements the download button binding. Five observables are watched: status, progress, active
 * text, normal text and the banner flag; gameVo and isCloudGame are only stored. Each setter
 * registers its observable in a slot and sets a dirty bit, and each later set() on that observable
 * reaches onFieldChange and sets the same bit. executeBindings drives two outputs from those bits:
 * progressBar's value, from status and progress, and viewText, which DownloadButton.isActive
 * styles from status, both texts and the banner flag. Derived bits 0x40 to 0x200 record which
 * status branch was taken.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;

/**
 * The type Game layout download button binding.
 */
public class GameLayoutDownloadButtonBindingImpl extends GameLayoutDownloadButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because this layout has no id-only views for mapBindings to look up.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Instantiates a new Game layout download button binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public GameLayoutDownloadButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is progressBar and 2 is viewText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public GameLayoutDownloadButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots: 0 status, 1 progress, 2 activeText, 3 normalText, 4 isBannerEnter.
        // gameVo and isCloudGame are not observed.
        super(bindingComponent, root, 5 , (ProgressBar) bindings[1],
                (AppCompatTextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.viewText.setTag(null);

        setRootTag(root);
        // Sets bit 0x20, which is in masks 0x23 and 0x42d, so the first pass sets both the bar and
        // the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((ObservableField<DownloadButton.DrawableStatus>) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((ObservableInt) variable);
        }
        else if (BR.activeText == variableId) {
            setActiveText((ObservableField<String>) variable);
        }
        else if (BR.normalText == variableId) {
            setNormalText((ObservableField<String>) variable);
        }
        else if (BR.gameVo == variableId) {
            setGameVo((GameVo) variable);
        }
        else if (BR.isBannerEnter == variableId) {
            setIsBannerEnter((ObservableBoolean) variable);
        }
        else if (BR.isCloudGame == variableId) {
            setIsCloudGame((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets drawable status.
     *
     * @param DrawableStatus the drawable status
     */
    @Override
    public void setStatus(@Nullable ObservableField<DownloadButton.DrawableStatus> DrawableStatus) {
        // Registers the new field in slot 0 before storing it; the base class moves the observer
        // off any field that held that slot, so a replaced field stops causing rebinds.
        updateRegistration(0, DrawableStatus);
        this.mStatus = DrawableStatus;
        synchronized(this) {
            // Bit 0x1 is in masks 0x23, 0x42f and 0x42d, so a new status updates both the bar and
            // the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    /**
     * Sets progress.
     *
     * @param Progress the progress
     */
    @Override
    public void setProgress(@Nullable ObservableInt Progress) {
        updateRegistration(1, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x2 is only in 0x23 and 0x42f, so a new progress field redraws the bar but never
            // calls isActive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    /**
     * Sets active text.
     *
     * @param ActiveText the active text
     */
    @Override
    public void setActiveText(@Nullable ObservableField<String> ActiveText) {
        updateRegistration(2, ActiveText);
        this.mActiveText = ActiveText;
        synchronized(this) {
            // Bit 0x4 lies in 0x42d but not in 0x23, so only the text is restyled; normalText's
            // 0x8 behaves the same.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activeText);
        super.requestRebind();
    }

    /**
     * Sets normal text.
     *
     * @param NormalText the normal text
     */
    @Override
    public void setNormalText(@Nullable ObservableField<String> NormalText) {
        updateRegistration(3, NormalText);
        this.mNormalText = NormalText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.normalText);
        super.requestRebind();
    }

    /**
     * Sets game vo.
     *
     * @param GameVo the game vo
     */
    public void setGameVo(@Nullable GameVo GameVo) {
        this.mGameVo = GameVo;
    }

    @Override
    public void setIsBannerEnter(@Nullable ObservableBoolean IsBannerEnter) {
        // Slot 4 is paired with bit 0x400, which is in 0x42d and 0x42f but not in 0x23, so the
        // flag only affects the text styling.
        updateRegistration(4, IsBannerEnter);
        this.mIsBannerEnter = IsBannerEnter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isBannerEnter);
        super.requestRebind();
    }

    @Override
    public void setIsCloudGame(@Nullable ObservableBoolean IsCloudGame) {
        // Only stores the value, like gameVo.
        this.mIsCloudGame = IsCloudGame;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case sets the same bit as the
        // matching setter.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawableStatus((ObservableField<DownloadButton.DrawableStatus>) object, fieldId);
            case 1 :
                return onChangeProgress((ObservableInt) object, fieldId);
            case 2 :
                return onChangeActiveText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeNormalText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIsBannerEnter((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDrawableStatus(ObservableField<DownloadButton.DrawableStatus> observableField,
                                           int fieldId) {
        // Only BR._all marks the bit. BR._all is the whole-value change that set() on
        // ObservableField, ObservableInt and ObservableBoolean reports. Other field ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgress(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActiveText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNormalText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsBannerEnter(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a set() that races this pass leave its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works on one set of observables, even
        // if a setter swaps one meanwhile.
        ObservableField<DownloadButton.DrawableStatus> drawableStatus = this.mStatus;
        ObservableInt progress = this.mProgress;
        ObservableField<String> activeText = this.mActiveText;
        ObservableField<String> normalText = this.mNormalText;
        ObservableBoolean isBannerEnter = this.mIsBannerEnter;
        DownloadButton.DrawableStatus drawableStatusValue = null;
        // isDONE means something only when 0x23 is set; otherwise it stays false and the bar is
        // left alone.
        boolean isDONE = false;

        // 0x42f covers every observable plus invalidation. The status is read once here and used by
        // both the bar and the action text.
        if ((dirtyFlags & 0x42fL) != 0) {

                if (drawableStatus != null) {
                    // read drawableStatus.get()
                    drawableStatusValue = drawableStatus.get();
                }
            // 0x23 covers status, progress or invalidation, the inputs of the bar. The DONE test
            // sets exactly one of the derived bits, 0x80 or 0x40, so that later steps can branch
            // on it.
            if ((dirtyFlags & 0x23L) != 0) {

                    // read drawableStatus.get() == DrawableStatus.DONE
                    isDONE = drawableStatusValue == DownloadButton.DrawableStatus.DONE;
                    if(isDONE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
        }
        String activeTextValue = null;
        String normalTextValue = null;
        boolean isBannerEnterValue = false;
        // 0x42d is drawableStatus, activeText, normalText, isBannerEnter or invalidation. It lies
        // inside 0x42f, so drawableStatusValue is current wherever it is used.
        if ((dirtyFlags & 0x42dL) != 0) {

                if (isBannerEnter != null) {
                    // read isBannerEnter.get()
                    isBannerEnterValue = isBannerEnter.get();
                }

                if (activeText != null) {
                    // read activeText.get()
                    activeTextValue = activeText.get();
                }
                if (normalText != null) {
                    // read normalText.get()
                    normalTextValue = normalText.get();
                }
        }
        boolean progressValueIsStable = false;
        // 0x40 (not DONE) leads to the STABLE test, which sets either 0x200 (stable) or 0x100
        // (read progress). A DONE status skips both, so the progress observable is not even read.
        if ((dirtyFlags & 0x40L) != 0) {

                // read drawableStatus.get() == DrawableStatus.STABLE
                progressValueIsStable = drawableStatusValue == DownloadButton.DrawableStatus.STABLE;
                if(progressValueIsStable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        int progressValue = 0;
        // Reached only for a status that is neither DONE nor STABLE, null included; for example,
        // progress 37 gives progressValue 37.
        if ((dirtyFlags & 0x100L) != 0) {

                if (progress != null) {
                    // read progress.get()
                    progressValue = progress.get();
                }
        }
        // a stable download shows a full bar
        if ((dirtyFlags & 0x40L) != 0) {
                if (progressValueIsStable) {
                    progressValue = 100;
                }
        }
        else {
                // Without 0x40, either the status is DONE or the bar is not being updated, so this
                // 0 is either the DONE value or never applied.
                progressValue = 0;
        }
        // drawableStatus.get() == DrawableStatus.DONE ? 0 : progress
        int barProgress = (dirtyFlags & 0x23L) != 0 ? isDONE ? 0 : progressValue : 0;

        if ((dirtyFlags & 0x23L) != 0) {
            this.progressBar.setProgress(barProgress);
        }
        // All four inputs are passed on every call, even when only one changed, because each was
        // read fresh above under the same 0x42d mask.
        if ((dirtyFlags & 0x42dL) != 0) {

                // A change to progress alone does not call this, because 0x2 is not in 0x42d.
                DownloadButton.isActive(viewText, drawableStatusValue, normalTextValue, activeTextValue, isBannerEnterValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawableStatus
        flag 1 (0x2L): progress
        flag 2 (0x4L): activeText
        flag 3 (0x8L): normalText
        flag 5 (0x20L): null
        flag 6 (0x40L): drawableStatus.get() != DrawableStatus.DONE
        flag 7 (0x80L): drawableStatus.get() == DrawableStatus.DONE
        flag 8 (0x100L): drawableStatus.get() != DrawableStatus.STABLE
        flag 9 (0x200L): drawableStatus.get() == DrawableStatus.STABLE
        flag 10 (0x400L): isBannerEnter
    flag mapping end*/
}
