package firebasecore;

public interface CoreApi {
    CoreDefaults DEFAULT = CoreDefaults.INSTANCE;
}
