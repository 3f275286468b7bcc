/*
 * Acts as a zero-argument Kotlin lambda whose invoke branches on kind. Kind 0 passes the owner's
 * pending item and pending option to handlePendingItem. Any other kind forwards onAction to the
 * owner's parent host, if it has one.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda implements Function0 {
    public final ScreenHost owner;
    public final int kind;

    public ActionRunner(ScreenHost owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                PendingItem pendingItem = owner.pendingItem;
                // Throws NullPointerException when nothing is pending, so handlePendingItem never
                // receives a null item.
                Objects.requireNonNull(pendingItem);
                owner.handlePendingItem(pendingItem, owner.pendingOption);
                return Unit.INSTANCE;
            }
            default -> {
                ScreenHost parentHost = owner.parentHost;
                if (parentHost != null) {
                    parentHost.onAction();
                }
                return Unit.INSTANCE;
            }
        }

    }
}
