package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** Factory of the screen's host view (kind 17): the plain frame behind the library's content. */
class HostViewFactory(@JvmField val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = FrameLayout(context)
}
