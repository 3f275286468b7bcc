package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventHandler;
import androidx.navigationevent.NavigationEventInput;
import androidx.navigationevent.NavigationEventProcessor;
import androidx.navigationevent.NavigationEventTransitionState;
import androidx.navigationevent.OnBackCompletedFallback;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * An input that a Dispatcher tracks; dispatched records whether it has been handed to the
 * dispatcher. Both are NavigationEventInput's own private fields (dispatcher,
 * isPredictiveBackInProgress), as are the processor's and the dispatcher's fields read below:
 * they are reached by their real names.
 */
public abstract class DispatchedInput extends NavigationEventInput {

    @Override
    public void onHasEnabledHandlersChanged(boolean isDispatched) {
    }

    /**
     * If there is no dispatcher, this throws IllegalStateException. Otherwise, an input not yet
     * dispatched is dispatched with null first, and the dispatched flag ends false.
     */
    public final void removeFromDispatcher() {
        NavigationEventDispatcher dispatcher = getDispatcher$navigationevent();
        if (dispatcher != null) {
            if (!(Boolean) AppDataBridges.readHiddenField(this, "isPredictiveBackInProgress")) {
                dispatcher.dispatchOnStarted$navigationevent(this, -1, null);
            }
            NavigationEventProcessor state = dispatcher.getSharedProcessor$navigationevent();
            NavigationEventDispatcher host = dispatcher;
            // Finish the pending transition when this input is the active one.
            if (equals(AppDataBridges.readHiddenField(state, "inProgressInput"))
                    && -1 == (Integer) AppDataBridges.readHiddenField(state, "inProgressDirection")) {
                NavigationEventHandler transition = (NavigationEventHandler) AppDataBridges.readHiddenField(state, "inProgressHandler");
                if (transition == null) {
                    transition = AppAndroidxBridges.resolveEnabledHandler(state, -1);
                }
                // State is cleared before complete or the fallback runs, so neither one sees this
                // input as still active.
                AppDataBridges.writeHiddenField(state, "inProgressHandler", null);
                AppDataBridges.writeHiddenField(state, "inProgressDirection", 0);
                AppDataBridges.writeHiddenField(state, "inProgressInput", null);
                if (transition == null) {
                    ((OnBackCompletedFallback) AppDataBridges.readHiddenField(host, "onBackCompletedFallback")).onBackCompletedFallback();
                } else {
                    transition.doOnBackCompleted$navigationevent();
                }
                MutableStateFlow events = (MutableStateFlow) AppDataBridges.readHiddenField(state, "_transitionState");
                // Marks events idle, whatever was set there before.
                events.setValue(NavigationEventTransitionState.Idle.INSTANCE);
            }
            AppDataBridges.writeHiddenField(this, "isPredictiveBackInProgress", false);
            return;
        }
        throw new IllegalStateException("This input is not added to any dispatcher.");
    }
}
