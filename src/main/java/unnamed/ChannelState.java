/*
 * Holds an owner fixed at construction plus two mutable flags, pending and active, both starting
 * false.
 */
package unnamed;

public final class ChannelState {
    public final ChannelHost owner;
    public boolean pending;
    public boolean active;

    public ChannelState(ChannelHost owner) {
        this.owner = owner;
    }
}
