/*
 * Failure callback that logs errors from fetching settings at error level under the
 * FirebaseCrashlytics tag, with the exception attached.
 */
package crashlytics.settings;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class SettingsFailureListener implements OnFailureListener {
  @Override
  public final void onFailure(Exception exception) {
    Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
  }
}
