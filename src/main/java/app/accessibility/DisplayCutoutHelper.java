package app.accessibility;

import android.view.DisplayCutout;

/**
 * Helper with one static method that only queries a display cutout.
 */
public abstract class DisplayCutoutHelper {
    // Reads the bottom safe inset; the value itself is not used.
    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        // Throws NullPointerException if displayCutout is null.
        displayCutout.getSafeInsetBottom();
    }

}
