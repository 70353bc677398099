// Stands in for the androidx.databinding runtime (DataBindingComponent, generated in the app by the
// databinding compiler), which no registry serves.
package androidx.databinding;

/**
 * Supplies instances of binding adapters that are instance methods. The project's adapters are all
 * static, so this carries nothing; bindings only pass it along.
 */
public interface DataBindingComponent {
}
