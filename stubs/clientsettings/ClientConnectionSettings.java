// Stand-in for Play services' ClientSettings: the package of the app that the client serves.
package clientsettings;

public final class ClientConnectionSettings {
    public final String realClientPackageName;

    public ClientConnectionSettings(String realClientPackageName) {
        this.realClientPackageName = realClientPackageName;
    }
}
