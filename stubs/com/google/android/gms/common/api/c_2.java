// Stand-in for the Play services API client key.
package com.google.android.gms.common.api;

public final class c_2 {
}
