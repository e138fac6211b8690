/*
 * Declares the API definition constant and passes every constructor argument unchanged to the
 * superclass.
 */
package cloud;

import android.content.Context;
import api.ApiDefinition;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.h_2;

/** The cloud messaging API client. */
public class CloudClient extends h_2 {
    /**
     * Built once when the class loads, with a null second argument and a new c_2.
     */
    public static final ApiDefinition API = new ApiDefinition("CloudMessaging.API", null, new c_2());

    public CloudClient(Context context, ApiDefinition api, b_2 options, g_2 settings) {
        super(context, api, options, settings);
    }
}
