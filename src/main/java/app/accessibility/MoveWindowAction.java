/*
 * Marker type naming the arguments expected by the move-window action.
 */
package app.accessibility;

import arguments.ActionArguments;

public abstract class MoveWindowAction extends ActionArguments {
}
