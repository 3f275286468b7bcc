package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What MusicCoroutine kind 7 finds out about an audio file opened from another app: its artist
 * (null when the file names none) and its MediaStore ids.
 */
public final class ResolvedAudio {
    public final String artist;
    public final AudioIds ids;

    public ResolvedAudio(String artist, AudioIds ids) {
        ids.getClass();
        this.artist = artist;
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedAudio)) {
            return false;
        }
        ResolvedAudio that = (ResolvedAudio) other;
        return Intrinsics.areEqual(this.artist, that.artist) && this.ids.equals(that.ids);
    }

    @Override
    public final int hashCode() {
        return (this.artist == null ? 0 : this.artist.hashCode()) * 31 + this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "ResolvedAudio(artist=" + this.artist + ", ids=" + this.ids + ")";
    }
}
