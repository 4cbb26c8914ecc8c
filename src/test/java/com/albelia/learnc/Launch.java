/*
 * A run-and-look harness rather than a check. It starts MainActivity, waits for the consent
 * dialog, prints every text on screen, renders the window to a PNG, then prints the dialog's
 * texts. NATIVE graphics mode makes drawing into the bitmap produce real pixels.
 */
package com.albelia.learnc;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        // Echoes the logs gathered before this test, then streams every later log straight to
        // standard output.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The consent request runs on the consent SDK's own thread and answers on the main looper.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            // Waits at most 100 rounds of 20 ms, so about 2 s. The run carries on without a dialog
            // if none appears.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("--- texts on screen ---");
        printTexts(decor);
        int w = 1080, h = 2400;
        // Exact measure specs force the decor view to 1080 by 2400 pixels before layout and
        // drawing, matching the bitmap size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Drawing without a prior layout would leave the views at zero size and produce a blank
        // image.
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and opening the stream throws if target
        // does not exist.
        File out = new File("target/screen.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen: " + out.getAbsolutePath());
        // The dialog lives in its own window, so its texts are not found under the activity's
        // decor view.
        if (ShadowDialog.getLatestDialog() != null) {
            System.out.println("--- dialog on top ---");
            printTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        // Walks the tree depth first in child order, printing the text of each TextView, including
        // subclasses such as buttons.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
