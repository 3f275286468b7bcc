package unnamed;

/**
 * Adds no members of its own. Everything it does as a Callback comes from the interface's default
 * methods.
 */
public final class NoOpCallback implements Callback {}
