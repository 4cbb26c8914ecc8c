// Stand-in for AndroidX Activity's SystemBarStyle: a bar's scrim for light and for dark mode.
package activity;

import functions.UnaryFunction;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final UnaryFunction darkModeDetector;

    public BarStyle(int lightScrim, int darkScrim, UnaryFunction darkModeDetector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.darkModeDetector = darkModeDetector;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
