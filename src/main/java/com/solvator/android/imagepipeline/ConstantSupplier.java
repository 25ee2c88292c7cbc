/*
 * Returns the same MemoryCacheParams object on every get, so the bitmap cache limits never change
 * after setup.
 */
package com.solvator.android.imagepipeline;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

final class ConstantSupplier implements Supplier<MemoryCacheParams> {

  final MemoryCacheParams value;

  ConstantSupplier(MemoryCacheParams value) {
    this.value = value;
  }

  @Override
  public MemoryCacheParams get() {
    return value;
  }
}
