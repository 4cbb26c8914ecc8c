// Stand-in for AndroidX Activity's EdgeToEdge styler below API 26: bar colours from the scrims and,
// from API 23, light status bar icons in light mode.
package activity;

import android.os.Build;
import android.view.View;
import android.view.Window;

import systembars.SystemBarsStyler;

public class LegacySystemBarsStyler implements SystemBarsStyler {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Unlike AndroidX's EdgeToEdge stylers, this setUp never calls
        // WindowCompat.setDecorFitsSystemWindows(window, false).
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
        if (Build.VERSION.SDK_INT >= 23) {
            setLightFlag(view, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, !statusBarIsDark);
        }
    }

    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }

    protected static void setLightFlag(View view, int flag, boolean light) {
        int flags = view.getSystemUiVisibility();
        view.setSystemUiVisibility(light ? flags | flag : flags & ~flag);
    }
}
