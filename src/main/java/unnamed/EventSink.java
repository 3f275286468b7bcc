/*
 * Marker interface: a SinkBase subtype with no members of its own.
 */
package unnamed;

public interface EventSink extends SinkBase {
}
