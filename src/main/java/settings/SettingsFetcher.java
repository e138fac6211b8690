/*
 * Gathers what fetching the sessions settings draws on: a clock, the installations API, app
 * details, a settings cache and a settings store. All five are fixed at construction, and no
 * fetching happens in this class.
 */
package settings;

import app.core.AppDetails;
import app.core.SessionClock;
import installations.InstallationsApi;

/** Fetches the sessions settings. */
public final class SettingsFetcher {
    public final SessionClock clock;
    public final InstallationsApi installations;
    public final AppDetails details;
    public final SettingsCache cache;
    public final SettingsStore store;

    public SettingsFetcher(SessionClock clock, InstallationsApi installations, AppDetails details, SettingsCache cache, SettingsStore store) {
        this.clock = clock;
        this.installations = installations;
        this.details = details;
        this.cache = cache;
        this.store = store;
    }
}
