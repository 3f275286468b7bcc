/*
 * Implements r11 without adding any fields or methods.
 */
package unnamed;

public final class EmptyCallback implements r11 {}
