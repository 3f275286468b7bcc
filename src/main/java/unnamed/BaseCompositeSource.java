package unnamed;

/**
 * Adds no members to BaseSource; it only gives a separate abstract supertype.
 */
public abstract class BaseCompositeSource extends BaseSource {}
