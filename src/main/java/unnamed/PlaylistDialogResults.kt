package unnamed

/**
 * What the playlist name dialog was opened for (PlaylistSaveLambda): a new playlist, or renaming
 * the playlist [OtherRequest.playlistId].
 */
sealed interface PlaylistRequest

/** The dialog creates a new playlist. */
object TargetRequest : PlaylistRequest

/** The dialog renames the playlist with this id. */
class OtherRequest(@JvmField val playlistId: String) : PlaylistRequest

/** Outcome of creating a playlist (CreatePlaylistTask), compared by type or identity. */
sealed interface CreatePlaylistResult

/** The playlist was created under this id. */
class SuccessResult(@JvmField val playlistId: String) : CreatePlaylistResult

/** Another playlist already has the name, so nothing was written. */
object DuplicateResult : CreatePlaylistResult

/** The name was empty after trimming, so the database was not touched. */
object CreateSkipped : CreatePlaylistResult

/** The new name was empty after trimming, so the database was not touched. */
object RenameSkipped : PlaylistRenameResult

/** The playlist the screen shows as selected: its id and its (trimmed) name. */
data class PlaylistSelection(val playlistId: String, val name: String)
