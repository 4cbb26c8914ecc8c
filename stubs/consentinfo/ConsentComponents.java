// Stand-in for the consent SDK's component graph: one per application, with its consent
// information and its background executor.
package consentinfo;

import android.content.Context;

import java.util.HashMap;

public final class ConsentComponents {
    private static final HashMap<Context, ConsentComponents> perApplication = new HashMap<>();
    public final Context application;
    public final InstanceProvider consentInfoProvider = new InstanceProvider(this);
    public final ConsentExecutor executor = new ConsentExecutor();

    private ConsentComponents(Context application) {
        this.application = application;
    }

    public static synchronized ConsentComponents from(Context context) {
        Context application = context.getApplicationContext();
        ConsentComponents components = perApplication.get(application);
        if (components == null) {
            components = new ConsentComponents(application);
            perApplication.put(application, components);
        }
        return components;
    }
}
