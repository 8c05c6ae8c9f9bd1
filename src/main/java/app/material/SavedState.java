/*
 * Saved view state that adds a checked flag to the superclass state. writeToParcel writes field a
 * and then the flag as the int 1 or 0. The Parcel constructor lets the superclass read first and
 * then reads that int; CREATOR builds instances from parcels.
 */
package app.material;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.n3_2;

public final class SavedState extends j0.b_2 {
    public static final Parcelable.Creator<SavedState> CREATOR = new n3_2(10);
    public boolean checked;

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(a, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public SavedState(Parcel parcel, ClassLoader context) {
        super(parcel, context);
        if (context == null) {
            context = SavedState.class.getClassLoader();
        }
        // Any stored value other than 1 reads back as unchecked.
        this.checked = parcel.readInt() == 1;
    }
}
