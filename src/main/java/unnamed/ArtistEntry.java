package unnamed;

import java.util.List;

/**
 * One artist of the artist library: its id, its name and its tracks (media items). The rows of
 * the artist lists are its two forms, ArtistNoAlbumEntry (an artist shown with the all-songs cover) and
 * ArtistAlbumEntry (an artist shown with an album's artwork), so the class is abstract.
 */
public abstract class ArtistEntry {
    public final String id;
    public final String name;
    public final List tracks;

    /**
     * All three values must be non-null; getClass throws before any field is assigned.
     */
    public ArtistEntry(String id, String name, List tracks) {
        id.getClass();
        name.getClass();
        tracks.getClass();
        this.id = id;
        this.name = name;
        this.tracks = tracks;
    }

    /**
     * The row's view tag: the artist id.
     */
    public final String getTag() {
        return this.id;
    }

    /**
     * The row's first line: the artist name.
     */
    public final String getTitle() {
        return this.name;
    }

    public final List getTracks() {
        return this.tracks;
    }
}
