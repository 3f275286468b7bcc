package com.draberen.music;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity. TaskRunnable case 2 styles its system bars; its content (the main shell)
 * joins as the Compose and AndroidX layers come into the build.
 */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
