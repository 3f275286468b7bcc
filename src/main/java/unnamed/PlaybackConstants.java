package unnamed;

import androidx.navigationevent.NavigationEventTransitionState;

public abstract class PlaybackConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // The instance is discarded. It is the served NavigationEventTransitionState.Companion,
        // whose constructor is private: reading it initializes that class once, when this class
        // is initialized.
        Object companion = NavigationEventTransitionState.Companion;
    }
}
