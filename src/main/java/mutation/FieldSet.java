package mutation;

import java.util.Set;

import model.FieldRef;

/** The fields a partial write touches. */
public record FieldSet(Set<FieldRef> fields) {
}
