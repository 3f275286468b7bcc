/*
 * A raw List that Kotlin treats as a read-only mapped collection through KMappedMarker.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface TrackList extends List, KMappedMarker {}
