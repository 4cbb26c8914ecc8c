// Stand-in for the Mobile Ads SDK's client: initializing builds the status, one ready entry per
// adapter that the adapter creator makes, and hands it to the initialization listener.
package common;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdapterCreator;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdsClient {
    public InitializationCallback initializationListener;
    public AdapterCreator adapterCreator;
    public Map<String, String> status;

    public void setInitializationListener(InitializationCallback listener) throws RemoteException {
        this.initializationListener = listener;
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() {
        Map<String, String> built = new LinkedHashMap<>();
        for (String adapter : adapterCreator.createAdapters()) {
            built.put(adapter, "READY");
        }
        status = built;
        initializationListener.onInitialized(built);
    }
}
