// Stand-in for Compose's ComposableLambda: a composable body called with a scope and flags.
package composables;

import functions.TwoArgFunction;

public interface ComposableBlock extends TwoArgFunction {
}
