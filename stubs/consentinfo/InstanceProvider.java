// Stand-in for the consent SDK's lazy provider of the application's consent information.
package consentinfo;

public final class InstanceProvider {
    private final ConsentComponents components;
    private ConsentInfo instance;

    InstanceProvider(ConsentComponents components) {
        this.components = components;
    }

    public synchronized ConsentInfo get() {
        if (instance == null) {
            instance = new ConsentInfo(components);
        }
        return instance;
    }
}
