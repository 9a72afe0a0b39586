/*
 * Subclasses FileProvider without adding any behavior of its own.
 */
package com.tormeria.wearfit2.provider;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
