/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.solvator.android.adapters;

class SpareMarkerThree {
}
