package unnamed;

/**
 * A row of the legacy playlist list: either a section header (HeaderItem) or a song with its
 * index in the song list (IndexedSong).
 */
public interface ListEntry {
}
