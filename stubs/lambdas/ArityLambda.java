// Stand-in for the Kotlin runtime's lambda base class (kotlin.jvm.internal.Lambda).
package lambdas;

public abstract class ArityLambda {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }
}
