package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument deferred call that captures its arguments. Invoking it puts the listener into
 * the store (PopupLayout.updateParameters, Popup's side effect) and returns unit.
 */
public final class StoreCallAction extends Lambda implements Function0 {
    public final Function0 listener;
    public final String key;
    public final LayoutDirection options;
    public final PopupProperties source;
    public final PopupLayout store;

    public StoreCallAction(PopupLayout store, Function0 listener, PopupProperties source, String key, LayoutDirection options) {
        super(0);
        this.store = store;
        this.listener = listener;
        this.source = source;
        this.key = key;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        this.store.updateParameters(this.listener, this.source, this.key, this.options);
        return Unit.INSTANCE;
    }
}
