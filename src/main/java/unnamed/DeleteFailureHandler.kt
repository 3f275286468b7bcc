package unnamed

import android.content.Context
import android.widget.Toast
import app.smartisanmusic.revived.R

/** A refused or failed delete request: tells the user the song could not be deleted. */
class DeleteFailureHandler(@JvmField val kind: Int, @JvmField val context: Context) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        Toast.makeText(context, R.string.can_not_delete_song, Toast.LENGTH_SHORT).show()
    }
}
