// Stand-in for an ad aggregation SDK (com.mfads), written from this project's callers (ad/ADHolder).
package com.mfads.model;

public enum EALogLevel {
    DEFAULT
}
