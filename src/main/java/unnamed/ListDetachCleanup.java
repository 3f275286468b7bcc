/*
 * A detach listener that undoes a player subscription kept in view tags. When the view leaves the
 * window, it finds the android.R.id.list ListView and removes the Player.Listener stored under tag
 * R.id.text from the Player stored under tag R.id.list. Attaching does nothing beyond a null
 * check.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import androidx.media3.common.Player;

import app.smartisanmusic.revived.R;

public final class ListDetachCleanup implements View.OnAttachStateChangeListener {
   @Override
   public final void onViewAttachedToWindow(View v) {
      v.getClass();
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      v.getClass();
      ListView uiRefs = (ListView)v.findViewById(android.R.id.list);
      if (uiRefs == null) {
         return;
      }
      Object tag = uiRefs.getTag(R.id.text);
      Player.Listener listener;
      if (tag instanceof Player.Listener) {
         listener = (Player.Listener)tag;
      } else {
         listener = null;
      }
      if (listener != null) {
         Object tag1 = uiRefs.getTag(R.id.list);
         Player registry;
         if (tag1 instanceof Player) {
            registry = (Player)tag1;
         } else {
            registry = null;
         }
         if (registry != null) {
            registry.removeListener(listener);
         }
      }
      // Both tags are cleared even when either was missing or of the wrong type, so the ListView
      // stops holding the player and the listener.
      uiRefs.setTag(R.id.text, null);
      uiRefs.setTag(R.id.list, null);
   }
}
