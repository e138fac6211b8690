package app.datastore;

import app.bundle.BundleMetadata;
import app.bundle.NamedQuery;

/**
 * Interface used for all access to the BundleCache.
 */
public interface BundleCache {
	/**
	 * Saves bundle metadata into the BundleCache.
	 */
	void saveBundleMetadata(BundleMetadata bundleMetadata);
	
	/**
	 * Returns the bundle metadata saved in the BundleCache under the given bundle id.
	 */
	BundleMetadata getBundleMetadata(String bundleId);

	/**
	 * Saves a named query into the BundleCache.
	 */
	void saveNamedQuery(NamedQuery update);

	/**
	 * Returns the named query saved in the BundleCache under the given query name.
	 */
	NamedQuery getNamedQuery(String queryName);
}
