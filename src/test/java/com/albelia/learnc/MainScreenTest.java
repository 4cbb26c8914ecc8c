/*
 * Robolectric tests that build MainActivity and check three things: its grouped app catalogue and
 * icons, its edge-to-edge bar styling at faked API levels, and the reuse of its view model and
 * Compose host. The first test uses collect to flatten the content view into icon IDs and text.
 * The bar test rewrites the static SDK_INT before each build and restores it at the end.
 */
package com.albelia.learnc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import app.ads.ActivityLazyProvider;
import common.LazyViewModel;
import composeview.ComposeHostView;
import config.AppConfig;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import uiutil.UiUtils;
import viewmodel.MainViewModel;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void screenShowsTheGroupsWithTheirIconsAndTheCatalogue() {
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // the content and the window styling exist before any assertion runs.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppConfig config = AppConfig.holder.getInstance();
        assertTrue(config.configured);
        // The test checks identity, not equality: the activity must hold the very list that the
        // configured singleton holds, not a copy.
        assertSame(activity.apps, config.apps);
        Map<String, Integer> icons = new HashMap<>();
        StringBuilder texts = new StringBuilder();
        collect(activity.findViewById(android.R.id.content), icons, texts);
        assertEquals(Integer.valueOf(2131165347), icons.get("C Programming Pro"));
        // Each group's icon must equal the icon the walk found beside that group's text. If that
        // row is missing, get returns null against a non-null expected ID, and the assertion
        // fails.
        for (Object group : activity.groupIcons.keySet()) {
            assertEquals(activity.groupIcons.get(group), icons.get(group));
        }
        // Each expected run starts with a bar, so a name matches only whole and only after some
        // earlier text. For example, "|Pro|C Programming Pro|" needs the heading Pro followed
        // directly by its single entry. The Elec run needs its three entries in exactly this
        // order. The message argument prints the whole walk on failure.
        assertTrue(texts.toString(), texts.toString().contains("|Pro|C Programming Pro|") && texts.toString().contains("|Elec|Arduino Programming Tutorial|Electronic Circuits Calc|Timer 555|"));
        View decor = activity.getWindow().getDecorView();
        assertSame(activity, ViewTreeLifecycleOwner.get(decor));
        assertSame(activity, ViewTreeViewModelStoreOwner.get(decor));
        assertSame(activity, UiUtils.findSavedStateRegistryOwner(decor));
    }

    /** Icons by the text beside them, and every text in order, each followed by "|". */
    static void collect(View view, Map<String, Integer> icons, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            View first = group.getChildAt(0);
            // getChildAt returns null past the last child, so a group with fewer than two children
            // fails the instanceof tests instead of throwing.
            if (first instanceof ImageView && group.getChildAt(1) instanceof TextView) {
                // The value is the resource ID that Robolectric's shadow records for the drawable.
                // A later row with the same text overwrites an earlier one.
                icons.put(((TextView) group.getChildAt(1)).getText().toString(), shadowOf(((ImageView) first).getDrawable()).getCreatedFromResId());
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), icons, texts);
            }
        }
    }

    @Test
    public void barsAreStyledForTheRunningApiLevel() {
        // API level, cutout mode, navigation bar contrast enforced, light navigation bar.
        int[][] levels = {
            {35, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, 0, 1},
            {29, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, 0, 1},
            {28, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, 1, 1},
            {26, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT, 1, 1},
            {25, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT, 1, 0},
        };
        try {
            // Reading the table: row 25 expects the dark scrim and no light-navigation flag, and
            // row 26 the light scrim with the flag. Cutout mode becomes SHORT_EDGES at 28 and
            // ALWAYS at 35, and contrast enforcement is off from 29.
            for (int[] level : levels) {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level[0]);
                Window window = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow();
                int flags = window.getDecorView().getSystemUiVisibility();
                assertEquals(level[0] + " cutout", level[1], window.getAttributes().layoutInDisplayCutoutMode);
                assertEquals(level[0] + " contrast", level[2] == 1, window.isNavigationBarContrastEnforced());
                assertEquals(level[0] + " light navigation", level[3] == 1, (flags & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0);
                assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
                assertEquals(0, window.getStatusBarColor());
                // This method has no local named activity, so activity.ScrimColors refers to the
                // ScrimColors class in package activity.
                assertEquals(level[3] == 1 ? activity.ScrimColors.light : activity.ScrimColors.dark, window.getNavigationBarColor());
            }
        } finally {
            // The finally block restores SDK_INT even when a row's assertion fails, so the faked
            // level does not outlive this test.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void viewModelAndComposeViewAreReused() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object viewModel = activity.viewModel.getValue();
        assertTrue(viewModel instanceof MainViewModel);
        // A second LazyViewModel for the same class and activity must return the first instance.
        // This shows the view model is kept by the activity rather than built anew; a separate
        // activity then gets its own instance.
        LazyViewModel again = new LazyViewModel(MainViewModel.class, new ActivityLazyProvider(activity, 1), new ActivityLazyProvider(activity, 0), new ActivityLazyProvider(activity, 2));
        assertSame(viewModel, again.getValue());
        assertNotSame(viewModel, Robolectric.buildActivity(MainActivity.class).setup().get().viewModel.getValue());

        ViewGroup content = activity.findViewById(android.R.id.content);
        View host = content.getChildAt(0);
        assertTrue(host instanceof ComposeHostView);
        // Calling onCreate again on the live activity must neither add a second host nor replace
        // the first, and the host must keep a single child.
        activity.onCreate(null);
        assertEquals(1, content.getChildCount());
        assertSame(host, content.getChildAt(0));
        assertEquals(1, ((ViewGroup) host).getChildCount());
    }
}
