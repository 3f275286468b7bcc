package com.draberen.music;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberen.music.playback.PlaybackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The program's start under Robolectric (the README's start command): PlaybackService is created,
 * MainActivity is launched beside it, and what its first screen holds is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ServiceController<PlaybackService> serviceController = Robolectric.buildService(PlaybackService.class).create();
        PlaybackService service = serviceController.get();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StringBuilder out = new StringBuilder("First screen of ")
                .append(activity.getClass().getName())
                .append(", with ").append(service.getClass().getName()).append(" running:\n");
        describe(activity.getWindow().getDecorView(), 1, out);
        System.out.println(out);
        serviceController.destroy();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
