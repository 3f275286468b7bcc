/*
 * An Operator, built as DEFAULT with (0, 0, 3), whose generate pushes a kind-1
 * ComposeLambdaDispatcher over composerState onto the token's target and then finishes the token.
 */
package unnamed;

public final class FlowGenerator extends Operator {

    public static final FlowGenerator DEFAULT = new FlowGenerator(0, 0, 3);

    public FlowGenerator(int kernelSize, int argCount, int returnType) {
        super(kernelSize, argCount, returnType);
    }

    @Override
    public final void generate(Frame2 frame, Scope invokeAsyncRef, Token token, Context2 composerState, Flags targetRef) {
        token.push(token.target, new ComposeLambdaDispatcher(1, composerState));
        token.finish();
    }
}
