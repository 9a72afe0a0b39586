package com.tormeria.wearfit2.bean;

import com.lidroid.xutils.db.annotation.Id;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * Describes one check-in item: its display name, type code, position and visibility. Through
 * LitePal it is stored as a row, with itemType kept unique at the column level. The constants give
 * the built-in type codes 1 to 11, one value per item, and the last one marks a user-defined item.
 */
public class DakaItem extends LitePalSupport {

    /**
     * These are distinct codes from 1 to 11 meant for itemType. Because that column is unique,
     * each code can appear in at most one stored row.
     */
    public static final int YUNDONGJIANSHENG=1;
    public static final int ZAOSHUI=2;
    public static final int ZAOQI=3;
    public static final int CHIZAOCAN=4;
    public static final int WUSHUI=5;
    public static final int CHIGUOSHU=6;
    public static final int DUOHESHUI=7;
    public static final int BUCHOUYAN=8;
    public static final int XUEXI=9;
    public static final int BUSHENGQI=10;
    public static final int ZIDINGYI=11;
    //主键
    @Id
    private int id;

    //自定义项目或者运动健身 等项目名称
    private String itemName;

    //唯一
    @Column(unique = true)
    private int itemType;

    //项目的排列顺序
    private int order;

    //项目是否显示
    private int showType;

    /**
     * The only constructor sets everything except id, which keeps its int default of 0 until a
     * value is assigned.
     */
    public DakaItem(String itemName, int itemType, int order, int showType) {
        this.itemName = itemName;
        this.itemType = itemType;
        this.order = order;
        this.showType = showType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Includes id, so two items that differ only in id print differently.
     */
    @Override
    public String toString() {
        return "DakaItem{" +
                "id=" + id +
                ", itemName='" + itemName + '\'' +
                ", itemType=" + itemType +
                ", order=" + order +
                ", showType=" + showType +
                '}';
    }
}
