/*
 * A mutable record of a restored user: app and the profile list are fixed, anonymous starts true,
 * and every other field starts null until assigned.
 */
package authflow;

import com.google.android.gms.internal.firebase_auth_api.p1_2;
import datacollection.DataCollectionHelper;
import java.util.List;

/**
 * A signed-in user restored from storage. A user is anonymous until told otherwise.
 */
public class StoredUser {
    public final DataCollectionHelper app;
    public final List<Object> userInfos;
    public p1_2 tokenState;
    public boolean anonymous = true;
    public String version;
    public UserMetadata metadata;
    public List<Object> multiFactors;
    public List<Object> passkeys;

    public StoredUser(DataCollectionHelper app, List<Object> userInfos) {
        this.app = app;
        this.userInfos = userInfos;
    }

    /**
     * Keeps the given list reference as it is, without copying.
     */
    public void setMultiFactors(List<Object> factors) {
        multiFactors = factors;
    }
}
