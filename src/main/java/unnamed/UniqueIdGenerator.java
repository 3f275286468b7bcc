/*
 * Produces a sequence of string ids. generateNewId moves currentId from firstId onwards by idStep
 * and rebuilds idString with an optional prefix. Integer.MIN_VALUE marks "none", both for
 * currentId before the first call and for the prefix argument.
 */
package unnamed;

public final class UniqueIdGenerator {
    public final String idPrefix;
    public final int firstId;
    public final int idStep;
    public int currentId;
    public String idString;

    public UniqueIdGenerator(int prefixId, int firstId, int idStep) {
        // A prefixId of 3 gives "3/"; MIN_VALUE gives no prefix.
        this.idPrefix = prefixId != Integer.MIN_VALUE ? prefixId + "/" : "";
        this.firstId = firstId;
        this.idStep = idStep;
        this.currentId = Integer.MIN_VALUE;
        this.idString = "";
    }

    public final void generateNewId() {
        int currentId;
        if ((currentId = this.currentId) == Integer.MIN_VALUE) {
            currentId = this.firstId;
        } else {
            // With firstId 1 and step 2 the ids are 1, 3, 5; with prefix "3/" the strings are
            // "3/1", "3/3", "3/5".
            currentId += this.idStep;
        }
        this.currentId = currentId;
        this.idString = this.idPrefix + this.currentId;
    }

    /**
     * Throws until generateNewId has run at least once.
     */
    public final void assertIdGenerated() {
        if (this.currentId != Integer.MIN_VALUE) {
            return;
        }
        throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }

    public UniqueIdGenerator(final int firstId, final int idStep) {
        this(Integer.MIN_VALUE, firstId, idStep);
    }
}
