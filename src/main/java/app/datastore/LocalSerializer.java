package app.datastore;

public class LocalSerializer {
}
