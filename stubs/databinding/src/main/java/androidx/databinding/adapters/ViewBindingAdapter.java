// Stands in for the androidx.databinding runtime's adapters library (ViewBindingAdapter), which no
// registry serves.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View attributes as the generated bindings set them; paddings come in pixels. */
public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPaddingTop(View view, float paddingFloat) {
        view.setPadding(view.getPaddingLeft(), pixelsToDimensionPixelSize(paddingFloat),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, float paddingFloat) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                pixelsToDimensionPixelSize(paddingFloat));
    }

    public static void setPaddingStart(View view, float paddingFloat) {
        view.setPaddingRelative(pixelsToDimensionPixelSize(paddingFloat), view.getPaddingTop(),
                view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setPaddingEnd(View view, float paddingFloat) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(),
                pixelsToDimensionPixelSize(paddingFloat), view.getPaddingBottom());
    }

    /** Rounds like a dimension pixel size: a non-zero size stays at least one pixel. */
    private static int pixelsToDimensionPixelSize(float pixels) {
        int result = (int) (pixels + 0.5f);
        if (result != 0 || pixels == 0) {
            return result;
        }
        return pixels > 0 ? 1 : -1;
    }
}
