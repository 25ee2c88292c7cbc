package com.solvator.android.common;

/**
 * Maps a source type S to a destination type D.
 */
public interface Mapper<S, D> {

    D map(S from);
}
