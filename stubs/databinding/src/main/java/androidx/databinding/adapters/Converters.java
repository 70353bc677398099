// Stands in for the androidx.databinding runtime's adapters library (Converters), which no registry
// serves.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Conversions the generated bindings apply between an expression and an attribute. */
public class Converters {

    private Converters() {
    }

    /** A color where a Drawable is expected (e.g. android:background="@color/..."). */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
