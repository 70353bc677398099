/*
 * Binds the auto share-image dialog and shows or hides its two image views depending on the text
 * variable. setVariable routes the text and imageUrl ids to their setters, and setText sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, derives visibility from the text, and applies it through ViewBindingAdapter2.setVisible.
 * Dirty bits are 0x1 for text, 0x2 for imageUrl and 0x4 for everything; 0x8 and 0x10 are used only
 * inside executeBindings for the null and non-null branches.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

import com.zx.box.common.BR;
import com.zx.box.common.util.binding.ViewBindingAdapter2;

public class DialogShareAutoImgBindingImpl extends DialogShareAutoImgBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludedLayouts = null;
    // Slot 0 is the root, and slots 1 and 2 are the two expression-bound image views; these four
    // ids fill slots 3 to 6, giving the array size 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_img_copy, 3);
    sViewsWithIds.put(R.id.tv_img_copy, 4);
    sViewsWithIds.put(R.id.cl_img, 5);
    sViewsWithIds.put(R.id.tv_img, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flags
  public long mDirtyFlags = -1L;

  public DialogShareAutoImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
  }
  public DialogShareAutoImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[6]
        , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the view tag now that the view is held in the bindings array.
    this.mboundView0.setTag(null);
    this.imageViewFirst.setTag(null);
    this.imageViewSecond.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks every expression dirty, so the first executeBindings also evaluates the text.
        mDirtyFlags = 0x4L;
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
    // Any other id falls through to false, so callers can tell the variable is not part of this
    // layout.
    if (BR.text == variableId) {
      setText((String) variable);
    }
    else if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      // OR keeps other pending bits, such as 0x4, that have not yet been applied.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the flags in one locked step, so a setter running during evaluation sets
      // bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = this.mText;
    boolean textNotNull = false;
    boolean textNotEmpty = false;
    boolean textVisible = false;

    // 0x5 means the text or everything is dirty.
    if ((dirtyFlags & 0x5L) != 0) {
      textNotNull = (text) != (null);
      if (textNotNull) {
        dirtyFlags |= 0x10L;
      }
      else {
        dirtyFlags |= 0x8L;
      }
    }
    // the length is only looked at on the non-null branch
    if ((dirtyFlags & 0x10L) != 0) {
      textNotEmpty = ((text != null) ? text.length() : 0) > 0;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Example: null gives false via the 0x8 branch; "" is not null but has length 0, so it gives
      // false; "ab" has length 2, so it gives true.
      textVisible = (textNotNull) ? (textNotEmpty) : (false);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Both views receive the same value, so they appear and disappear together.
      ViewBindingAdapter2.setVisible(this.imageViewFirst, textVisible);
      ViewBindingAdapter2.setVisible(this.imageViewSecond, textVisible);
    }
  }
}
