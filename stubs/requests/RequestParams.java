// Stand-in for the consent SDK's ConsentRequestParameters.
package requests;

public final class RequestParams {
    public final int flags;

    public RequestParams(int flags) {
        this.flags = flags;
    }
}
