/*
 * Parcelable saved state that extends the base saved state with scroll flags, a vertical offset
 * and an offset fraction. writeToParcel and the Parcel constructor must keep the same field order,
 * because parcels are read back by position.
 */
package app.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.n3_2;

import app.state.SavedStateBase;

public final class BehaviorSavedState extends SavedStateBase {
    public static final Parcelable.Creator<BehaviorSavedState> CREATOR = new n3_2(8);
    public int verticalOffset;
    public boolean collapsed;
    public boolean expanded;
    public boolean pinned;
    public float offsetFraction;

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeParcelable(superState, flags);
        // Booleans travel as single bytes, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte((byte) (this.expanded ? 1 : 0));
        parcel.writeByte((byte) (this.collapsed ? 1 : 0));
        parcel.writeInt(this.verticalOffset);
        parcel.writeFloat(this.offsetFraction);
        parcel.writeByte((byte) (this.pinned ? 1 : 0));
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them: expanded, collapsed, offset,
     * fraction, pinned.
     */
    public BehaviorSavedState(Parcel parcel, ClassLoader loader)
    {
        super(parcel, loader);
        this.expanded = parcel.readByte() != 0;
        this.collapsed = parcel.readByte() != 0;
        this.verticalOffset = parcel.readInt();
        this.offsetFraction = parcel.readFloat();
        this.pinned = parcel.readByte() != 0;
    }
}
