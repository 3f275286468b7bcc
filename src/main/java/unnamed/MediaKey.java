package unnamed;

/**
 * The key of an album page target (Album, StringPair): the album's id and title.
 */
public interface MediaKey {
}
