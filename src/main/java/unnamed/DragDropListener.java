package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragDropListener implements View.OnDragListener {

    public final DropTargetView target;
    public final TabType draggedItem;

    public DragDropListener(DropTargetView target, TabType draggedItem) {
        this.target = target;
        this.draggedItem = draggedItem;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        event.getClass();
        Object localState = event.getLocalState();
        // Drags whose local state is not a TabType are rejected for every action.
        TabType payload = localState instanceof TabType ? (TabType) localState : null;
        if (payload == null) return false;

        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // The payload's movable flag decides whether this view takes part in the drag at
                // all.
                return payload.movable;

            case DragEvent.ACTION_DROP:
                // Dropping an item onto itself changes nothing but still counts as handled.
                // The layout is updated before onDropped runs and before the reorder task is
                // posted, so both see the new state.
                if (payload != draggedItem) {
                    DropTargetView dr = target;
                    dr.layout = dr.layout.moveTo(payload, draggedItem);
                    dr.onDropped(payload, draggedItem);
                    dr.post(new DropReorderTask(dr, 1));
                }
                return true;

            default:
                return true;
        }
    }
}
