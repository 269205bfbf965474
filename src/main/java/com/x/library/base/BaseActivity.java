package com.x.library.base;

/**
 * The library's screen base: a BaseFragmentActivity whose pages say whether they draw inside the
 * content layout.
 */
public abstract class BaseActivity extends BaseFragmentActivity {

    public boolean getContentLayout() {
        return true;
    }
}
