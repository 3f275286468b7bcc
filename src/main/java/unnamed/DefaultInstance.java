/*
 * Provides one shared instance of ComposeRuntime through INSTANCE and adds nothing else.
 */
package unnamed;

public final class DefaultInstance extends ComposeRuntime {

    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
