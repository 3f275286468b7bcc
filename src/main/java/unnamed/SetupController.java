package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.NavigationEventDispatcher;

public final class SetupController extends DispatchedInput {
    public final NavigationEventDispatcher presenter;

    public SetupController(final OnBackPressedDispatcher registry) {
        // The presenter's delegate reaches back to the registry through callback index 21.
        final IndexedCallback presenterDelegate = new IndexedCallback(21, registry);
        // The constructor sets the delegate as the presenter's back-completed fallback and gives it
        // its state (a new processor) and its item sets.
        final NavigationEventDispatcher presenter = new NavigationEventDispatcher(presenterDelegate);
        // addInput runs last, so the presenter is fully populated before it sees this controller.
        presenter.addInput(this);
        this.presenter = presenter;
    }

    @Override
    public final void onHasEnabledHandlersChanged(final boolean z) {
    }
}
