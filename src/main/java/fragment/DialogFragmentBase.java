/*
 * Two public, mutable fields, both null until assigned; nothing here attaches the listener to the
 * dialog.
 */
package fragment;

import android.content.DialogInterface;

/** A dialog fragment: its dialog and the listener told when it is dismissed. */
public class DialogFragmentBase {
    public DialogInterface dialog;
    public DialogInterface.OnDismissListener dismissListener;
}
