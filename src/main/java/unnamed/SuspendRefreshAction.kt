/*
 * Refreshes the repository with the query, using request mode 1 for kind 0 and mode 3 otherwise.
 */
package unnamed

private suspend fun suspendRefreshAction(kind: Int, repository: RefreshSource, query: QueryParams) {
    when (kind) {
        0 -> repository.refresh(RefreshRequest(query, 1))
        else -> repository.refresh(RefreshRequest(query, 3))
    }
}
