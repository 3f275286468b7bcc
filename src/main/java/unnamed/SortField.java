package unnamed;

/**
 * The sort of the legacy all-tracks list, one per sort button of its header: by name, by rating
 * (score), by play count and by the time a song was added.
 */
public enum SortField {
    Name,
    Score,
    PlayCount,
    AddedTime
}
