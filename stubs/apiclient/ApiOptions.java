// Stand-in for Play services' Api.ApiOptions marker.
package apiclient;

public interface ApiOptions {
}
