package app.accessibility;

import arguments.ActionArguments;

/**
 * Arguments type tied to the scroll to position accessibility action.
 */
public abstract class ScrollToPositionAction extends ActionArguments {
}
