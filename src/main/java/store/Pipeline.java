package store;

import java.util.List;

/** A query pipeline: its stages in order. */
public record Pipeline(List<String> stages) {
}
