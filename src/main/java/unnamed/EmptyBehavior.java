/*
 * A Behavior whose perform does nothing, shared through the instance field.
 */
package unnamed;

public final class EmptyBehavior extends Behavior {
    public static final EmptyBehavior instance = new EmptyBehavior();

    @Override // unnamed.Behavior
    public final void perform() {
    }
}
