package app.accessibility;

import arguments.ActionArguments;

/**
 * Arguments type tied to the text selection action, id 131072.
 */
public abstract class TextSelectionAction extends ActionArguments {
}
