// Stand-in for an ad SDK (com.dx.api), written from this project's callers.
package com.dx.api;

public enum DxAdType {
    BANNER,
    NATIVE
}
