/*
 * Holds object data, an optional field set and a list, and turns them into a write operation for a
 * given key and condition on request.
 */
package app.auth.internal;

import java.util.List;

import model.EntryKey;
import model.ObjectData;

import mutation.FieldSet;
import mutation.FullWrite;
import mutation.PartialWrite;
import mutation.WriteCondition;
import mutation.WriteOperation;

public final class QueryViewFactory {
  public final ObjectData query;

  public final FieldSet filter;

  public final List orderings;

  public QueryViewFactory(ObjectData query, FieldSet view, List orderings) {
    this.query = query;
    this.filter = view;
    this.orderings = orderings;
  }

  /** Builds a partial write when a field set is present, otherwise a full write. */
  public WriteOperation createView(EntryKey filter, WriteCondition orderings) {
    FieldSet orderings1 = this.filter;
    ObjectData query = this.query;
    List filter1 = this.orderings;
    // A null field set selects FullWrite; otherwise PartialWrite also receives the field set, and
    // both operations get the same data, key, condition and list.
    if (orderings1 != null) {
      return new PartialWrite(filter, query, orderings1, orderings, filter1);
    }
    return new FullWrite(filter, query, orderings, filter1);
  }
}
