// Stand-in for Play services' Api.ClientKey: identifies an API's client.
package clientkeys;

public final class ClientKey {
    public final int id;

    public ClientKey(int id) {
        this.id = id;
    }
}
