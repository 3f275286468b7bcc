/*
 * Marker interface: a Kotlin Function subtype declaring no members.
 */
package unnamed;

import kotlin.Function;

public interface ExtendedTrackSource
		extends Function {
}
