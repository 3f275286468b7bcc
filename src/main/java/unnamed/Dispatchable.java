/*
 * Marker interface that extends Component and adds no members.
 */
package unnamed;

public interface Dispatchable extends Component {}
