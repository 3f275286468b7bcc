package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The rows a drag-to-select gesture has covered. The gesture starts on the anchor row (position)
 * and gives every row between the anchor and the finger the state selecting; a row the finger has
 * left again goes back to the state it had before the gesture. checkedKeys keeps each touched
 * row's state from before the gesture, lastKeys the state last reported for it.
 */
public final class DragSelection {
    public int position = -1;
    public boolean selecting;
    public final Map<String, Boolean> checkedKeys = new LinkedHashMap<>();
    public final Map<String, Boolean> lastKeys = new LinkedHashMap<>();

    /** Forgets the gesture: no anchor, no touched rows. */
    public final void clear() {
        this.position = -1;
        this.selecting = false;
        this.checkedKeys.clear();
        this.lastKeys.clear();
    }

    /**
     * Moves the gesture's far end to target and returns the rows whose state changes, in list
     * order, each once. keyProvider gives a position's key (null for rows without one, which are
     * skipped); isSelected gives a key's state from before the gesture the first time the gesture
     * reaches that row.
     */
    public final List collect(int target, Function1 keyProvider, Function1 isSelected) {
        ArrayList changes = new ArrayList();
        if (this.position == -1) {
            return changes;
        }
        int from = Math.min(this.position, target);
        int to = Math.max(this.position, target);
        LinkedHashMap<String, Boolean> covered = new LinkedHashMap<>();
        for (int i = from; i <= to; i++) {
            String key = (String) keyProvider.invoke(i);
            if (key == null) {
                continue;
            }
            if (!this.checkedKeys.containsKey(key)) {
                this.checkedKeys.put(key, (Boolean) isSelected.invoke(key));
            }
            covered.put(key, this.selecting);
        }
        // Rows left behind since the last move return to their state from before the gesture.
        Iterator<Map.Entry<String, Boolean>> it = this.lastKeys.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Boolean> entry = it.next();
            String key = entry.getKey();
            if (covered.containsKey(key)) {
                continue;
            }
            boolean original = Boolean.TRUE.equals(this.checkedKeys.get(key));
            if (entry.getValue() != original) {
                changes.add(new SelectionEntry(key, original));
            }
            it.remove();
        }
        for (Map.Entry<String, Boolean> entry : covered.entrySet()) {
            String key = entry.getKey();
            boolean wanted = entry.getValue();
            Boolean last = this.lastKeys.get(key);
            boolean current = last != null ? last : Boolean.TRUE.equals(this.checkedKeys.get(key));
            if (last == null || current != wanted) {
                if (current != wanted) {
                    changes.add(new SelectionEntry(key, wanted));
                }
                this.lastKeys.put(key, wanted);
            }
        }
        return changes;
    }
}
