package unnamed;

/**
 * An input that a Dispatcher tracks; dispatched records whether it has been handed to the
 * dispatcher.
 */
public abstract class DispatchedInput {
    public Dispatcher dispatcher;
    public boolean dispatched;

    public void onDispatchChanged(boolean isDispatched) {
    }

    /**
     * If there is no dispatcher, this only logs an error. Otherwise, an input not yet dispatched
     * is dispatched with null first, and the dispatched flag ends false.
     */
    public final void removeFromDispatcher() {
        Dispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            if (!this.dispatched) {
                dispatcher.dispatch(this, null);
            }
            DispatchState state = (DispatchState) dispatcher.state;
            DispatchHost host = (DispatchHost) dispatcher.host;
            // Finish the pending transition when this input is the active one.
            if (equals(state.activeInput) && -1 == state.activeMode) {
                Transition transition = state.pendingTransition;
                if (transition == null) {
                    transition = state.findTransition(-1);
                }
                // State is cleared before complete or the fallback runs, so neither one sees this
                // input as still active.
                state.pendingTransition = null;
                state.activeMode = 0;
                state.activeInput = null;
                if (transition == null) {
                    ((FallbackAction) host.fallback).action.run();
                } else {
                    transition.complete();
                }
                StateHolder events = state.events;
                // Marks events idle only when nothing else has been set there.
                events.compareAndSet(null, IdleState.INSTANCE);
            }
            this.dispatched = false;
            return;
        }
        ErrorLog.error("This input is not added to any dispatcher.");
    }
}
