// Stand-in for AndroidX Activity's EdgeToEdge styler from API 29: the platform enforces no contrast
// of its own over the scrims.
package activity;

import android.view.View;
import android.view.Window;

public class SystemBarsStylerApi29 extends SystemBarsStylerApi28 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
