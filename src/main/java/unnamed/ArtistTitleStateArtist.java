/*
 * Holds the title text of a plain artist-screen page as a value: equals and hashCode go by the
 * text alone, so two instances with equal text compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The artist screen's title for a plain page: its title text. */
public final class ArtistTitleStateArtist implements ArtistTitleState {
    public final String title;

    public ArtistTitleStateArtist(String title) {
        // A null title throws here, before the field is assigned.
        title.getClass();
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ArtistTitleStateArtist && Intrinsics.areEqual(this.title, ((ArtistTitleStateArtist) other).title);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "Artist(title=" + this.title + ")";
    }
}
