/*
 * Each view model reads the same AppConfig singleton when it is constructed.
 */
package viewmodel;

import config.AppConfig;

/**
 * Holds what the main screen shows: the shared configuration.
 */
public final class MainViewModel {
    public final AppConfig config = AppConfig.holder.getInstance();
}
