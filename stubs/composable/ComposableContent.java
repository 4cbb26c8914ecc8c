// Stand-in for Compose's ComposableLambdaImpl: calls its block with the scope and flags.
package composable;

import composables.ComposableBlock;
import functions.TwoArgFunction;

public final class ComposableContent implements ComposableBlock {
    public final int key;
    public final TwoArgFunction block;
    public final boolean tracked;

    public ComposableContent(int key, TwoArgFunction block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object apply(Object scope, Object flags) {
        return block.apply(scope, flags);
    }
}
