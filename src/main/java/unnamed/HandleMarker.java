/*
 * Marker interface extending MarkerElement without declaring members of its own.
 */
package unnamed;

public interface HandleMarker extends MarkerElement {
}
