package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The folder tab's title bar while no folder is open (the root of its title stack): the tab title
 * with back, multi-select and rescan, or in selection mode cancel and delete with the selected
 * count. scanning disables rescan while a scan runs.
 */
public final class TitleBarLambda implements Function2 {
    public final String title;
    public final boolean scanning;
    public final Function0 titleBackAction;
    public final Function0 onBack;
    public final Function0 onRescan;
    public final Function0 enterSelection;
    public final Function0 deleteRequest;
    public final MutableState selectingState;
    public final MutableState selectedState;

    public TitleBarLambda(String title, boolean scanning, Function0 titleBackAction, Function0 onBack, Function0 onRescan, Function0 enterSelection, Function0 deleteRequest, MutableState selectingState, MutableState selectedState) {
        this.title = title;
        this.scanning = scanning;
        this.titleBackAction = titleBackAction;
        this.onBack = onBack;
        this.onRescan = onRescan;
        this.enterSelection = enterSelection;
        this.deleteRequest = deleteRequest;
        this.selectingState = selectingState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Read here, so the bar follows the selection states.
            boolean selecting = FolderScreenKt.getBooleanValue(this.selectingState);
            int selectedCount = ((Set) this.selectedState.getValue()).size();
            boolean inputsChanged = composer.changed(selecting) | composer.changed(selectedCount) | composer.changed(this.title)
                    | composer.changed(this.scanning) | composer.changedInstance(this.titleBackAction) | composer.changedInstance(this.onBack)
                    | composer.changedInstance(this.onRescan);
            Object update = composer.rememberedValue();
            if (inputsChanged || update == Composer.Companion.getEmpty()) {
                String title = this.title;
                boolean scanning = this.scanning;
                Function0 back = this.titleBackAction;
                // The back button shows only when the tab was given somewhere to go back to.
                boolean showBack = this.onBack != null;
                Function0 multiSelect = this.enterSelection;
                Function0 delete = this.deleteRequest;
                Function0 rescan = this.onRescan;
                update = (Function1) view -> {
                    TopBar topBar = (TopBar) view;
                    topBar.getClass();
                    FolderScreenKt.configureTitleBar(topBar, title, selecting, selectedCount, scanning, true, back, showBack, multiSelect, delete, rescan);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(update);
            }
            // Default mask 6: the bar sits under the status bar inset and draws no shadow of its
            // own (the screen draws one below the title area).
            MusicUtils.titleBar(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, false, (Function1) update, composer, 6, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
