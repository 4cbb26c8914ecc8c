// Stand-in for AndroidX Core's AccessibilityViewCommand.CommandArguments: the base of the
// arguments types of the accessibility actions.
package arguments;

public abstract class ActionArguments {
}
