// Stand-in for Play services' API manager.
package com.google.android.gms.common.api.internal;

public class n_2 {
}
