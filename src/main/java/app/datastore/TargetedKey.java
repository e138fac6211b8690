package app.datastore;

import app.model.DocumentKey;

public final class TargetedKey {
	/**
	 * Orders by key, then target id; BY_TARGET_ID_COMPARATOR below reverses that priority.
	 */
	public static final OrderedComparator BY_KEY_COMPARATOR = new OrderedComparator(0);
	public static final OrderedComparator BY_TARGET_ID_COMPARATOR = new OrderedComparator(1);

	/**
	 * The document key.
	 */
	public final DocumentKey key;
	/**
	 * The id of the target that references the document.
	 */
	public final int targetId;

	public TargetedKey(DocumentKey key, int targetId) {
		this.key = key;
		this.targetId = targetId;
	}
}
