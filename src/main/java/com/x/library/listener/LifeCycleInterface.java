package com.x.library.listener;

/**
 * A helper that follows its screen's lifecycle: the screen forwards its onResume, onPause and
 * onDestroy to it.
 */
public interface LifeCycleInterface {

    void onResume();

    void onPause();

    void onDestroy();
}
