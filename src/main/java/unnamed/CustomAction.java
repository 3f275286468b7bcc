/*
 * Parcelable custom session action carrying an action string, a display name, an icon int and an
 * optional extras Bundle. The Parcel constructor reads the four values in exactly the order
 * writeToParcel writes them, so a change to one side must be made on the other too.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import androidx.media3.session.legacy.MediaSessionCompat;

public final class CustomAction implements Parcelable {
    public static final Parcelable.Creator<CustomAction> CREATOR = CustomActionBridges.CUSTOM_ACTION_CREATOR;
    public PlaybackState.CustomAction platformAction;
    public final String action;
    public final CharSequence name;
    public final int icon;
    public final Bundle extras;

    public CustomAction(Parcel parcel) {
        String actionString = parcel.readString();
        // A null action or name read from the parcel throws NullPointerException here, so both are
        // non-null after unparcelling.
        actionString.getClass();
        this.action = actionString;
        CharSequence nameSequence = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        nameSequence.getClass();
        this.name = nameSequence;
        this.icon = parcel.readInt();
        // The extras bundle is read with MediaSessionCompat's class loader.
        this.extras = parcel.readBundle(MediaSessionCompat.class.getClassLoader());
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        // The action string is left out of this text.
        return "Action:mName='" + this.name + ", mIcon=" + this.icon + ", mExtras=" + this.extras;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.action);
        TextUtils.writeToParcel(this.name, parcel, flags);
        parcel.writeInt(this.icon);
        parcel.writeBundle(this.extras);
    }

    /**
     * The direct constructor stores the values as given, without null checks.
     */
    public CustomAction(String action, CharSequence name, int icon, Bundle extras) {
        this.action = action;
        this.name = name;
        this.icon = icon;
        this.extras = extras;
    }
}
