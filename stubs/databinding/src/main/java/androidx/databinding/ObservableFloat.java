// Stands in for the androidx.databinding runtime (ObservableFloat of databinding-runtime), which no
// registry serves.
package androidx.databinding;

import java.io.Serializable;

/** A float that notifies its observers (BR._all) when it changes. */
public class ObservableFloat extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private float mValue;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
