package unnamed;

import java.util.List;

/**
 * A List that also carries the IteratorMarker type; it declares no members.
 */
public interface TrackList extends List, IteratorMarker {}
