// Stands in for the androidx.databinding runtime (ObservableField of databinding-runtime), which no
// registry serves.
package androidx.databinding;

import androidx.annotation.Nullable;

import java.io.Serializable;

/** A value that notifies its observers (BR._all) when set to another object. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private T mField;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mField = value;
    }

    @Nullable
    public T get() {
        return mField;
    }

    public void set(T value) {
        if (value != mField) {
            mField = value;
            notifyChange();
        }
    }
}
