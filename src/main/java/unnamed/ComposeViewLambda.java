/*
 * A single Kotlin Function1 whose behaviour is picked by switching_field, joining an
 * AndroidViewHolder's view to a Compose LayoutNode. Case 0 takes the Owner the node attaches to,
 * registers holder and node with it, then puts the wrapped view inside the holder. Case 1 lays the
 * holder out to match the node. Any other value does that layout from a LayoutCoordinates, tracks
 * on-screen position and size in the holder's private fields, and re-sends window insets when
 * either changed. Every case returns Unit.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.view.WindowInsetsCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComposeViewLambda extends Lambda implements Function1 {
    public final AndroidViewHolder holder;
    public final LayoutNode layoutNode;
    public final int switching_field;

    /**
     * The constructor stores i as switching_field and it never changes, so each instance only ever
     * runs one branch of invoke.
     */
    public ComposeViewLambda(AndroidViewHolder holder, LayoutNode layoutNode, int i) {
        super(1);
        this.switching_field = i;
        this.holder = holder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LayoutNode layoutNode = this.layoutNode;
        AndroidViewHolder holder = this.holder;
        switch (this.switching_field) {
            case 0:
                // A non-Owner argument, including null, skips registration, but the view is still
                // attached below.
                Owner owner = obj instanceof Owner ? (Owner) obj : null;
                if (owner != null) {
                    // Registers the holder in both lookup maps and the views handler so each side
                    // can find the other: the served AndroidComposeView.addAndroidView also sets the
                    // holder's accessibility delegate (javac can't read the AndroidComposeView
                    // class file, so it is called by name).
                    DispatchBridges.call(owner, "addAndroidView", new Class<?>[] {AndroidViewHolder.class, LayoutNode.class}, holder, layoutNode);
                }
                // The parent check stops a repeated call from adding the view again, since
                // ViewGroup.addView throws for a view that already has a parent.
                if (holder.getView().getParent() != holder) {
                    holder.addView(holder.getView());
                    break;
                }
                break;
            case 1:
                layoutAccordingTo(holder, layoutNode);
                break;
            default:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                layoutAccordingTo(holder, layoutNode);
                // Marks the owner's pending interop layout change (AndroidViewHolder.owner is private).
                ((Owner) AppDataBridges.readHiddenField(holder, "owner")).onInteropViewLayoutChange(holder.getView());
                int[] location = (int[]) AppDataBridges.readHiddenField(holder, "position");
                // The old coordinates are copied out first because getLocationOnScreen writes the
                // new ones into this same array.
                int oldX = location[0];
                int oldY = location[1];
                holder.getView().getLocationOnScreen(location);
                long oldSize = (Long) AppDataBridges.readHiddenField(holder, "size");
                long newSize = ComposeUiBridges.coordinatesSize(coordinates);
                AppDataBridges.writeHiddenField(holder, "size", newSize);
                WindowInsetsCompat insets = (WindowInsetsCompat) AppDataBridges.readHiddenField(holder, "insets");
                // Insets are re-sent only when some were recorded and the view moved on screen or
                // changed size. For example, a move from (0, 100) to (0, 140) at the same size
                // triggers a re-dispatch.
                if (insets != null && (oldX != location[0] || oldY != location[1] || !PackedIntSize.sameSize(oldSize, newSize))) {
                    WindowInsetsCompat adjusted = (WindowInsetsCompat) DispatchBridges.call(holder, "insetToLayoutPosition", new Class<?>[] {WindowInsetsCompat.class}, insets);
                    WindowInsets windowInsets = adjusted.toWindowInsets();
                    // toWindowInsets can return null, and then nothing is dispatched.
                    if (windowInsets != null) {
                        holder.getView().dispatchApplyWindowInsets(windowInsets);
                        break;
                    }
                }
                break;
        }
        return unit;
    }

    /** The served AndroidViewHolder_androidKt.layoutAccordingTo(View, LayoutNode) is private. */
    private static void layoutAccordingTo(AndroidViewHolder holder, LayoutNode layoutNode) {
        HiddenMemberBridges.callHiddenStatic("androidx.compose.ui.viewinterop.AndroidViewHolder_androidKt", "layoutAccordingTo",
                new Class[] {android.view.View.class, LayoutNode.class}, holder, layoutNode);
    }
}
