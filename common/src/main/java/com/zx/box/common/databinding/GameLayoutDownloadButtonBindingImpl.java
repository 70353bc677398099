package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;

import app.core.base.common.BR2;

/**
 * The type Game layout download button binding.
 */
public class GameLayoutDownloadButtonBindingImpl extends GameLayoutDownloadButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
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
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public GameLayoutDownloadButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 drawableStatus, 1 progress, 2 sizeText, 3 statusText. gameVo is
        // not observed.
        super(bindingComponent, root, 4 , (ProgressBar) bindings[1],
                (AppCompatTextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.actionText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit. Every mask in executeBindings includes it.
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
        if (BR2.drawableStatus == variableId) {
            setDrawableStatus((ObservableField<DownloadButton.DrawableStatus>) variable);
        }
        else if (BR2.progress == variableId) {
            setProgress((ObservableInt) variable);
        }
        else if (BR2.sizeText == variableId) {
            setSizeText((ObservableField<String>) variable);
        }
        else if (BR2.statusText == variableId) {
            setStatusText((ObservableField<String>) variable);
        }
        else if (BR2.gameVo == variableId) {
            setGameVo((GameVo) variable);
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
    public void setDrawableStatus(@Nullable ObservableField<DownloadButton.DrawableStatus> DrawableStatus) {
        // Slot 0 must match case 0 in onFieldChange, so changes to the new observable set bit 0x1.
        updateRegistration(0, DrawableStatus);
        this.drawableStatus = DrawableStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR2.drawableStatus);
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
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR2.progress);
        super.requestRebind();
    }

    /**
     * Sets size text.
     *
     * @param SizeText the size text
     */
    @Override
    public void setSizeText(@Nullable ObservableField<String> SizeText) {
        updateRegistration(2, SizeText);
        this.sizeText = SizeText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR2.sizeText);
        super.requestRebind();
    }

    /**
     * Sets status text.
     *
     * @param StatusText the status text
     */
    @Override
    public void setStatusText(@Nullable ObservableField<String> StatusText) {
        updateRegistration(3, StatusText);
        this.statusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR2.statusText);
        super.requestRebind();
    }

    /**
     * Sets game vo.
     *
     * @param GameVo the game vo
     */
    public void setGameVo(@Nullable GameVo GameVo) {
        // Only stores the value. It sets no dirty bit and requests no rebind.
        this.gameVo = GameVo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawableStatus((ObservableField<DownloadButton.DrawableStatus>) object, fieldId);
            case 1 :
                return onChangeProgress((ObservableInt) object, fieldId);
            case 2 :
                return onChangeSizeText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStatusText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDrawableStatus(ObservableField<DownloadButton.DrawableStatus> observableField,
                                           int fieldId) {
        if (fieldId == BR2.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgress(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR2.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSizeText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR2.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR2.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into locals so one pass works on a single set of references.
        ObservableField<DownloadButton.DrawableStatus> drawableStatus = this.drawableStatus;
        ObservableInt progress = this.progress;
        ObservableField<String> sizeText = this.sizeText;
        ObservableField<String> statusText = this.statusText;
        DownloadButton.DrawableStatus drawableStatusValue = null;
        boolean isDONE = false;

        // 0x2f covers every observable plus invalidation. The status is read once here and used by
        // both the bar and the action text.
        if ((dirtyFlags & 0x2fL) != 0) {

                if (drawableStatus != null) {
                    // read drawableStatus.get()
                    drawableStatusValue = drawableStatus.get();
                }
            // 0x23 is drawableStatus, progress or invalidation, the only inputs of the bar.
            if ((dirtyFlags & 0x23L) != 0) {

                    // read drawableStatus.get() == DrawableStatus.DONE
                    isDONE = drawableStatusValue == DownloadButton.DrawableStatus.DONE;
                    if(isDONE) {
                            // Bits 0x40 to 0x200 live only in this local copy. They choose which
                            // branches below run and are never stored in mDirtyFlags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
        }
        String sizeTextValue = null;
        String statusTextValue = null;
        // 0x2d is drawableStatus, sizeText, statusText or invalidation. It lies inside 0x2f, so
        // drawableStatusValue is current wherever it is used.
        if ((dirtyFlags & 0x2dL) != 0) {

                if (sizeText != null) {
                    // read sizeText.get()
                    sizeTextValue = sizeText.get();
                }
                if (statusText != null) {
                    // read statusText.get()
                    statusTextValue = statusText.get();
                }
        }
        boolean progressValueIsStable = false;
        // Runs only when the bar is recomputed and the status is not DONE, including a null
        // status.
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
        // The progress observable is read only when the status is neither DONE nor STABLE. A null
        // observable gives 0.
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
                // Without 0x40 (status DONE, or the bar not recomputed) the value is 0.
                progressValue = 0;
        }
        // drawableStatus.get() == DrawableStatus.DONE ? 0 : progress
        int barProgress = (dirtyFlags & 0x23L) != 0 ? isDONE ? 0 : progressValue : 0;

        // Examples: DONE gives 0, STABLE gives 100, and any other or null status with progress 37
        // gives 37.
        if ((dirtyFlags & 0x23L) != 0) {
            this.progressBar.setProgress(barProgress);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

                // A change to progress alone does not call this, because 0x2 is not in 0x2d.
                DownloadButton.isActive(actionText, drawableStatusValue, statusTextValue, sizeTextValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawableStatus
        flag 1 (0x2L): progress
        flag 2 (0x4L): sizeText
        flag 3 (0x8L): statusText
        flag 5 (0x20L): null
        flag 6 (0x40L): drawableStatus.get() != DrawableStatus.DONE
        flag 7 (0x80L): drawableStatus.get() == DrawableStatus.DONE
        flag 8 (0x100L): drawableStatus.get() != DrawableStatus.STABLE
        flag 9 (0x200L): drawableStatus.get() == DrawableStatus.STABLE
    flag mapping end*/
}
