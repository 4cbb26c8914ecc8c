// Stand-in for the Mobile Ads SDK's AdRequest.Builder.
package request;

public final class RequestBuilder {
    public final int flags;

    public RequestBuilder(int flags) {
        this.flags = flags;
    }
}
