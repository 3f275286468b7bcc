package unnamed

/**
 * Outcome of renaming a user playlist (ArtworkFetchContinuation, variant 3), compared by identity
 * by the playlist dialog.
 */
sealed interface PlaylistRenameResult

/** The playlist has the new name now, or had it already. */
object RenameSucceeded : PlaylistRenameResult

/** Another playlist already has the name, so nothing was written. */
object DuplicateName : PlaylistRenameResult

/** No playlist has the given id. */
object PlaylistNotFound : PlaylistRenameResult
