package app.accessibility;

import arguments.ActionArguments;

/**
 * Arguments type tied to the set text action, id 2097152.
 */
public abstract class SetTextAction extends ActionArguments {
}
