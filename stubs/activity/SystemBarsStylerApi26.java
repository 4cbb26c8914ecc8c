// Stand-in for AndroidX Activity's EdgeToEdge styler from API 26: the navigation bar follows the
// mode's scrim and gets light icons in light mode.
package activity;

import android.view.View;
import android.view.Window;

public class SystemBarsStylerApi26 extends LegacySystemBarsStyler {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        setLightFlag(view, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, !navigationBarIsDark);
    }
}
