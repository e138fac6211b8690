/*
 * An interface with no methods, implemented here by CustomAttributeImpl.
 */
package app.report;

public interface CustomAttribute {
}
