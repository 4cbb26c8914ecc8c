/*
 * Sets the background of the composer's group view from darkTheme, then hands the composer and a
 * derived flag value to the content function.
 */
package theme;

import composition.ComposeScope;

import functions.TwoArgFunction;

/**
 * Gives the composed view its light or dark background, then composes the content.
 */
public final class AppTheme {
    public static final int LIGHT_BACKGROUND = 0xFFFFFBFE;
    public static final int DARK_BACKGROUND = 0xFF1C1B1F;

    public static final void content(final boolean darkTheme, final boolean dynamicColor, final TwoArgFunction content, final ComposeScope composer, final int flags) {
        composer.group.setBackgroundColor(darkTheme ? DARK_BACKGROUND : LIGHT_BACKGROUND);
        // The content receives flags shifted right by 6 and masked with 14. For example, flags 896
        // gives 896 >> 6 = 14, and 14 & 14 = 14.
        content.apply(composer, flags >> 6 & 14);
    }
}
