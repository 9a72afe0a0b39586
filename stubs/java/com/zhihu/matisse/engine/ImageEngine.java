// Stand-in for the image picker library (com.zhihu.matisse), written from this project's callers.
package com.zhihu.matisse.engine;

/** Thumbnail loader handed to the picker. The stand-in picker shows no thumbnails of its own. */
public interface ImageEngine {
}
