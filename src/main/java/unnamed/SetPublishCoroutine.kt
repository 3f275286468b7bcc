/*
 * Adds the entry's key to the repository's stored id set, then hands ids to the callback only when
 * ids is non-empty.
 */
package unnamed

internal final class SetPublishCoroutine(
    private val repository: SettingsRepository,
    private val params: DirectoryEntry,
    private val force: Boolean,
    private val ids: Set<Long>,
    private val callback: (Any?) -> Any?,
) {
    suspend operator fun invoke() {
        val favorite = setOf(params.key)
        repository.updateFavorites(favorite, force)
        if (ids.isNotEmpty()) {
            callback.invoke(ids)
        }
    }
}
