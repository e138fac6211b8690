/*
 * Runs security provider installation off the main thread and reports the outcome back on the main
 * thread. doInBackground returns 0 when installIfNeeded completes, or the exception's error code
 * for either failure type. onPostExecute then asks the availability helper to resolve a non-zero
 * code using the stored context.
 */
package app.ssl;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.functions.FunctionsClient;
import app.listener.InstallListener;
import app.services.ProviderInstallException;
import app.services.ProviderUnavailableException;

/**
 * Installs the security provider in the background; the result code is 0 on success.
 */
public final class SslUpdateTask extends AsyncTask {
   public final Context context;

   public SslUpdateTask(Context context, InstallListener listener) {
    this.context = context;
   }

   @Override
   public final Object doInBackground(Object[] args) {
      Void[] params = (Void[]) args;
      Integer resultCode = null;
      try {
			SecurityProviderInstaller.installIfNeeded(context);
       	return 0;
      } catch (ProviderInstallException e) {
			resultCode = e.errorCode;
			return resultCode;
      } catch (ProviderUnavailableException e) {
			resultCode = e.errorCode;
			return resultCode;
		}
	}

   @Override
   public final void onPostExecute(Object result) {
      Integer resultCode = (Integer) result;
      if (resultCode == 0) {
			FunctionsClient.providerInstalled.setResult(null);
		} else {
			SecurityProviderInstaller.availability.resolveError(resultCode, this.context, "pi");
			Log.d("FirebaseFunctions", "Failed to update ssl context");
			// Completed with null on failure as well, so anything waiting on providerInstalled
			// continues whether or not installation succeeded.
			FunctionsClient.providerInstalled.setResult(null);
		}
	}
}
