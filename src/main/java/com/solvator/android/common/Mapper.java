package com.solvator.android.common;

/**
 * Declares no methods. It only pairs a source type S with a destination type D.
 */
public interface Mapper<S, D> {

}
