// Stand-in for AndroidX Activity's EdgeToEdge styler from API 28: content may use the short edges'
// display cutout.
package activity;

import android.view.Window;
import android.view.WindowManager;

public class SystemBarsStylerApi28 extends SystemBarsStylerApi26 {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
