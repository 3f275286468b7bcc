/*
 * Enumerates three timing modes that carry no data beyond their order.
 */
package unnamed;

public enum TimingMode {
    Timed,
    Static,
    Fallback;

    TimingMode() {
    }
}
