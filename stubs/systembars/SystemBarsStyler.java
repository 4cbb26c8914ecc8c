// Stand-in for AndroidX Activity's EdgeToEdgeImpl: styles the system bars for one API level.
package systembars;

import android.view.View;
import android.view.Window;

import activity.BarStyle;

public interface SystemBarsStyler {
    void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    void adjustLayoutInDisplayCutoutMode(Window window);
}
