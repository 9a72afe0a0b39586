package com.tormeria.wearfit2.bean;

/**
 * One comment of the legacy app.php reply list. No request for it is issued and nothing reads it.
 */
public class GetCommentBean {
}
