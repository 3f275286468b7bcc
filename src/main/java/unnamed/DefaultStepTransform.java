/*
 * A shared Operator instance, DEFAULT, built with the counts 0, 0 and 3.
 */
package unnamed;

public final class DefaultStepTransform extends Operator {

    public static final DefaultStepTransform DEFAULT = new DefaultStepTransform(0, 0, 3);

    public DefaultStepTransform(int constructorTotal, int primaryTotal, int overrideTotal) {
        super(constructorTotal, primaryTotal, overrideTotal);
    }

    @Override
    public void apply(
            Frame2 frame,
            Scope scope,
            Token token,
            Context2 context2,
            Flags flags
    ) {
        // Only the token and scope are used: the token is dispatched with 0, then completed.
        StepUtils.dispatch(token, scope, 0);
        token.complete();
    }
}
