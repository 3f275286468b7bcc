package unnamed;

/**
 * Marker interface that adds nothing to Base.
 */
public interface ExtendedTrackSource
		extends Base {
}
