/*
 * Keeps one download-list row in step with a DownloadListVo. setItem stores the item and marks it
 * dirty, and executeBindings later reads the item's observables and pushes name, icon, progress,
 * visibility and hint texts into the views. Each observable the item exposes is registered under
 * its own local id, so a change in one reaches onFieldChange, which sets that id's dirty bit and
 * asks for another pass. The bits are 0x1 and 0x2 for isInstall (registered twice), 0x4 progress,
 * 0x8 breakPoint, 0x10 speed, 0x20 state, 0x40 item and 0x80 full rebind, and executeBindings uses
 * masks of them to touch only views whose inputs changed.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.SizeUtil;
import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.downloader.GameBo;
import com.zx.box.game.BR;
import com.zx.box.game.R;
import com.zx.box.game.vo.DownloadListVo;

public class GameItemDownloadListBindingImpl extends GameItemDownloadListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending dirty bits, written by setters and change callbacks and read and cleared by
     * executeBindings, always under synchronized(this); starts with all bits set and the
     * constructor's invalidateAll then replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameItemDownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped into an array of 10 views whose indexes 0 to 9 match the casts in the
        // private constructor; no included layouts or id-only views are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GameItemDownloadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids, 0 to 5, that updateRegistration and
        // onFieldChange use; bindings[0] is the root kept in this class and the rest go to the
        // superclass fields.
        super(bindingComponent, root, 6
                , (com.zx.box.game.ui.wiget.DownloadButton4Record) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clears the tags by which the layout's views were found, since from here on they are
        // reached through fields.
        this.btnDownload.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbDownload.setTag(null);
        this.tagContainer.setTag(null);
        this.tvDownloadDelete.setTag(null);
        this.tvForum.setTag(null);
        this.tvLeftHint.setTag(null);
        this.tvName.setTag(null);
        this.tvRightHint.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views get their default values even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: pending bits are replaced by 0x80, which every mask in
            // executeBindings includes, so every view is refreshed.
            mDirtyFlags = 0x80L;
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
        // Only BR.item is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zx.box.game.vo.DownloadListVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.game.vo.DownloadListVo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x40 is in every item-dependent mask, so a new item refreshes all views and
            // re-registers all of the new item's observables.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells listeners on this binding that item changed; requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and the cast
        // in each case matches the type registered in that slot; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onInstallChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onInstallStatusChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onDownloadProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onBreakPointChanged((androidx.databinding.ObservableLong) object, fieldId);
            case 4:
                return onDownloadSpeedChanged((androidx.databinding.ObservableLong) object, fieldId);
            case 5:
                return onStateChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onInstallChanged(androidx.databinding.ObservableBoolean IsInstall, int fieldId) {
        // Only a whole-object notification (BR._all) is acted on; true asks for a rebind, false
        // ignores the event.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Watches the same isInstall object as slot 0 but sets its own bit 0x2, so the views under
     * mask 0xc2 refresh apart from the forum view under mask 0xc1.
     */
    private boolean onInstallStatusChanged(androidx.databinding.ObservableBoolean IsInstall1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDownloadProgressChanged(androidx.databinding.ObservableInt DownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onBreakPointChanged(androidx.databinding.ObservableLong BreakPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDownloadSpeedChanged(androidx.databinding.ObservableLong DownloadSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateChanged(androidx.databinding.ObservableField<java.lang.Integer> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadListVo item = mItem;
        boolean itemIsInstallGet;
        boolean itemIsInstallGet1;
        int itemDownloadProgressGet;
        Integer itemStateGet;
        boolean showDelete;
        boolean itemStateEq4;
        String itemGameName;
        String itemGameIcon;
        boolean notInstalled;
        long itemDownloadSpeedGet;
        GameBo game;

        // 0xff covers every stored bit; with none set, the else branch just gives each local its
        // default.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean itemIsInstall = null;
                if (item != null) {
                    // read item.isInstall
                    itemIsInstall = item.isInstall();
                }
                // Called even with null, so when the item is gone or replaced, slot 0 no longer
                // points at the old observable.
                updateRegistration(0, itemIsInstall);
                if (itemIsInstall != null) {
                    itemIsInstallGet = itemIsInstall.get();
                } else {
                    itemIsInstallGet = false;
                }
            } else {
                itemIsInstallGet = false;
            }
            // GameBo is not observed, so game, name and icon are read only for item or full-rebind
            // changes (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {
                if (item != null) {
                    // read item.game
                    game = item.getGame();
                } else {
                    game = null;
                }
                if (game != null) {
                    itemGameName = game.getName();
                    itemGameIcon = game.getIcon();
                } else {
                    itemGameName = null;
                    itemGameIcon = null;
                }
            } else {
                game = null;
                itemGameName = null;
                itemGameIcon = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean itemIsInstall1 = null;
                if (item != null) {
                    itemIsInstall1 = item.isInstall();
                }
                updateRegistration(1, itemIsInstall1);
                if (itemIsInstall1 != null) {
                    itemIsInstallGet1 = itemIsInstall1.get();
                } else {
                    itemIsInstallGet1 = false;
                }
                // With no item, itemIsInstallGet1 falls back to false, so notInstalled becomes
                // true and the progress bar and hints are shown.
                notInstalled = !itemIsInstallGet1;
            } else {
                itemIsInstallGet1 = false;
                notInstalled = false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableInt itemDownloadProgress = null;
                if (item != null) {
                    // read item.downloadProgress
                    itemDownloadProgress = item.getDownloadProgress();
                }
                updateRegistration(2, itemDownloadProgress);
                if (itemDownloadProgress != null) {
                    itemDownloadProgressGet = itemDownloadProgress.get();
                } else {
                    itemDownloadProgressGet = 0;
                }
            } else {
                itemDownloadProgressGet = 0;
            }
            // 0xf0 includes the state bit 0x20 as well as speed 0x10, because the left hint is
            // built from state and speed together.
            if ((dirtyFlags & 0xf0L) != 0) {
                ObservableLong itemDownloadSpeed = null;
                if (item != null) {
                    // read item.downloadSpeed
                    itemDownloadSpeed = item.getDownloadSpeed();
                }
                updateRegistration(4, itemDownloadSpeed);
                if (itemDownloadSpeed != null) {
                    itemDownloadSpeedGet = itemDownloadSpeed.get();
                } else {
                    itemDownloadSpeedGet = 0L;
                }
            } else {
                itemDownloadSpeedGet = 0L;
            }
            // 0xf8 also includes breakPoint 0x8, so a breakPoint change re-reads state, which
            // decides below whether the size text is needed at all.
            if ((dirtyFlags & 0xf8L) != 0) {
                ObservableField<Integer> itemState = null;
                if (item != null) {
                    // read item.state
                    itemState = item.getState();
                }
                updateRegistration(5, itemState);
                if (itemState != null) {
                    itemStateGet = itemState.get();
                } else {
                    itemStateGet = null;
                }
                if ((dirtyFlags & 0xe8L) != 0) {
                    // safeUnbox turns a null state into 0, so a missing state gives neither the
                    // delete view nor the auto-clear text.
                    int stateInt = ViewDataBinding.safeUnbox(itemStateGet);
                    // Only state 3 shows the delete view; for example state 3 with the item dirty
                    // gives showDelete true, while state 4 gives false.
                    showDelete = (dirtyFlags & 0xe0L) != 0 && stateInt == 3;
                    itemStateEq4 = stateInt == 4;
                    // decide which right hint text is computed below
                    if (itemStateEq4) {
                        // Bits 0x200 and 0x100 exist only in this local copy and pick the
                        // right-hint source: 0x200 for state 4, 0x100 for any other state, which
                        // enables the size text below.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    showDelete = false;
                    itemStateEq4 = false;
                }
            } else {
                showDelete = false;
                itemStateEq4 = false;
                itemStateGet = null;
            }
        } else {
            itemDownloadSpeedGet = 0L;
            itemIsInstallGet = false;
            showDelete = false;
            itemDownloadProgressGet = 0;
            notInstalled = false;
            itemStateEq4 = false;
            itemIsInstallGet1 = false;
            itemGameName = null;
            itemStateGet = null;
            itemGameIcon = null;
            game = null;
        }

        String sizeText;
        if ((dirtyFlags & 0x100L) != 0) {
            ObservableLong itemBreakPoint;
            if (item != null) {
                // game is read again here because the earlier branch loads it only under 0xc0;
                // after a breakPoint-only change it would still be null.
                game = item.getGame();
                // read item.breakPoint
                itemBreakPoint = item.getBreakPoint();
            } else {
                itemBreakPoint = null;
            }
            // Slot 3 is registered only on this path, that is, when the size text is needed.
            updateRegistration(3, itemBreakPoint);
            Long gameSize = game != null ? game.getSize() : null;
            long itemBreakPointGet = itemBreakPoint != null ? itemBreakPoint.get() : 0L;
            // A missing game or size and a missing breakPoint both count as 0 bytes before
            // SizeUtil formats them.
            long gameSizeLong = ViewDataBinding.safeUnbox(gameSize);
            String breakPointSize = SizeUtil.getSize(itemBreakPointGet);
            String totalSize = SizeUtil.getSize(gameSizeLong);
            // downloaded size / total size
            sizeText = breakPointSize + '/' + totalSize;
        } else {
            sizeText = null;
        }
        // The right hint is rewritten only when breakPoint, state, item or a full rebind is dirty
        // (0xe8); state 4 gives the game_download_auto_clear string and any other state gives
        // sizeText.
        long rightHintFlags = dirtyFlags & 0xe8L;
        String rightHintText = rightHintFlags != 0
                ? (itemStateEq4 ? tvRightHint.getResources().getString(R.string.game_download_auto_clear) : sizeText)
                : null;

        // Button, icon and name depend only on the item's GameBo, so they refresh only for item or
        // full-rebind changes.
        if ((dirtyFlags & 0xc0L) != 0) {
            ButtonBindingAdapter.bindGame(this.btnDownload, null, game, "E10", "E1007", "E1001", "E1002", "E1003", "E1004",
                    "E1005", true, true, true, true, true, true, false);
            ImageBindingAdapter.setImage(this.ivIcon, itemGameIcon, false);
            TextViewBindingAdapter.setText(this.tvName, itemGameName);
        }
        // Progress bar and both hints show while not installed, the tag container while installed.
        if ((dirtyFlags & 0xc2L) != 0) {
            CommonBindingAdapter.isVisible(this.pbDownload, notInstalled);
            CommonBindingAdapter.isVisible(this.tagContainer, itemIsInstallGet1);
            CommonBindingAdapter.isVisible(this.tvLeftHint, notInstalled);
            CommonBindingAdapter.isVisible(this.tvRightHint, notInstalled);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.pbDownload.setProgress(itemDownloadProgressGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            CommonBindingAdapter.isShow(this.tvDownloadDelete, showDelete);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Uses the slot 0 value, so the forum view shows only when isInstall is true.
            CommonBindingAdapter.isShow(this.tvForum, itemIsInstallGet);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // The left hint shows the text of the state, with the speed while downloading; it is
            // refreshed when the state, the speed, the item, or a full rebind is dirty.
            DownloadListVo.downloadStatus(this.tvLeftHint, itemStateGet, itemDownloadSpeedGet);
        }
        if (rightHintFlags != 0) {
            TextViewBindingAdapter.setText(this.tvRightHint, rightHintText);
        }
    }
}
