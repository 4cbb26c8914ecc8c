/*
 * Stores only the int kind and has no methods of its own.
 */
package callbacks;

/**
 * Told when an app-open ad has been shown; kind names the caller.
 */
public final class ShowAdCallback {
    public final int kind;

    public ShowAdCallback(final int kind) {
        this.kind = kind;
    }
}
