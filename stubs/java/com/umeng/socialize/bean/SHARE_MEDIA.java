// Stand-in for the social share/sign-in SDK (com.umeng.socialize), written from this project's callers.
package com.umeng.socialize.bean;

/** The platforms to share to or sign in with. The project names none, and the stand-in serves none. */
public enum SHARE_MEDIA {
}
