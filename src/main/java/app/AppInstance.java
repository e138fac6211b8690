/*
 * Static lookup that returns the DataCollectionHelper registered under a name by delegating to
 * DataCollectionHelper.get.
 */
package app;

import datacollection.DataCollectionHelper;

public final class AppInstance {
    private AppInstance() {
    }

    /**
     * The registered app of that name.
     */
    public static DataCollectionHelper forName(String name) {
        return DataCollectionHelper.get(name);
    }
}
