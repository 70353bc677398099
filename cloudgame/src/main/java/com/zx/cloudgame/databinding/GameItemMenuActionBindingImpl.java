/*
 * Binds a CloudGameMenuActionVo to the menu action item: its icon and title go into the image and
 * text views, and its isSelected flag picks the root background color. dirtyFlags tracks what
 * changed: 0x1 when the observed isSelected flag fires, 0x2 when setAction runs, and 0x4 on
 * invalidateAll. Each change sets bits and requests a rebind. executeBindings then consumes the
 * bits, rewriting icon and title only under mask 0x6 and the background under any bit. The
 * selection flag is watched through local field slot 0, which executeBindings re-registers, so
 * model-side toggles arrive through onFieldChange.
 */
package com.zx.cloudgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;
import com.zx.cloudgame.model.CloudGameMenuActionVo;

public class GameItemMenuActionBindingImpl extends GameItemMenuActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout clRoot;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 straight
   * away.
   */
  private long dirtyFlags = -1L;

  public GameItemMenuActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 3 slots: the root ConstraintLayout at 0, the image at 1 and
    // the title at 2. With no included layouts and no id-only views, both tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GameItemMenuActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observable slot, used for the action's isSelected flag.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the lookup tags now that each view is held in a field.
    this.imgAction.setTag(null);
    this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping earlier bits. 0x4 falls under both masks 0x6 and 0x7,
        // so the next pass rewrites every view.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the action variable belongs to this layout. Any other id returns false, so the caller
    // can see it was not applied.
    if (BR.action == variableId) {
      setAction((CloudGameMenuActionVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAction(@Nullable CloudGameMenuActionVo Action) {
    this.mAction = Action;
    synchronized(this) {
      // Bit 0x2 makes the next pass reread icon, title and isSelected.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.action);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionIsSelected(androidx.databinding.ObservableBoolean ActionIsSelected,
      int fieldId) {
    // ObservableBoolean notifies with BR._all when set, so a selection toggle marks only bit 0x1,
    // which refreshes the background but not icon or title.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so changes made during binding set fresh
      // bits and cause another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int actionTitleIcon = 0;
    androidx.databinding.ObservableBoolean actionIsSelected = null;
    boolean actionIsSelectedGet = false;
    java.lang.String actionTitle = null;
    com.zx.cloudgame.model.CloudGameMenuActionVo action = mAction;
    int actionIsSelectedClClRootJavaLangObjectNullClRootTransparent = 0;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x6L) != 0) {
        if (action != null) {
          // read action.iconRes
          actionTitleIcon = action.getIconRes();
          // read action.title
          actionTitle = action.getTitle();
        }
      }
        if (action != null) {
          // read action.isSelected
          actionIsSelected = action.isSelected();
        }
        // Moves the slot-0 listener to the current action's flag. With a null action it passes
        // null, which drops the listener on the previous flag.
        updateRegistration(0, actionIsSelected);


        if (actionIsSelected != null) {
          // read action.isSelected.get()
          actionIsSelectedGet = actionIsSelected.get();
        }
      if((dirtyFlags & 0x7L) != 0) {
        if(actionIsSelectedGet) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }


        // read action.isSelected ? @color/cl_10FF6611 : @color/transparent
        actionIsSelectedClClRootJavaLangObjectNullClRootTransparent = ((actionIsSelectedGet) ? (getColorFromResource(clRoot, R.color.cl_10FF6611)) : (getColorFromResource(clRoot, R.color.transparent)));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null action the icon id stays 0 and the title stays null, and both are still
        // passed to the views.
        ImageBindingAdapter.setImageDrawableId(this.imgAction, actionTitleIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, actionTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // convertColorToDrawable wraps the color int in a ColorDrawable, which becomes the root
        // background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(actionIsSelectedClClRootJavaLangObjectNullClRootTransparent));
    }
  }
}
