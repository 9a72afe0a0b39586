package com.tormeria.wearfit2.ui.widge.indexbar.bean;

/**
 * Base of a list entry that IndexBar can index. getTarget is the text the entry is indexed and
 * sorted by (for example a name); IndexBar fills baseIndexPinyin from it.
 */
public abstract class BaseIndexPinyinBean {

    private String baseIndexPinyin;

    public abstract String getTarget();

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
