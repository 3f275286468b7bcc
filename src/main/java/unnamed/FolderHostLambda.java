package unnamed;

import android.os.BaseBundle;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The folder tab's page for an opened folder (the page content of its detail stack; the target is
 * the ArtistLayoutState whose layoutState is the folder's normalized relative path): the folder's
 * songs still in the library, in library order, as a play-all song list. A folder that has no such
 * song any more (its songs were deleted or left out) is closed.
 */
public final class FolderHostLambda implements Function3 {
    public final Player host;
    public final Function1 onOpen;
    public final MutableState itemsState;
    public final State listContentState;
    public final MutableState openFolderState;

    public FolderHostLambda(Player host, Function1 onOpen, MutableState itemsState, State listContentState, MutableState openFolderState) {
        this.host = host;
        this.onOpen = onOpen;
        this.itemsState = itemsState;
        this.listContentState = listContentState;
        this.openFolderState = openFolderState;
    }

    @Override
    public final Object invoke(Object target, Object composerArg, Object changedArg) {
        ArtistLayoutState folder = (ArtistLayoutState) target;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        folder.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(folder) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            List items = (List) this.itemsState.getValue();
            ListContent content = (ListContent) this.listContentState.getValue();
            boolean songsChanged = composer.changed(items) | composer.changed(content) | (changed & 14) == 4;
            Object remembered = composer.rememberedValue();
            if (songsChanged || remembered == Composer.Companion.getEmpty()) {
                String path = folder.layoutState;
                ArrayList songs = new ArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    MediaItem item = (MediaItem) iterator.next();
                    BaseBundle extras = item.mediaMetadata.extras;
                    String relativePath = extras != null ? extras.getString("com.draberen.music.extra.RELATIVE_PATH") : null;
                    // Same folder key as the folder list: the normalized relative path.
                    if (relativePath != null && PathUtils.normalize(relativePath).equals(path) && !content.matches(item.mediaId, path)) {
                        songs.add(item);
                    }
                }
                remembered = songs;
                composer.updateRememberedValue(remembered);
            }
            List songs = (List) remembered;
            // Each branch has its own replace group, so the effect can come and go.
            if (songs.isEmpty() && !items.isEmpty()) {
                composer.startReplaceGroup(-1208830263);
                // Runs after this composition; only the folder shown here is closed.
                MutableState openFolder = this.openFolderState;
                EffectsKt.SideEffect((Function0) () -> {
                    if (Intrinsics.areEqual(openFolder.getValue(), folder)) {
                        openFolder.setValue(null);
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1208612954);
                composer.endReplaceGroup();
            }
            Player player = this.host;
            // Play keeps the player's shuffle mode.
            boolean shuffle = player != null && player.getShuffleModeEnabled();
            FolderScreenKt.showFolderList(shuffle, songs, player, this.onOpen, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
