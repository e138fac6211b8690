// Stand-in for Play services' client base: h() gives the connected service.
package com.google.android.gms.common.internal;

public class a_2 {
    public Object service;

    public Object h() {
        return service;
    }
}
