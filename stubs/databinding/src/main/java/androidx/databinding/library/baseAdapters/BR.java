// Stands in for the androidx.databinding runtime's adapters library
// (androidx.databinding.library.baseAdapters.BR), which no registry serves.
package androidx.databinding.library.baseAdapters;

/** The BR ids of the adapters library: only _all, the id that stands for every property. */
public class BR {
    public static final int _all = 0;
}
