/*
 * Handles a menu item click for one of two actions chosen by actionId, casting firstArg and
 * secondArg to that action's types. Any Throwable from either path, checked or not, is rethrown
 * unchanged through sneakyThrow, so a PendingIntent.CanceledException can leave onMenuItemClick
 * without being declared.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

/**
 * One listener for two actions. actionId 0 runs a text context menu item's onClick with its
 * session; any other value fires a text-classification intent.
 */
public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final int actionId;
    public final Object firstArg;
    public final Object secondArg;

    public MenuItemClickHandler(int actionId, Object firstArg, Object secondArg) {
        this.actionId = actionId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            Object secondArg = this.secondArg;
            switch (actionId) {
                case 0:
                    TextContextMenuItem controller = (TextContextMenuItem) firstArg;
                    TextContextMenuSession session = (TextContextMenuSession) secondArg;
                    controller.getOnClick().invoke(session);
                    return true;
                default:
                    Context context = (Context) firstArg;
                    TextClassification textClassification = (TextClassification) secondArg;
                    String text = textClassification.getText();
                    PendingIntent pendingIntent = PendingIntent.getActivity(
                            context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                    // From API 34 the send carries options that allow a background activity start,
                    // and a CanceledException is only logged while the click still returns true.
                    // Below 34, a CanceledException reaches the outer catch and is rethrown.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(ActivityOptions.makeBasic()
                                    .setPendingIntentBackgroundActivityStartMode(
                                            ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                        }
                    } else {
                        pendingIntent.send();
                    }
                    return true;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword lets this branch end without a return
            // value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // with its own type.
        throw (T) thrown;
    }
}
