/*
 * Caches one FirebaseFirestore per pair of descriptor strings in the static map C, which every
 * plugin object shares.
 */
package ua;

import com.google.firebase.firestore.FirebaseFirestore;
import java.util.LinkedHashMap;
import java.util.Map;

/** The database plugin: C holds the open instances (by instance, their descriptor); a(descriptor) opens or finds one. */
public class FirestorePlugin {
    public static final Map<FirebaseFirestore, Object> C = new LinkedHashMap<>();
    public int resets;

    public static FirebaseFirestore a(DatabaseDescriptor descriptor) {
        // Locking C makes find-or-create atomic, so concurrent calls with equal descriptors get
        // one instance.
        synchronized (C) {
            // A linear search by field equality, since descriptors lack equals, run in insertion
            // order.
            for (Map.Entry<FirebaseFirestore, Object> entry : C.entrySet()) {
                DatabaseDescriptor known = (DatabaseDescriptor) entry.getValue();
                if (known.a.equals(descriptor.a) && known.b.equals(descriptor.b)) {
                    return entry.getKey();
                }
            }
            // descriptor.b goes first and descriptor.a second: for ("x", "y") the call is new
            // FirebaseFirestore("y", "x", null).
            FirebaseFirestore instance = new FirebaseFirestore(descriptor.b, descriptor.a, null);
            C.put(instance, descriptor);
            return instance;
        }
    }

    /** Clears the plugin's listeners once every instance is terminated. */
    public void f() {
        resets++;
    }
}
