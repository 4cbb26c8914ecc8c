// Stand-in for Compose's ComposableLambdaKt.rememberComposableLambda.
package composables;

import composable.ComposableContent;
import composition.ComposeScope;
import functions.TwoArgFunction;

public final class ComposableLambdas {
    public static ComposableBlock remember(int key, TwoArgFunction block, ComposeScope scope) {
        // Ignores the scope and makes a new lambda on each call, unlike rememberComposableLambda,
        // which keeps one across recompositions.
        return new ComposableContent(key, block, true);
    }
}
