package com.solvator.android.common;

/**
 * Generic contract: bind an item of type VI, unbind it, and report readiness through isReady.
 */
public interface ViewRenderer<VI> {
    void unbind();

    void bind(VI viewItem);

    boolean isReady();
}
