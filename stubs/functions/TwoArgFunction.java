// Stand-in for the Kotlin runtime's Function2.
package functions;

public interface TwoArgFunction {
    Object apply(Object first, Object second);
}
