/*
 * Builds plain Android views straight into the composer's group from the shared configuration. A
 * vertical list holds a header row, one row per topic group and one line per catalogue entry, and
 * the list is wrapped in a scroll view that fills the group. Rows come from row(), and every size
 * passes through dp() so it scales with screen density.
 */
package ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import apps.AppEntry;

import com.albelia.learnc.MainActivity;

import composition.ComposeScope;

import config.AppConfig;

import java.util.Map;
import java.util.TreeMap;

import viewmodel.MainViewModel;

/**
 * A scrolling list of the current app's title with the app icon, each topic group with its icon,
 * and the app catalogue with its group entries as headers, all read from the configuration.
 */
public final class MainScreen {
    public static final void content(final MainActivity activity, final MainViewModel viewModel, final ComposeScope composer, final int flags) {
        final AppConfig config = viewModel.config;
        final LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        final int padding = dp(activity, 16);
        list.setPadding(padding, padding, padding, padding);
        // currentApp must be set, or reading its title throws a NullPointerException. The header
        // uses text size 22, so its icon is 44 dp square.
        list.addView(row(activity, config.appIconResId, config.currentApp.title, 22));
        // Copying into a TreeMap sorts the groups by name, so their order does not depend on the
        // configured map. Values are cast to Integer on read, so groupIcons must hold String keys
        // and Integer values, and a null key makes the copy throw.
        final Map<String, Integer> groups = new TreeMap<>(config.groupIcons);
        for (final Map.Entry<String, Integer> group : groups.entrySet()) {
            list.addView(row(activity, group.getValue(), group.getKey(), 16));
        }
        // apps must hold only AppEntry values. Group entries get bold, larger text and top
        // padding, so they read as headers over the entries after them.
        for (final Object app : config.apps) {
            final AppEntry entry = (AppEntry) app;
            final TextView title = new TextView(activity);
            title.setText(entry.title);
            title.setTextSize(entry.isGroup ? 18 : 16);
            if (entry.isGroup) {
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setPadding(0, padding, 0, 0);
            }
            list.addView(title);
        }
        final ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(list);
        // The scroll view fills the composer's group in both directions, so the list scrolls when
        // it is taller than the screen.
        composer.group.addView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static LinearLayout row(final Context context, final int iconResId, final String text, final int textSize) {
        final LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        final ImageView icon = new ImageView(context);
        icon.setImageResource(iconResId);
        // The icon's side is twice the text size in dp, so text size 16 gives a 32 dp square icon.
        final int size = dp(context, textSize * 2);
        row.addView(icon, new LinearLayout.LayoutParams(size, size));
        final TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(textSize);
        // The 12 dp left padding separates the label from its icon.
        label.setPadding(dp(context, 12), 0, 0, 0);
        row.addView(label);
        return row;
    }

    /**
     * Converts density-independent pixels to pixels by rounding. For example, 16 dp at density
     * 2.75 is 44 px.
     */
    private static int dp(final Context context, final int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
