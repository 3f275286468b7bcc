package unnamed

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The library's version: 0, then one more for each change MediaStore reports on its audio
 * table while the flow is collected, so a screen keyed on it reloads its songs.
 */
class LibraryStatus(private val context: Context) {

    @JvmField
    val version: Flow<Int> = callbackFlow {
        var count = 0
        trySend(count)
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                count++
                trySend(count)
            }
        }
        val resolver = context.contentResolver
        resolver.registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, observer)
        awaitClose { resolver.unregisterContentObserver(observer) }
    }
}
