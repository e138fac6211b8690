/*
 * The three array and membership operators that a FieldCondition can hold.
 */
package app.auth.internal;

/** The operators of the conditions that FilterPredicate matches (its kinds 0, 1 and default). */
public enum ConditionOperator {
    ARRAY_CONTAINS_ANY,
    ARRAY_CONTAINS,
    NOT_IN
}
