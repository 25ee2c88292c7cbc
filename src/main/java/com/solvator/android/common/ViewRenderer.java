package com.solvator.android.common;

/**
 * Generic contract: start, bind an item of type VI, and report readiness through isReady.
 */
public interface ViewRenderer<VI> {
    void start();

    void bind(VI viewItem);

    boolean isReady();
}
