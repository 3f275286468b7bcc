/*
 * Immutable major.minor.patch version that compares field by field, prints as dotted numbers, and
 * writes itself to a Parcel as three ints in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.util.Util;

public final class Version implements Comparable<Version>, Parcelable {
    public static final Parcelable.Creator<Version> CREATOR = ExtractorBridges.versionCreator();
    public static final String FIELD_MAJOR;
    public static final String FIELD_MINOR;
    public static final String FIELD_PATCH;
    public final int major;
    public final int minor;
    public final int patch;

    static {
        String str = Util.DEVICE;
        // The keys are the base-36 text of 0, 1 and 2, that is "0", "1" and "2".
        FIELD_MAJOR = Integer.toString(0, 36);
        FIELD_MINOR = Integer.toString(1, 36);
        FIELD_PATCH = Integer.toString(2, 36);
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Reads major, minor and patch in the order writeToParcel writes them; changing one order
     * without the other mixes up the fields.
     */
    public Version(Parcel parcel) {
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }

    @Override // java.lang.Comparable
    public int compareTo(Version other) {
        // The first non-zero difference decides the result. For example, 1.2.3 against 1.4.0 gives
        // -2 from the minor field, and only the sign carries meaning.
        int major = this.major - other.major;
        if (major == 0) {
            major = this.minor - other.minor;
            if (major == 0) {
                return this.patch - other.patch;
            }
        }
        return major;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Equality needs exactly the same class and all three fields equal, which agrees with
        // hashCode and with compareTo returning 0.
        return this == other || (other != null && Version.class == other.getClass() && this.major == ((Version) other).major && this.minor == ((Version) other).minor && this.patch == ((Version) other).patch);
    }

    @Override
    public int hashCode() {
        return (((this.major * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel source, int i) {
        source.writeInt(this.major);
        source.writeInt(this.minor);
        source.writeInt(this.patch);
    }
}
