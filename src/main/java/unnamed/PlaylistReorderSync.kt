package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Puts the tracks named in [ids] into the positions those tracks already hold in the playlist,
 * in the order given, then saves the new order. Returns whether anything was changed.
 */
class PlaylistReorderSync(
    @JvmField val provider: PlaylistManager,
    @JvmField val key: String,
    @JvmField val ids: List<String>,
    completion: jz?,
) : qf3(1, completion),
    jq0 {
    @JvmField
    var target: QueryResult? = null

    @JvmField
    var sorted: ArrayList<PlaylistTrack>? = null

    @JvmField
    var label = 0

    override fun b(p1: Any?): Any? = PlaylistReorderSync(provider, key, ids, p1 as jz).t(iq3.a)

    override fun t(o: Any?): Any? {
        val dao = provider.playlistDao
        val step = label
        val key = this.key
        val t = t00.COROUTINE_SUSPENDED
        // Labels 0..5 are the only valid steps; 5 means the final write completed.
        if (step < 0 || step > 5) {
            kr1.e("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (step == 5) {
            h62.r(o)
            return true
        }
        var playlist = target
        var reordered = sorted
        if (step <= 2) {
            val tracks: Any?
            if (step == 2) {
                h62.r(o)
                tracks = o
            } else {
                val found: Any?
                if (step == 1) {
                    h62.r(o)
                    found = o
                } else {
                    h62.r(o)
                    label = 1
                    found = dao.findPlaylist(key, this)
                    if (found === t) {
                        return t
                    }
                }
                // A missing playlist returns false without writing anything.
                playlist = found as QueryResult? ?: return false
                target = playlist
                label = 2
                tracks = gp3.S(this, dao.database, true, false, aj0(key, 10))
                if (tracks === t) {
                    return t
                }
            }
            val byPosition = (tracks as List<PlaylistTrack>).sortedWith(bo0(20))
            val playlistId = playlist!!.id
            val ordered = byPosition.sortedWith(bo0(22))
            // byPosition is kept so the final order can be compared with the stored one.
            val byId = ordered.associateBy { it.trackId }
            val selected = LinkedHashSet<String>()
            // Ids not in the playlist are skipped, and duplicates keep only their first
            // occurrence.
            for (id in ids) {
                if (!byId.containsKey(id)) continue
                selected.add(id)
            }
            val requested = selected.toList()
            val result = ArrayList<PlaylistTrack>(ordered.size)
            // With nothing requested, the tracks are only renumbered from 0.
            if (requested.isEmpty()) {
                var index = 0
                for (track in ordered) {
                    result.add(PlaylistTrack.withPosition(track, playlistId, index))
                    index = index + 1
                }
            } else {
                val requestedIds = requested.toSet()
                val iterator = requested.iterator()
                var index = 0
                for (track in ordered) {
                    var current = track
                    // Requested tracks fill the slots requested tracks already hold, in the order
                    // of [ids]. For example, with A,B,C,D and ids [D,B], the result is A,D,C,B.
                    if (requestedIds.contains(current.trackId) && iterator.hasNext()) {
                        current = byId.getValue(iterator.next())
                    }
                    result.add(PlaylistTrack.withPosition(current, playlistId, index))
                    index = index + 1
                }
            }
            reordered = result
            // If the ids come out in the stored order, it returns false and nothing is written.
            if (result.map { it.trackId } == byPosition.map { it.trackId }) {
                return false
            }
            target = playlist
            sorted = reordered
            label = 3
            // Label 3 resumes into updateTracks using the list kept in [sorted].
            val written = gp3.S(this, dao.database, false, true, aj0(playlist.id, 9))
            if (written === t) {
                return t
            }
        } else {
            h62.r(o)
        }
        if (step <= 3) {
            target = playlist
            sorted = null
            label = 4
            if (dao.updateTracks(reordered, this) === t) {
                return t
            }
        }
        // On a label 4 resume, the playlist comes from [target].
        val playlistId = playlist!!.id
        val currentTimeMillis = System.currentTimeMillis()
        target = null
        sorted = null
        label = 5
        // The update time is stamped only after the tracks are written.
        if (dao.setUpdatedAt(playlistId, currentTimeMillis, this) === t) {
            return t
        }
        return true
    }
}
