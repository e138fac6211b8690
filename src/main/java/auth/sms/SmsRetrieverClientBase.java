/*
 * Base client type whose static API definition, named SmsRetriever.API, is built from a
 * ClientBuilder in mode 0 and a new c_2 instance.
 */
package auth.sms;

import android.content.Context;

import api.ApiDefinition;

import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.h_2;

public abstract class SmsRetrieverClientBase extends h_2 {

  public static final ApiDefinition API;

  public SmsRetrieverClientBase(Context context, ApiDefinition api, com.google.android.gms.common.api.b_2 options,
      com.google.android.gms.common.api.g_2 settings) {
    super(context, api, options, settings);
  }

  static {
    // Runs once when the class is initialised, so every subclass shares the same API object.
    c_2 clientKey = new c_2();
    ClientBuilder builder = new ClientBuilder(0);
    API = new ApiDefinition("SmsRetriever.API", builder, clientKey);
  }
}
