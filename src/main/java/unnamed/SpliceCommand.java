package unnamed;

public abstract class SpliceCommand implements MetadataEntry {

    @Override
    public String toString() {
        // Uses the concrete subclass's simple name, so each subtype prints differently.
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }

}
