/*
 * Keeps the root TrackGroup of a TrackInfo and a TrackList of the formats the filter accepts,
 * taken from the entries TrackInfo.flatten(4, ...) returns and kept in their flattened order.
 */
package unnamed;

import java.util.List;

public final class CodecListFilter {

    public final TrackGroup rootGroup;

    public final TrackList filteredTracks;

    public CodecListFilter(TrackInfo trackInfo, TrackFilter trackGroupInfoFilter) {
       
        rootGroup = trackInfo.group;

        List working = TrackInfo.flatten(4, trackInfo);

        // Sized to every flattened entry, the most the filter can keep; no entries give an empty
        // TrackList.
        TrackList trackGroup = new TrackList(working.size());
 
        for (int a = working.size(), i = 0; i < a; ++i) {

            TrackInfo gi = (TrackInfo) working.get(i);

            if (trackGroupInfoFilter.accepts(gi.format)) {
                trackGroup.add(gi.format);
            }
        }
        filteredTracks = trackGroup;

    }
}
