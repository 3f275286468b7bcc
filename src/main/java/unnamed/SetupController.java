package unnamed;

import java.util.LinkedHashSet;

public final class SetupController extends DispatchedInput {
    public final Presenter presenter;

    public SetupController(final ControllerRegistry registry) {
        // The presenter's delegate reaches back to the registry through callback index 21.
        final IndexedCallback presenterDelegate = new IndexedCallback(21, registry);
        final Presenter presenter = new Presenter();
        presenter.delegate = presenterDelegate;
        presenter.state = new PresenterState();
        new LinkedHashSet<>();
        presenter.activeItems = new LinkedHashSet<>();
        presenter.pendingItems = new LinkedHashSet<>();
        // attach runs last, so the presenter is fully populated before it sees this controller.
        presenter.attach(this);
        this.presenter = presenter;
    }

    @Override
    public final void onDispatchChanged(final boolean z) {
    }
}
