/*
 * Robolectric tests of MainActivity's component-activity plumbing. Three tests drive the activity
 * through the shared Ui helper, and one drives it through its own ActivityController. They check
 * four things: back presses go to the innermost enabled handler before the root finishes the
 * activity; the audio permission request survives a refusal and then a grant; a delete runs
 * through the system's result flow, and the song leaves the folder and the favourites; and the
 * foreground watcher follows pause, stop and start. loved reads the favourites' current set by
 * taking the first value of their flow.
 */
package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.draberen.music.host.MediaStoreStandIn;
import com.draberen.music.playback.PlaybackService;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.FavoriteSongsRepository;
import unnamed.SwitchedFunction;

/** MainActivity as a ComponentActivity: back dispatch, a result launcher, its lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class BackAndResultsTest extends UiTest {
    @Test
    public void backClosesTheOpenPageBeforeTheScreenAndFinishesAtARoot() throws Exception {
        ui = Ui.start("Artist - Title");
        ui.click("More");
        ui.click("Audio effects");
        assertFalse(ui.views("Sound effects").isEmpty());
        // The page's back handler, enabled after the settings root's, takes the press.
        ui.activity.getOnBackPressedDispatcher().onBackPressed();
        // Lets the dispatch's changes run before the views are looked up again.
        Ui.settle();
        assertTrue(ui.views("Sound effects").isEmpty());
        assertFalse(ui.views("Disc scratching").isEmpty());
        assertFalse(ui.activity.isFinishing());
        // The first screen (the Playlists tab) is a root: back finishes the activity.
        ui.click("Playlists");
        ui.activity.getOnBackPressedDispatcher().onBackPressed();
        // No settle is needed: finish sets the finishing flag at once.
        assertTrue(ui.activity.isFinishing());
    }

    @Test
    public void theAudioPermissionRequestRecreatesTheScreensOnceGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The media store provider is registered over an empty temporary folder, because this test
        // builds the activity itself instead of through Ui.start.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY)
                .setFolder(Files.createTempDirectory("music-").toFile());
        ServiceController<PlaybackService> service = Robolectric.buildService(PlaybackService.class).create();
        Start.bindForControllers(app, service.get());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        // setup has taken the activity through create, start and resume, and the one permission it
        // asked for is the audio one.
        assertEquals(List.of(Manifest.permission.READ_MEDIA_AUDIO), List.of(request.requestedPermissions));
        // Refused: the screens stay as they are.
        first.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        Ui.settle();
        // The same instance: a refusal doesn't rebuild the activity.
        assertSame(first, controller.get());
        // Asked again and granted: the activity is built again and asks no more.
        controller.recreate();
        MainActivity second = controller.get();
        request = shadowOf(second).getLastRequestedPermission();
        // The grant is given to the application before the result arrives, so the rebuilt activity
        // finds it held and doesn't ask.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // 0 is PackageManager.PERMISSION_GRANTED.
        second.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        Ui.settle();
        // A different instance shows that the grant made the activity rebuild itself.
        assertNotSame(second, controller.get());
        assertEquals(null, shadowOf(controller.get()).getLastRequestedPermission());
        // The activity and the service are torn down here, since this test built them without Ui.
        controller.pause().stop().destroy();
        service.destroy();
    }

    @Test
    public void aSongDeletedFromThePlayersMenuGoesOnceTheSystemConfirms() throws Exception {
        ui = Ui.start("Artist - Title");
        ui.queueLibrary();
        ui.click("Title");
        FavoriteSongsRepository favorites = FavoriteSongsRepository.Companion.getInstance(ui.activity);
        String id = ui.service.player.getCurrentMediaItem().mediaId;
        // toggleFavorite suspends, so runBlocking runs it to completion and the favourite is
        // stored before it is checked.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> favorites.toggleFavorite(id, 1000L, c));
        assertEquals(Set.of(id), loved(favorites));
        ShadowActivity activity = shadowOf(ui.activity);
        // The system's confirmation is refused: the song stays and the screen says so.
        ui.click("More actions");
        ui.click("Delete");
        // The delete starts the system's confirmation for a result; its intent is kept so that a
        // result can be fed back for it.
        Intent request = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(request, Activity.RESULT_CANCELED, null);
        Ui.settle();
        assertEquals("This song can't be deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ui.folder.listFiles().length);
        // Confirmed: the file goes, and the song leaves the favourites.
        ui.click("More actions");
        ui.click("Delete");
        request = activity.getNextStartedActivityForResult().intent;
        // Carries out the delete the intent asks for, as the system would on approval; one song is
        // removed.
        assertEquals(1, ui.mediaStore.confirmDeleteRequest(request));
        activity.receiveResult(request, Activity.RESULT_OK, null);
        // The favourites drop the song asynchronously, so the test waits for the empty set instead
        // of checking once.
        assertTrue(Ui.until(() -> loved(favorites).isEmpty()));
        assertEquals(0, ui.folder.listFiles().length);
    }

    @Test
    public void theForegroundWatcherFollowsTheActivitysLifecycle() throws Exception {
        ui = Ui.start();
        List<Lifecycle.State> states = new ArrayList<>();
        // Records every lifecycle target state from here on, so that the whole path can be checked
        // at the end.
        ui.activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> states.add(event.getTargetState()));
        // The app's foreground watcher, registered as its DisposableEffect does.
        MutableState<Object> foreground = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Invoked as the effect would invoke it, with a null argument; since the activity is
        // resumed, the value is TRUE straight away.
        DisposableEffectResult watching = (DisposableEffectResult) new SwitchedFunction(10, ui.activity, foreground).invoke(null);
        assertEquals(Boolean.TRUE, foreground.getValue());
        ui.activityController.pause();
        // Pause alone makes it false, and the start after the stop makes it true again before any
        // resume.
        assertEquals(Boolean.FALSE, foreground.getValue());
        ui.activityController.stop().start();
        assertEquals(Boolean.TRUE, foreground.getValue());
        ui.activityController.resume().pause();
        // After dispose, the resume leaves the value false because the observer has been removed.
        watching.dispose();
        ui.activityController.resume();
        assertEquals(Boolean.FALSE, foreground.getValue());
        ui.stop();
        // addObserver replays CREATED, STARTED and RESUMED to reach the current state; after that
        // each pause, stop, start or resume adds one state, and ui.stop adds the final pause, stop
        // and destroy.
        assertEquals(List.of(Lifecycle.State.CREATED, Lifecycle.State.STARTED, Lifecycle.State.RESUMED,
                Lifecycle.State.STARTED, Lifecycle.State.CREATED, Lifecycle.State.STARTED, Lifecycle.State.RESUMED,
                Lifecycle.State.STARTED, Lifecycle.State.RESUMED, Lifecycle.State.STARTED, Lifecycle.State.CREATED,
                Lifecycle.State.DESTROYED), states);
    }

    private static Set<?> loved(FavoriteSongsRepository favorites) {
        try {
            // first takes the flow's first emission, which is the stored set at that moment.
            return (Set<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(favorites.observeFavorites(), c));
        } catch (InterruptedException e) {
            // runBlocking's InterruptedException is turned into an AssertionError so that the
            // helper can be called from lambdas.
            throw new AssertionError(e);
        }
    }
}
