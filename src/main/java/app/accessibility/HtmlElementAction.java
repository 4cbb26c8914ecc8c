/*
 * Marker type naming the arguments expected by HTML element navigation.
 */
package app.accessibility;

import arguments.ActionArguments;

public abstract class HtmlElementAction extends ActionArguments {
}
