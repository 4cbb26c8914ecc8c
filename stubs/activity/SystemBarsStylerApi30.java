// Stand-in for AndroidX Activity's EdgeToEdge styler from API 30: content may use the display
// cutout on every edge.
package activity;

import android.view.Window;
import android.view.WindowManager;

public class SystemBarsStylerApi30 extends SystemBarsStylerApi29 {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
