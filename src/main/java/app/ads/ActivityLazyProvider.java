/*
 * Lazily supplies one of the activity's view-model pieces, picked by kind, as a zero-argument
 * function.
 */
package app.ads;

import com.albelia.learnc.MainActivity;

import functions.NoArgFunction;

import lambdas.ArityLambda;

public final class ActivityLazyProvider extends ArityLambda implements NoArgFunction {
    public final MainActivity activity;
    public final int kind;
    
    public ActivityLazyProvider(final MainActivity activity, int kind) {
        // Zero is the arity given to the lambda base class, matching the no-argument apply.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final Object apply() {
        // kind 0 gives the provider factory, 1 the view-model store, and any other value the
        // default creation extras.
        switch (this.kind) {
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
        }
    }
}
