/*
 * Binds the share-image dialog: it loads imageUrl into imageView with rounded top corners and
 * shows overlayView only when text is non-empty. Each setter stores its value, sets its dirty bit
 * (0x1 for text, 0x2 for imageUrl) and requests a rebind. executeBindings takes and clears the
 * flags, then recomputes only the parts whose own bits, or the all bit 0x4, are set. Bits 0x8 and
 * 0x10 exist only inside executeBindings to record whether the text was null.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.imageloader.core.model.CornerType;
import com.zx.box.common.util.binding.ImageBindingAdapter;

import com.zx.box.common.BR;
import com.zx.box.common.util.binding.ViewBindingAdapter2;

public class DialogShareImgBindingImpl extends DialogShareImgBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 hold imageView and overlayView, which carry expressions; these ids fill slots
    // 3 to 6, so mapBindings gets 7.
    sViewsWithIds.put(R.id.cl_img, 3);
    sViewsWithIds.put(R.id.sv_bt, 4);
    sViewsWithIds.put(R.id.btn_positive, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flags
  public long mDirtyFlags = -1L;

  public DialogShareImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
  }
  public DialogShareImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zx.box.common.widget.CommonButtonView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (com.zx.box.common.widget.shape.ShapeView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The expression-bound views also have their tags cleared after mapping.
    this.imageView.setTag(null);
    this.overlayView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the all bit, so the first pass redraws both the image and the overlay.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      // Bit 0x2 alone triggers the image reload and leaves overlay visibility untouched on the
      // next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and reset together under the lock, so bits set by a concurrent setter land in the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.String text = this.mText;
    java.lang.String imageUrl = this.mImageUrl;
    int imageUrlImageImageBindingAdapterTopImageViewImageViewGetResourcesGetDimensionRDimenDp15 = 0;

      // The drawable id is set whenever the image block below will run; otherwise it stays 0 and
      // is not used.
      imageUrlImageImageBindingAdapterTopImageViewImageViewGetResourcesGetDimensionRDimenDp15 = (((dirtyFlags) & (0x6L)) != (0)) ? R.drawable.common_ic_default_top_15 : 0;

    boolean textNotNull = false;
    boolean textNotEmpty = false;
    boolean textVisible = false;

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
      // Example: text "" passes the null check but has length 0, so textNotEmpty is false; "ok"
      // has length 2, so it is true.
      textNotEmpty = ((text != null) ? text.length() : 0) > 0;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Null text takes the 0x8 branch, skips the length check and yields false.
      textVisible = (textNotNull) ? (textNotEmpty) : (false);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Passes the URL, the default drawable, the dp_15 dimension read from imageView's resources
      // and CornerType.TOP; the remaining arguments are null.
      ImageBindingAdapter.setImageUrl(this.imageView, imageUrl, imageUrlImageImageBindingAdapterTopImageViewImageViewGetResourcesGetDimensionRDimenDp15, null, null, null, null, null, null, imageView.getResources().getDimension(R.dimen.dp_15), CornerType.TOP, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Example: setting only imageUrl leaves 0x2, and 0x2 & 0x5 is 0, so this call is skipped and
      // the overlay keeps its last state.
      ViewBindingAdapter2.setVisible(this.overlayView, textVisible);
    }
  }
}
