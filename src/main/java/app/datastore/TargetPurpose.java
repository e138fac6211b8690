package app.datastore;

/**
 * Describes why a target was created.
 */
public enum TargetPurpose { 
	// The target is used for a regular listen.
	LISTEN, 
	// The target resolves an existence filter mismatch.
	EXISTENCE_FILTER_MISMATCH,
	// The same as {@code EXISTENCE_FILTER_MISMATCH} but using a bloom filter check.
	EXISTENCE_FILTER_MISMATCH_BLOOM,
	// The target resolves a limbo document.
	LIMBO_RESOLUTION
}
