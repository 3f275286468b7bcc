package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsController {

    public void onConfigureWindow(Window window) {
        // 기본 구현은 아무 동작도 하지 않음. (확장 포인트)
    }

    public void applySystemBarStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        // Content is drawn edge to edge behind transparent bars, so the view must handle insets
        // itself.
        WindowSupport.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        // The controller is chosen by API level: 35 and up, 30 to 34, or older.
        InsetsAppearanceController controller = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) : new InsetsControllerLegacy(window);
        // Light bars get dark icons, so each dark flag is inverted.
        controller.setLightStatusBars(!statusBarDark);
        controller.setLightNavigationBars(!navigationBarDark);
    }
}
