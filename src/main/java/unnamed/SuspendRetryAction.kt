/*
 * Runs callback through executeWithRetry. For kind 0, retry is requested only when allowed and the
 * source is not both ready and enabled. Otherwise, allowRetry and forceFlag swap roles.
 */
package unnamed

private suspend fun suspendRetryAction(
    kind: Int,
    source: CoroutineContext,
    allowRetry: Boolean,
    forceFlag: Boolean,
    callback: (Any?) -> Any?
) = when (kind) {
    0 -> {
        val z = (!source.isReady() || !source.isEnabled()) && allowRetry
        source.executeWithRetry(forceFlag, RetryStep(z, forceFlag, source, null, callback, 0))
    }

    else -> {
        source.executeWithRetry(
            allowRetry,
            RetryStep(forceFlag, allowRetry, source, null, callback, 1)
        )
    }
}
