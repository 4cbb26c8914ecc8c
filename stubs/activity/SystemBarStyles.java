// Stand-in for AndroidX Activity's SystemBarStyle detector: whether the resources are in night mode.
package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import functions.UnaryFunction;

public final class SystemBarStyles {
    public static final UnaryFunction darkModeDetector = new UnaryFunction() {
        @Override
        public Object invoke(Object resources) {
            int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return nightMode == Configuration.UI_MODE_NIGHT_YES;
        }
    };
}
