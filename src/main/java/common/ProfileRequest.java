/*
 * A mutable request: the string fields start null and are set as needed, while both deletion
 * collections are created with the object.
 */
package common;

import com.google.android.gms.internal.firebase_auth_api.l1_2;

/** An account update request: the new values and the attributes and providers to delete. */
public final class ProfileRequest {
    public final int kind;
    /**
     * Final, so both deletion collections exist from the start and are filled in place rather than
     * replaced.
     */
    public final l1_2 deletedAttributes = new l1_2();
    public final l1_2 deletedProviders = new l1_2();
    public String email;
    public String displayName;
    public String photoUrl;
    public String password;
    public String localId;

    public ProfileRequest(int kind) {
        this.kind = kind;
    }
}
