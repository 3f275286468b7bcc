package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import app.smartisanmusic.revived.R;

/**
 * Adapter of the folder list (FolderListView). One row per DirectoryEntry, in entries order, so a
 * list position is an index into entries.
 *
 * mode is the selection mode the entries were bound for: in it every row shows a selection box and
 * its show/hide eye (faded in or out at once on a switch). state is the mode the rows are laid out
 * for, which follows mode only after the list's delayed switch: while it is on, every folder shows,
 * hidden ones dimmed, with its total song count; while it is off, hidden folders collapse and the
 * others show the count of their songs still in the library.
 */
public final class DirectoryCallback extends BaseAdapter {
    // Alpha of a hidden folder's row, the same value the eye toggle fades to.
    public static final float HIDDEN_ALPHA = 0.3f;

    public List entries = EmptyList.INSTANCE;
    public boolean mode;
    public boolean state;
    public Set selectedPaths = EmptySet.INSTANCE;
    // Called as (folder key, hidden) when the eye toggle of a row has finished.
    public BinaryOperation callback = new DefaultSelectionPolicy(18);

    @Override
    public final int getCount() {
        return this.entries.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.entries.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A reused row must come from core5_item_folder, as the lookups in bind rely on its ids.
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.core5_item_folder, parent, false);
        }
        bind(row, (DirectoryEntry) this.entries.get(position), false, false);
        return row;
    }

    /**
     * Rebinds the rows on screen in place. With animate, the selection boxes and eyes of a mode
     * switch fade in or out; with settling (the delayed switch of the displayed mode), rows that
     * appear fade in.
     */
    public final void refresh(ListView listView, boolean animate, boolean settling) {
        int first = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
        int childCount = listView.getChildCount();
        for (int index = 0; index < childCount; index++) {
            DirectoryEntry entry = (DirectoryEntry) CollectionsKt.getOrNull(this.entries, first + index);
            View row = listView.getChildAt(index);
            // Header and footer rows have no entry, and foreign rows lack the folder ids.
            if (entry != null && row != null && row.findViewById(R.id.core5_folder_content) != null) {
                bind(row, entry, animate, settling);
            }
        }
    }

    private void bind(View row, DirectoryEntry entry, boolean animate, boolean settling) {
        Context context = row.getContext();
        boolean selecting = this.state;
        boolean showControls = this.mode;
        View content = row.findViewById(R.id.core5_folder_content);
        boolean collapsed = !selecting && entry.hidden;
        boolean wasCollapsed = content.getVisibility() != View.VISIBLE;
        content.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        float alpha = selecting && entry.hidden ? HIDDEN_ALPHA : 1.0f;
        content.animate().cancel();
        if (settling && wasCollapsed && !collapsed) {
            // A row that comes back with the new mode fades in from nothing.
            content.setAlpha(0.0f);
            content.animate().alpha(alpha).setDuration(200L).start();
        } else {
            content.setAlpha(alpha);
        }

        TextView name = (TextView) row.findViewById(R.id.core5_folder_name);
        name.setText(entry.name);
        // Selection mode counts every song of the folder, otherwise only those still listed.
        int count = selecting ? entry.totalCount : entry.visibleCount;
        String songs = context.getResources().getQuantityString(R.plurals.track_count, count, count);
        TextView detail = (TextView) row.findViewById(R.id.core5_folder_detail);
        detail.setText(context.getString(R.string.core5_folder_detail, songs, entry.displayPath));

        CheckBox check = (CheckBox) row.findViewById(R.id.cb_del);
        check.setChecked(this.selectedPaths.contains(entry.key));
        ImageView eye = (ImageView) row.findViewById(R.id.core5_folder_eye);
        eye.setImageResource(entry.hidden ? R.drawable.eye_closed_frame : R.drawable.eye_open_frame);
        // Re-enabled here, since the toggle disables the eye until its fade has ended.
        eye.setEnabled(true);
        eye.setOnClickListener(new DirVisibilityToggleListener(entry, context, content, eye, this));
        showControl(check, showControls, animate);
        showControl(eye, showControls, animate);
    }

    private static void showControl(View control, boolean shown, boolean animate) {
        boolean wasShown = control.getVisibility() == View.VISIBLE;
        control.animate().cancel();
        if (animate && shown != wasShown) {
            if (shown) {
                control.setAlpha(0.0f);
                control.setVisibility(View.VISIBLE);
                control.animate().alpha(1.0f).setDuration(200L).start();
            } else {
                control.animate().alpha(0.0f).setDuration(200L).withEndAction(() -> control.setVisibility(View.GONE)).start();
            }
        } else {
            control.setAlpha(1.0f);
            control.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
