// Stand-in for the Play services API client base: holds what a client is built from.
package com.google.android.gms.common.api;

import android.content.Context;

import api.ApiDefinition;

public class h_2 {
    public final Context context;
    public final ApiDefinition api;
    public final b_2 options;
    public final g_2 settings;

    public h_2(Context context, ApiDefinition api, b_2 options, g_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
