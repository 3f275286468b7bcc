package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * The lifecycle observer that DispatchFunction2 kind 27 registers on its host for as long as its
 * DisposableEffect lasts. Nothing in the app builds that kind and nothing shows which lifecycle
 * events it reacted to, so it observes with the default (empty) callbacks.
 */
public final class EventObserver implements DefaultLifecycleObserver {
}
