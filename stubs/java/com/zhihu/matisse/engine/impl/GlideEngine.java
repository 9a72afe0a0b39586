// Stand-in for the image picker library (com.zhihu.matisse), written from this project's callers.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/** The image engine the callers pick; kept by the selection, nothing to load in the stand-in. */
public class GlideEngine implements ImageEngine {
}
