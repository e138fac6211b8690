package model;

import java.util.HashMap;

import proto.FieldValue;

/** A document's fields and their values. */
public final class ObjectData extends HashMap<FieldRef, FieldValue> {
}
