package com.draberen.music;

import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

/**
 * The launcher activity. TaskRunnable case 2 styles its system bars; its content (the main shell)
 * joins as the Compose and AndroidX layers come into the build.
 */
public final class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both bars are light styles with transparent scrims: the bar styling passes false for
        // both dark-mode flags and sets both bar colours to 0.
        EdgeToEdge.enable(this, SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
                SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT));
    }
}
