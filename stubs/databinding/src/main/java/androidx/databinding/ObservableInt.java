// Stands in for the androidx.databinding runtime (ObservableInt of databinding-runtime), which no
// registry serves.
package androidx.databinding;

import java.io.Serializable;

/** A int that notifies its observers (BR._all) when it changes. */
public class ObservableInt extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
