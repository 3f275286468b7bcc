/*
 * An interface constant holding a shared DelegatingWrapper built with argument 1.
 */
package unnamed;

public interface SharedDefaults {

    DelegatingWrapper DEFAULT = new DelegatingWrapper(1);

}
