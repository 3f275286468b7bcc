package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class SystemBarsController {

    public void onConfigureWindow(Window window) {
        // 기본 구현은 아무 동작도 하지 않음. (확장 포인트)
    }

    public void applySystemBarStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        // Content is drawn edge to edge behind transparent bars, so the view must handle insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        // The controller is chosen by API level: 35 and up, 30 to 34, or older (the compat
        // constructor makes that choice).
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // Light bars get dark icons, so each dark flag is inverted.
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
    }
}
