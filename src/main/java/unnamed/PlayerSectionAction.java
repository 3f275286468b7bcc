package unnamed;

import android.view.View;

import app.smartisanmusic.revived.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sets up the playlist screen's title bar (a TopBar) for PlayerSectionContent. With no opened
 * playlist (target null) it is the playlists bar: cancel and delete in selection mode (delete only
 * once something is selected), otherwise back (when onRootBack is given), multi-select and
 * settings. For an opened playlist it is that playlist's bar: done while editing, otherwise back
 * and edit. The eight callbacks come in the order PlaylistScreenKt hands them to its title bar.
 */
public final class PlayerSectionAction implements Function1 {
    public final LegacyPlaylistTarget target;
    public final String title;
    public final boolean selectionMode;
    public final int selectedCount;
    public final boolean editMode;
    public final Function0 onEnterSelection;
    public final Function0 onExitSelection;
    public final Function0 onShowActions;
    public final Function0 onRootBack;
    public final Function0 onNavigateBack;
    public final Function0 onStartEdit;
    public final Function0 onFinishEdit;
    public final Function0 onSettings;

    public PlayerSectionAction(LegacyPlaylistTarget target, String title, boolean selectionMode, int selectedCount, boolean editMode, Function0 onEnterSelection, Function0 onExitSelection, Function0 onShowActions, Function0 onRootBack, Function0 onNavigateBack, Function0 onStartEdit, Function0 onFinishEdit, Function0 onSettings) {
        this.target = target;
        this.title = title;
        this.selectionMode = selectionMode;
        this.selectedCount = selectedCount;
        this.editMode = editMode;
        this.onEnterSelection = onEnterSelection;
        this.onExitSelection = onExitSelection;
        this.onShowActions = onShowActions;
        this.onRootBack = onRootBack;
        this.onNavigateBack = onNavigateBack;
        this.onStartEdit = onStartEdit;
        this.onFinishEdit = onFinishEdit;
        this.onSettings = onSettings;
    }

    @Override
    public final Object invoke(Object bar) {
        TopBar topBar = (TopBar) bar;
        topBar.clearLeftViews();
        topBar.clearRightViews();
        topBar.setShadowVisible(false);
        topBar.setCenterText(this.title);
        if (this.target == null) {
            if (this.selectionMode) {
                topBar.addLeftButton(R.drawable.standard_icon_cancel_selector).setOnClickListener(view -> this.onExitSelection.invoke());
                View delete = topBar.addRightButton(R.drawable.titlebar_btn_delete_selector, -1);
                // Delete stays disabled until a playlist is selected.
                delete.setEnabled(this.selectedCount > 0);
                delete.setOnClickListener(view -> this.onShowActions.invoke());
            } else {
                Function0 onRootBack = this.onRootBack;
                if (onRootBack != null) {
                    topBar.addLeftButton(R.drawable.standard_icon_back_selector).setOnClickListener(view -> onRootBack.invoke());
                }
                topBar.addRightButton(R.drawable.standard_icon_multi_select_selector, -1).setOnClickListener(view -> this.onEnterSelection.invoke());
                View settings = topBar.addRightButton(R.drawable.standard_icon_settings_selector, -1);
                settings.setContentDescription(topBar.getContext().getString(R.string.core3_settings));
                settings.setOnClickListener(view -> this.onSettings.invoke());
            }
        } else if (this.editMode) {
            View done = topBar.addRightButton(R.drawable.standard_icon_complete_selector, -1);
            done.setContentDescription(topBar.getContext().getString(R.string.core3_done));
            done.setOnClickListener(view -> this.onFinishEdit.invoke());
        } else {
            topBar.addLeftButton(R.drawable.standard_icon_back_selector).setOnClickListener(view -> this.onNavigateBack.invoke());
            View edit = topBar.addRightButton(R.drawable.btn_editlist2_selector, -1);
            edit.setContentDescription(topBar.getContext().getString(R.string.core3_edit_playlist));
            edit.setOnClickListener(view -> this.onStartEdit.invoke());
        }
        return Unit.INSTANCE;
    }
}
