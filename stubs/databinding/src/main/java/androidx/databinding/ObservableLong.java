// Stands in for the androidx.databinding runtime (ObservableLong of databinding-runtime), which no
// registry serves.
package androidx.databinding;

import java.io.Serializable;

/** A long that notifies its observers (BR._all) when it changes. */
public class ObservableLong extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private long mValue;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
