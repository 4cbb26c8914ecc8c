// Stand-in for the Mobile Ads SDK's AdRequest.
package adsdk;

import request.RequestBuilder;

public final class RequestConfig {
    public final RequestBuilder builder;

    public RequestConfig(RequestBuilder builder) {
        this.builder = builder;
    }
}
