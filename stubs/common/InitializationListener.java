// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener.
package common;

import java.util.Map;

public interface InitializationListener {
    void onInitializationComplete(Map<String, String> status);
}
