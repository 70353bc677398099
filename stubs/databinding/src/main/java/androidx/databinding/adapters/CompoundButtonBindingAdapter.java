// Stands in for the androidx.databinding runtime's adapters library (CompoundButtonBindingAdapter),
// which no registry serves.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** android:checked as the generated bindings set it. */
public class CompoundButtonBindingAdapter {

    private CompoundButtonBindingAdapter() {
    }

    /** Leaves an unchanged state alone, so check listeners hear only real changes. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
