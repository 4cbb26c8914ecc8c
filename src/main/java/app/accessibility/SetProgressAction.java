package app.accessibility;

import arguments.ActionArguments;

/**
 * Arguments type tied to the set progress accessibility action.
 */
public abstract class SetProgressAction extends ActionArguments {
}
