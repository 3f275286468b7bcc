package unnamed

/** How the library shows its two sortable pages: the primary and the secondary view mode. */
data class SortOrders(private val primary: ViewMode = ViewMode.List, private val secondary: ViewMode = ViewMode.List) {
    fun primary(): ViewMode = primary

    fun secondary(): ViewMode = secondary
}
