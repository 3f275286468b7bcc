package com.draberen.music;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.database.Cursor;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ExternalAudioLaunchRequest;
import unnamed.PlaylistScreenUtils;

/**
 * The launcher activity. EdgeToEdge styles its system bars (TaskRunnable case 2 is the library's
 * own copy of that setup); its content is the library screen (PlaylistScreenUtils.SectionHeader:
 * the MediaController of PlaybackService provided to PlaylistScreen), with the audio file another
 * app asked it to open (a VIEW intent) as an ExternalAudioLaunchRequest that the screen plays and
 * reports handled.
 */
public final class MainActivity extends ComponentActivity {
    private final MutableState<ExternalAudioLaunchRequest> launchRequest =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private int nextRequestId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both bars are light styles with transparent scrims: the bar styling passes false for
        // both dark-mode flags and sets both bar colours to 0.
        EdgeToEdge.enable(this, SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
                SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT));
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) != 0) {
            // Once granted, the screens are built again so that they load the library.
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    recreate();
                }
            }).launch(permission);
        }
        if (savedInstanceState == null) {
            readLaunchRequest(getIntent());
        }
        // The request is reported handled with its id; a newer request is kept.
        Function1<Object, Unit> onHandled = id -> {
            ExternalAudioLaunchRequest current = launchRequest.getValue();
            if (current != null && Integer.valueOf(current.requestId).equals(id)) {
                launchRequest.setValue(null);
            }
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    PlaylistScreenUtils.SectionHeader(0, launchRequest.getValue(), onHandled, Modifier.Companion, composer, 0);
                    return Unit.INSTANCE;
                }));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readLaunchRequest(intent);
    }

    private void readLaunchRequest(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || !Intent.ACTION_VIEW.equals(intent.getAction())) {
            return;
        }
        String displayName = null;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A provider that can't be queried leaves the name to the screen's unknown-title text.
        }
        launchRequest.setValue(new ExternalAudioLaunchRequest(nextRequestId++, uri, intent.getType(), displayName));
    }
}
