// Stands in for the androidx.databinding runtime (ObservableBoolean of databinding-runtime), which no
// registry serves.
package androidx.databinding;

import java.io.Serializable;

/** A boolean that notifies its observers (BR._all) when it changes. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
