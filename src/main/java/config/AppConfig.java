/*
 * A single AppConfig lives inside a static Holder, so every getInstance call returns the same
 * object, which both MainActivity and MainViewModel see. The maps and the list are raw types, so
 * readers cast entries themselves, as MainScreen does.
 */
package config;

import apps.AppEntry;

import java.util.List;
import java.util.Map;

/**
 * The shared configuration MainActivity fills before its content is composed. configured is set
 * last.
 */
public final class AppConfig {
    public static final Holder holder = new Holder();
    public Map languages;
    public Map groupIcons;
    public Map itemIcons;
    public List apps;
    public int appIconResId;
    public AppEntry currentApp;
    public boolean configured;

    public static final class Holder {
        private final AppConfig instance = new AppConfig();

        public final AppConfig getInstance() {
            return this.instance;
        }
    }
}
