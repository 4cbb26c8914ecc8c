// Stand-in for Play services' Api: a named API with its client builder and key.
package api;

import clientkeys.ClientKey;

public final class ServiceApi {
    public final String name;
    public final ClientBuilder builder;
    public final ClientKey key;

    public ServiceApi(String name, ClientBuilder builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
