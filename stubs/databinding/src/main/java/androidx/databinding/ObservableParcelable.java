// Stands in for the androidx.databinding runtime (ObservableParcelable of databinding-runtime), which
// no registry serves.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/** An ObservableField holding a Parcelable, itself parceled as its value. */
public class ObservableParcelable<T extends Parcelable> extends ObservableField<T> implements Parcelable {
    static final long serialVersionUID = 1L;

    public ObservableParcelable() {
    }

    public ObservableParcelable(T value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(get(), 0);
    }

    public static final Creator<ObservableParcelable> CREATOR = new Creator<ObservableParcelable>() {
        @Override
        public ObservableParcelable createFromParcel(Parcel source) {
            return new ObservableParcelable<>(source.readParcelable(getClass().getClassLoader()));
        }

        @Override
        public ObservableParcelable[] newArray(int size) {
            return new ObservableParcelable[size];
        }
    };
}
