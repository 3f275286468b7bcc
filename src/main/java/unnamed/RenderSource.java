/*
 * Declares a source that turns LayoutCoordinates into a Rect and into a long estimate, and
 * supplies a TextContextMenuData through getConfig.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Both createRenderer and estimateSize take the same LayoutCoordinates.
 */
public interface RenderSource {
   Rect createRenderer(LayoutCoordinates request);

   TextContextMenuData getConfig();

   long estimateSize(LayoutCoordinates request);
}
