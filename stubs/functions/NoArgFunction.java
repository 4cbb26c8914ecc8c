// Stand-in for the Kotlin runtime's Function0.
package functions;

public interface NoArgFunction {
    Object apply();
}
