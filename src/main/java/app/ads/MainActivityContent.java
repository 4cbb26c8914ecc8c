/*
 * Composable bodies for the main activity, chosen by kind, each invoked by the compose runtime
 * with a composer and a flags number. Kind 1 wraps the main screen in the app theme by remembering
 * a kind 0 instance bound to the same activity. Kind 0 draws the main screen from the activity's
 * view model, and any other kind runs the stored composable block. Every kind returns the shared
 * unit value.
 */
package app.ads;

import com.albelia.learnc.MainActivity;

import common.UnitValue;

import composables.ComposableBlock;
import composables.ComposableLambdas;

import composition.ComposeScope;

import functions.TwoArgFunction;

import theme.AppTheme;

import ui.MainScreen;

import viewmodel.MainViewModel;

public final class MainActivityContent implements TwoArgFunction {
    public final Object target;
    public final int kind;
    
    public MainActivityContent(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    // kind selects which composable body this function renders
    @Override
    public final Object apply(final Object scope, final Object flags) {
        final UnitValue unit = UnitValue.INSTANCE;
        final Object target = this.target;
        switch (this.kind) {
            case 0: {
                final ComposeScope composer = (ComposeScope) scope;
                // The low two bits of flags decide skipping: with flags 2 the body is skipped when
                // the composer allows it, while flags 0 or 3 give 0 or 3 and the screen is drawn.
                if ((((Number) flags).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipGroup();
                } else {
                    final MainActivity activity = (MainActivity) target;
                    // The view model is read from the activity's lazy holder on each recomposition
                    // rather than kept in this object.
                    MainScreen.content(activity, (MainViewModel) activity.viewModel.getValue(), composer, 64);
                }
                return unit;
            }
            case 1: {
                final ComposeScope composer = (ComposeScope) scope;
                if ((((Number) flags).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipGroup();
                } else {
                    // The remembered kind 0 instance is keyed by a fixed integer, so
                    // recompositions reuse it instead of making a new lambda each time.
                    AppTheme.content(false, false, ComposableLambdas.remember(302059931, new MainActivityContent((MainActivity) target, 0), composer), composer, 384);
                }
                return unit;
            }
            default: {
                final ComposeScope composer = (ComposeScope) scope;
                if ((((Number) flags).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipGroup();
                } else {
                    ((ComposableBlock) target).apply(composer, 0);
                }
                return unit;
            }
        }
    }
}
