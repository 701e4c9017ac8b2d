// Stand-in for androidx.navigation.NavBackStackEntryState: what a back stack entry saves (its id, its
// destination's id, its arguments and saved state), as a Parcelable.
package app.navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BackStackEntryState implements Parcelable {
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public BackStackEntryState(BackStackEntry entry) {
        this.id = entry.id;
        this.destinationId = entry.destination.id;
        this.args = entry.arguments;
        // The library fills a new Bundle through the entry's saveState from its saved-state
        // registry; here the entry's stored savedState is taken as it is, or an empty Bundle when
        // it is null.
        this.savedState = entry.savedState == null ? new Bundle() : entry.savedState;
    }

    BackStackEntryState(Parcel in) {
        this.id = in.readString();
        this.destinationId = in.readInt();
        this.args = in.readBundle(BackStackEntryState.class.getClassLoader());
        this.savedState = in.readBundle(BackStackEntryState.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeInt(destinationId);
        out.writeBundle(args);
        out.writeBundle(savedState);
    }

    public static final Parcelable.Creator<BackStackEntryState> CREATOR = new Parcelable.Creator<BackStackEntryState>() {
        @Override
        public BackStackEntryState createFromParcel(Parcel in) {
            return new BackStackEntryState(in);
        }

        @Override
        public BackStackEntryState[] newArray(int size) {
            return new BackStackEntryState[size];
        }
    };
}
