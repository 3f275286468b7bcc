package unnamed;

/**
 * A checked exception with no message, fields or constructors of its own.
 */
public final class EmptyException extends Exception {}
