/*
 * Binds the upgrade dialog's views to an UpGradeDialog.UpGradeViewModel through three LiveData
 * values. upGrade gives the version title, the release notes and whether the close icon shows.
 * state picks which group of views is visible. download gives the bar value and the downloading
 * and success texts. setData and the three onChange methods only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and redraws only the views whose
 * inputs changed.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.R;
import com.zx.box.common.model.UpGradeVo;
import com.zx.box.common.widget.dialog.UpGradeDialog;
import com.zx.box.downloader.GameBo;

import com.zx.box.common.BR;
import com.zx.box.common.util.binding.ViewBindingAdapter2;

public class DialogUpGradeBindingImpl extends DialogUpGradeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; each value is the view's index in the
        // bindings array, which is why indices 10 to 13 reach the base constructor without tags to
        // clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 10);
        sViewsWithIds.put(R.id.ll_version_info, 11);
        sViewsWithIds.put(R.id.top_bar, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    /**
     * The root ConstraintLayout at index 0 has no field in the base class, so it is kept here to
     * clear its tag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUpGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array, one slot per tagged or
        // id-mapped view, which the other constructor casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogUpGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 holds upGrade, slot 1 holds state
        // and slot 2 holds download, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 3
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[5]
            , (com.zx.box.common.widget.MaxNestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.zx.box.common.widget.CommonButtonView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[4]
            , (com.zx.box.common.widget.CommonButtonView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSuccess.setTag(null);
        this.tvDownloading.setTag(null);
        this.tvInstall.setTag(null);
        this.tvContent.setTag(null);
        this.tvVersionTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit 0x10, which lies in every mask used by executeBindings, so the
        // first pass reads all three LiveData values and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.data == variableId) {
            // The view model is registered under BR.data. Any other id returns false, which tells
            // the caller this layout has no such variable.
            setData((com.zx.box.common.widget.dialog.UpGradeDialog.UpGradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.widget.dialog.UpGradeDialog.UpGradeViewModel ViewModel) {
        // The view model is stored before bit 0x8 is set. 0x8 is in all three masks, 0x19, 0x1a
        // and 0x1c, so a new view model re-registers and rereads all three LiveData values on the
        // next pass.
        this.mData = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings (0 upGrade,
        // 1 state, 2 download); returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUpGradeData((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.UpGradeVo>) object, fieldId);
            case 1 :
                return onChangeProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeGameData((androidx.lifecycle.MutableLiveData<com.zx.box.downloader.GameBo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUpGradeData(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.UpGradeVo> UpGradeData, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeUpGradeData for the LiveData in slot 1, which executeBindings takes from
     * getState; bit 0x2 is only in mask 0x1a, so only the seven visibility setters rerun.
     */
    public final boolean onChangeProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 uses bit 0x4, which only mask 0x1c contains, so the bar value and the two download
     * texts are redrawn while their visibility is not.
     */
    public final boolean onChangeGameData(androidx.lifecycle.MutableLiveData<com.zx.box.downloader.GameBo> GameData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpGradeDialog.UpGradeViewModel viewModel = mData;
        boolean showCancel = false;
        String versionTitleText;
        boolean statusSuccess;
        boolean statusIdle;
        String successText;
        boolean statusDownloading;
        int gameDataValueGetProgress;
        String downloadingText;
        String contentValue;

        // 0x1f is the union of all five bits. When none is set, every local keeps its default and
        // the setters below are skipped too, because their masks are subsets of 0x1f.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        LiveData<UpGradeVo> upGradeData = null;
                        if (viewModel != null) {
                            upGradeData = viewModel.getUpGrade();
                        }
                        // Points observer slot 0 at the current upGrade LiveData, replacing any
                        // earlier registration; with null, the slot is left unobserved.
                        updateLiveDataRegistration(0, upGradeData);

                        UpGradeVo upGradeDataValue = null;
                        if (upGradeData != null) {
                            upGradeDataValue = upGradeData.getValue();
                        }

                        String upGradeDataValueGetVersionName = null;
                        int upGradeDataValueGetUpdateType = 0;
                        contentValue = null;
                        if (upGradeDataValue != null) {
                            contentValue = upGradeDataValue.getContent();
                            upGradeDataValueGetUpdateType = upGradeDataValue.getUpdateType();
                            upGradeDataValueGetVersionName = upGradeDataValue.getVersionName();
                        }

                        // An updateType of 1 hides the close icon. Any other value shows it,
                        // including the 0 used when there is no UpGradeVo.
                        showCancel = upGradeDataValueGetUpdateType != 1;
                        // The version name fills the upgrade_version_title format string; with no
                        // UpGradeVo, null is passed as the argument.
                        versionTitleText = String.format(this.tvVersionTitle.getResources().getString(R.string.upgrade_version_title), upGradeDataValueGetVersionName);
                } else {
                        versionTitleText = null;
                        contentValue = null;
                        showCancel = false;
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        LiveData<Integer> downloadStatus = null;
                        if (viewModel != null) {
                            downloadStatus = viewModel.getState();
                        }
                        updateLiveDataRegistration(1, downloadStatus);

                        // safeUnbox turns a missing view model, LiveData or value into 0, so
                        // before any state is posted the dialog shows its status-0 views.
                        int status = ViewDataBinding.safeUnbox(downloadStatus != null ? downloadStatus.getValue() : null);
                        // At most one flag is true. A status of 0 shows scrollView, tvConfirm and
                        // tvVersionTitle. A status of 2 shows the bar and tvDownloading, and 4
                        // shows tvSuccess and tvInstall. Any other value, such as 3, hides all
                        // seven.
                        statusSuccess = status == 4;
                        statusDownloading = status == 2;
                        statusIdle = status == 0;
                } else {
                        statusIdle = false;
                        statusSuccess = false;
                        statusDownloading = false;
                }

                if ((dirtyFlags & 0x1cL) != 0) {

                        LiveData<GameBo> gameData = null;
                        if (viewModel != null) {
                            gameData = viewModel.getDownload();
                        }
                        updateLiveDataRegistration(2, gameData);

                        GameBo gameDataValue = null;
                        if (gameData != null) {
                            gameDataValue = gameData.getValue();
                        }

                        String gameDataValueGetVersionName = null;
                        // With no GameBo, progress stays 0 and the version name stays null, so the
                        // bar reads 0 and the success text is formatted with null.
                        gameDataValueGetProgress = 0;
                        if (gameDataValue != null) {
                            gameDataValueGetVersionName = gameDataValue.getVersionName();
                            gameDataValueGetProgress = gameDataValue.getProgress();
                        }

                        successText = String.format(this.tvSuccess.getResources().getString(R.string.upgrade_download_success), gameDataValueGetVersionName);
                        downloadingText = String.format(this.tvDownloading.getResources().getString(R.string.upgrade_downloading), Integer.valueOf(gameDataValueGetProgress));
                } else {
                        downloadingText = null;
                        gameDataValueGetProgress = 0;
                        successText = null;
                }
        } else {
                downloadingText = null;
                versionTitleText = null;
                gameDataValueGetProgress = 0;
                successText = null;
                statusDownloading = false;
                statusIdle = false;
                statusSuccess = false;
                contentValue = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter2.setVisible(this.ivClose, showCancel);
            TextViewBindingAdapter.setText(this.tvContent, contentValue);
            TextViewBindingAdapter.setText(this.tvVersionTitle, versionTitleText);
        }
        // The bar's value comes from download while its visibility below comes from state, so a
        // progress change alone never shows or hides the bar.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setProgress(gameDataValueGetProgress);
            TextViewBindingAdapter.setText(this.tvSuccess, successText);
            TextViewBindingAdapter.setText(this.tvDownloading, downloadingText);
        }
        // tvVersionTitle's text comes from upGrade, but the view is shown only while the state is
        // 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter2.setVisible(this.progressBar, statusDownloading);
            ViewBindingAdapter2.setVisible(this.scrollView, statusIdle);
            ViewBindingAdapter2.setVisible(this.tvConfirm, statusIdle);
            ViewBindingAdapter2.setVisible(this.tvSuccess, statusSuccess);
            ViewBindingAdapter2.setVisible(this.tvDownloading, statusDownloading);
            ViewBindingAdapter2.setVisible(this.tvInstall, statusSuccess);
            ViewBindingAdapter2.setVisible(this.tvVersionTitle, statusIdle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getUpGrade()
        flag 1 (0x2L): viewModel.getState()
        flag 2 (0x4L): viewModel.getDownload()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
