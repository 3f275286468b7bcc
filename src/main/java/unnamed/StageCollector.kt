/*
 * Maps each value emitted upstream to a new value and passes it to a downstream collector, using a
 * mapping picked by a stage number fixed at construction. Most stages read a Preferences snapshot
 * into a settings or state object with defaults for missing keys. The other stages unwrap
 * DataStore states, turn lists into sets or lighter rows, reduce contents to a hash, or drop some
 * values. A value whose class does not match the cast its stage makes throws from emit to the
 * upstream emitter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

/**
 * next receives every mapped value, and stage selects the branch in emit: any number outside 0 to
 * 12 falls through to the id-list parsing branch.
 */
class StageCollector(
    val next: FlowCollector<Any?>,
    val stage: Int
) : FlowCollector<Any?> {
    /**
     * Each branch emits at most once per incoming value: stage 8 may emit nothing, and stage 1 may
     * throw instead of emitting.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                // A missing key gives null, which becomes an empty set before normalizeIds, so an
                // ArtistSettings is emitted even when nothing is stored.
                val artistIds = (value as Preferences)[ArtworkPreferenceKeys.separatorsKey]
                val selectedArtistIds =
                    ArtworkPreferenceKeys.normalizeIds(artistIds ?: emptySet())
                next.emit(ArtistSettings(selectedArtistIds))
                return Unit
            }

            // UnInitialized and Final raise an IllegalStateException through error(), so this
            // stage never emits for them.
            1 -> {
                // A ReadException rethrows its carried error. A Data forwards its value.
                when (val intent = value as androidx.datastore.core.State<*>) {
                    is ReadException<*> -> throw intent.readException
                    is Data<*> -> next.emit(intent.value)

                    is UnInitialized,
                    is Final<*> -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            2 -> {
                val ids = value as List<*>
                // Copying into a set collapses duplicates while keeping first-seen order, e.g. [a,
                // b, a] becomes {a, b}.
                val mediaIds = ids.toSet()
                next.emit(mediaIds)
                return Unit
            }

            3 -> {
                val rows = value as List<UserPlaylist>
                // Each row keeps only its updatedAt and name, and the list keeps its order and
                // size.
                val playlists = rows.map {
                    PlaylistStamp(
                        it.updatedAt,
                        it.name
                    )
                }
                next.emit(playlists)
                return Unit
            }

            4 -> {
                val preferences = value as Preferences
                // A stored name that matches no ViewMode constant makes valueOf throw, and
                // runCatching turns that into null, so it gets the same List default as a missing
                // key.
                val videoSearchSort = preferences[SortOrderKeys.primaryKey]?.let { name ->
                    runCatching { ViewMode.valueOf(name) }.getOrNull()
                } ?: ViewMode.List
                val albumSearchSort = preferences[SortOrderKeys.secondaryKey]?.let { name ->
                    runCatching { ViewMode.valueOf(name) }.getOrNull()
                } ?: ViewMode.List
                next.emit(SortOrders(videoSearchSort, albumSearchSort))
                return Unit
            }

            5 -> {
                val preferences = value as Preferences
                val selectedShortcutIds = preferences[ExclusionKeys.idsKey]
                    ?: emptySet()
                // Ids pass through unchanged, while folder entries are trimmed and blanks dropped,
                // e.g. {" x ", " "} becomes {x}.
                val shortcutOrder = preferences[ExclusionKeys.foldersKey]
                    ?: emptySet()
                val normalizedOrder = shortcutOrder.asSequence()
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .toSet()
                next.emit(ListContent(selectedShortcutIds, normalizedOrder))
                return Unit
            }

            6 -> {
                val shortcut = value as ListContent
                // Combines the two set hashes as ids * 31 + paths with wrapping Int arithmetic, so
                // equal id and path sets always give the same number.
                next.emit(shortcut.ids.hashCode() * 31 + shortcut.paths.hashCode())
                return Unit
            }

            7 -> {
                next.emit(PlaybackStateMapper.fromPreferences(value as Preferences))
                return Unit
            }

            8 -> {
                // Only false is forwarded, and a true value ends this call with no emission.
                if (!(value as Boolean)) {
                    next.emit(value)
                }
                return Unit
            }

            9 -> {
                // Builds the whole queue state from one snapshot, and the snapshot list is taken
                // from JSON, from a comma list or from the plain media ids, in that order.
                val preferences = value as Preferences
                // Whitespace is trimmed and blank entries are dropped, so {" a", " ", "b"} gives [a, b].
                val queueMediaIds = preferences[QueuePreferences.mediaIdsKey].orEmpty()
                    .let { ids ->
                        ids.asSequence()
                            .map { it.trim() }
                            .filter { it.isNotEmpty() }
                            .toList()
                    }
                // A serialized JSON array is preferred; a plain comma list is the older format.
                val queueSnapshotItems =
                    preferences[QueuePreferences.snapshotKey]?.let { rawSerializedQueue ->
                        val trimmedSerializedQueue =
                            rawSerializedQueue.trim().takeIf { it.isNotEmpty() }
                                ?: return@let null

                        // If the JSON text fails to parse, or if either format yields no items,
                        // the result is null, and the plain media ids are used with empty stable
                        // keys rather than the comma split.
                        when {
                            trimmedSerializedQueue.startsWith("[") -> {
                                runCatching { JSONArray(trimmedSerializedQueue) }.getOrNull()
                                    ?.let { rows ->
                                        buildList {
                                            // Entries that are not objects, and objects whose
                                            // trimmed mediaId is empty, are skipped, while a
                                            // missing stableKey becomes an empty string through
                                            // optString.
                                            for (index in 0 until rows.length()) {
                                                rows.optJSONObject(index)
                                                    ?.let { row ->
                                                        val mediaId =
                                                            row.optString("mediaId").trim()
                                                        if (mediaId.isNotEmpty()) {
                                                            add(
                                                                PlaybackQueueSnapshotItem(
                                                                    mediaId,
                                                                    row.optString("stableKey")
                                                                        .trim()
                                                                )
                                                            )
                                                        }
                                                    }
                                            }
                                        }
                                    }
                            }

                            else -> {
                                // Splitting uses the raw text and trims each part afterwards, e.g.
                                // "a, ,b" gives items a and b, each with an empty stableKey.
                                rawSerializedQueue.splitToSequence(",")
                                    .filter { it.isNotBlank() }
                                    .map { PlaybackQueueSnapshotItem(it.trim(), "") }
                                    .toList()
                            }
                        }?.takeIf { it.isNotEmpty() }
                    } ?: queueMediaIds.map { mediaId ->
                        PlaybackQueueSnapshotItem(
                            mediaId,
                            ""
                        )
                    }
                // A blank stored key is treated like a missing one and becomes null.
                val currentStableKey = preferences[QueuePreferences.currentStableKeyKey]
                    ?.takeIf { it.isNotBlank() }
                // Missing index, position, media item index and mode keys default to 0, 0L, 0 and
                // false.
                next.emit(
                    PlaybackQueueState(
                        queueMediaIds,
                        queueSnapshotItems,
                        currentStableKey,
                        preferences[QueuePreferences.currentIndexKey] ?: 0,
                        preferences[QueuePreferences.currentPositionKey] ?: 0L,
                        preferences[QueuePreferences.mediaItemIndexKey] ?: 0,
                        preferences[QueuePreferences.playlistModeKey] ?: false
                    )
                )
                return Unit
            }

            10 -> {
                val settings = value as Preferences
                // Each flag has its own default, and a missing or unknown preset key falls back to
                // Original. Gains are comma-separated floats with bad parts skipped, e.g. "1.5,
                // x,-2" gives [1.5, -2] before toGainPoints, and a missing or blank string uses
                // the default from a new PlaybackSettings.
                next.emit(
                    PlaybackSettings(
                        settings[DisplayPreferenceKeys.scratchKey] ?: true,
                        settings[DisplayPreferenceKeys.hideAxisKey] ?: false,
                        settings[DisplayPreferenceKeys.popcornKey] ?: false,
                        settings[DisplayPreferenceKeys.audioFxKey] ?: false,
                        settings[DisplayPreferenceKeys.presetKey].let { value ->
                            AudioFxPreset.entries.find { it.key == value }
                        } ?: AudioFxPreset.Original,
                        settings[DisplayPreferenceKeys.gainsKey]
                            ?.takeIf(CharSequence::isNotBlank)
                            ?.split(",")
                            ?.mapNotNull { it.trim().toFloatOrNull() }
                            ?.let { ActionBlockBridges.toGainPoints(it) }
                            ?: PlaybackSettings().audioFxCustomGainDbPoints
                    )
                )
                return Unit
            }

            11 -> {
                // A null playlist emits null. Otherwise entries are ordered by sortOrder, and only
                // their media ids are kept, copied into an ArrayList.
                return next.emit(
                    (value as PlaylistWithEntries?)?.let { snapshot ->
                        PlaylistDetail(
                            snapshot.playlist.playlistId,
                            snapshot.playlist.name,
                            ArrayList(snapshot.entries.sortedBy { it.sortOrder }.map { it.mediaId })
                        )
                    }
                )
            }

            12 -> {
                // Each summary is rebuilt from its own fields, giving new objects with equal
                // values in the same order.
                next.emit(
                    (value as List<PlaylistSummary>).map { source ->
                        PlaylistSummary(
                            source.songCount,
                            source.createdAt,
                            source.updatedAt,
                            source.id,
                            source.name
                        )
                    }
                )
                return Unit
            }

            else -> {
                // Any stage number without its own branch parses the stored id list, and a missing
                // key is passed to the parser as an empty string.
                val preferences = value as Preferences
                val artistIds = IdListParser.parse(
                    preferences[IdListPreferences.idsKey] ?: ""
                )
                next.emit(artistIds)
                return Unit
            }
        }
    }
}
