package unnamed;

import android.view.WindowInsets;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComposeViewLambda extends Lambda implements Function1 {
    public final AndroidViewHolder holder;
    public final LayoutNode layoutNode;
    public final int switching_field;

    public ComposeViewLambda(AndroidViewHolder holder, LayoutNode layoutNode, int i) {
        super(1);
        this.switching_field = i;
        this.holder = holder;
        this.layoutNode = layoutNode;
    }

    /**
     * switching_field picks the action: 0 attaches the holder to the owner, 1 lays it out,
     * anything else handles placement.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LayoutNode layoutNode = this.layoutNode;
        AndroidViewHolder holder = this.holder;
        switch (this.switching_field) {
            case 0:
                Owner owner = obj instanceof Owner ? (Owner) obj : null;
                if (owner != null) {
                    // Registers the holder in both lookup maps and the views handler so each side
                    // can find the other.
                    owner.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, layoutNode);
                    owner.getAndroidViewsHandler$ui().addView(holder);
                    owner.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNode, holder);
                    holder.setImportantForAccessibility(1);
                    ViewCompat.setAccessibilityDelegate(holder, new ViewHolderAccessibilityDelegate(owner, layoutNode, owner));
                }
                // Adds the wrapped view only when it is not already a child, avoiding a double
                // add.
                if (holder.getView().getParent() != holder) {
                    holder.addView(holder.getView());
                    break;
                }
                break;
            case 1:
                AlbumArtUris.layoutViewHolder(holder, layoutNode);
                break;
            default:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                AlbumArtUris.layoutViewHolder(holder, layoutNode);
                ((Owner) holder.k).layoutRequested = true;
                int[] location = holder.v;
                int oldX = location[0];
                int oldY = location[1];
                holder.getView().getLocationOnScreen(location);
                long oldSize = holder.w;
                long newSize = ComposeUiBridges.coordinatesSize(coordinates);
                holder.w = newSize;
                WindowInsetsCompat insets = holder.x;
                // Insets are re-sent only when the view moved on screen or its size changed since
                // the last placement.
                if (insets != null && (oldX != location[0] || oldY != location[1] || !PackedIntSize.sameSize(oldSize, newSize))) {
                    WindowInsetsCompat adjusted = holder.g(insets);
                    WindowInsets windowInsets = adjusted.toWindowInsets();
                    if (windowInsets != null) {
                        holder.getView().dispatchApplyWindowInsets(windowInsets);
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
