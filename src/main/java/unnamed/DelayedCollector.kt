package unnamed

class DelayedCollector(private val flow: suspend (ActionScope, SettingsResult) -> Unit, private val lock: ActionScope, private val item: AnimationItem) {
    suspend fun collect() {
        // Wraps the item's current packed value in a SettingsResult before calling flow.
        val c = item.packedValue
        val pc = SettingsResult(c)
        flow(lock, pc)
    }
}
