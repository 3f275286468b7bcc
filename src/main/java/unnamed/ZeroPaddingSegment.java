/*
 * Operator whose shared INSTANCE is built with the arguments 0, 0 and 3. Executing it only calls
 * advance on the scope and ignores every other parameter.
 */
package unnamed;

public final class ZeroPaddingSegment extends Operator {
   public static final ZeroPaddingSegment INSTANCE = new ZeroPaddingSegment(0, 0, 3);

   public ZeroPaddingSegment(int intArgs, int objectArgs, int type) {
      super(intArgs, objectArgs, type);
   }

   @Override
   public final void execute(BraceGroup frame, PrimesEstimator scope, Token token, ThreadImpl context, InternedStrings flags) {
      scope.advance();
   }
}
