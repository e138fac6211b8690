package model;

/** A field's name within a document's data. */
public record FieldRef(String path) {
}
