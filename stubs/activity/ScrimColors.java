// Stand-in for AndroidX Activity's default system bar scrims.
package activity;

import android.graphics.Color;

public final class ScrimColors {
    public static final int light = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int dark = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
}
