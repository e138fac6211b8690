// Stand-in for the Play services API options.
package com.google.android.gms.common.api;

public class b_2 {
}
