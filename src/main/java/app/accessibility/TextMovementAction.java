package app.accessibility;

import arguments.ActionArguments;

/**
 * Arguments type tied to the text movement actions, ids 256 and 512.
 */
public abstract class TextMovementAction extends ActionArguments {
}
