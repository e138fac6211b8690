// Stand-in for an outside breadcrumb handler type (no members are called in this stage).
package com.google.android.recaptcha.internal;

public class a_2 {
}
