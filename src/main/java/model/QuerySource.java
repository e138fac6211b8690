package model;

/** The query that a listener reads. */
public class QuerySource {
}
