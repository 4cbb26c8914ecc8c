// Stand-in for the Mobile Ads SDK's AdError.
package errors;

public final class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
