package unnamed;

/**
 * A Disposable whose subclasses supply the Quadruple returned by getSource.
 */
public abstract class HandleProvider implements Disposable {
   public abstract Quadruple getSource();
}
