package app.back;

import back.BackCallbackHost;

/** An activity with a back dispatcher. */
public class BaseActivity extends BackCallbackHost {
}
