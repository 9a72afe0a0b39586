/*
 * Drives a draggable list of CustomeModel.DataBean items, each inflated from
 * item_daka_draggable_view. The selected value fixed at construction sets the mode for every row.
 * Zero shows the add icon and hides the manage view; any other value shows the delete icon and the
 * manage view. Taps on delete_add reach the adapter's child-click listener. The row title comes
 * from a string resource for types 1 to 10 and from the item's own name otherwise.
 */
package com.tormeria.wearfit2.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.CustomeModel;

import java.util.List;

public class DakaItemDragAdapter extends BaseItemDraggableAdapter<CustomeModel.DataBean, BaseViewHolder> {
    /**
     * Read on each bind but set only in the constructor, so switching between adding and deleting
     * needs a new adapter.
     */
    private int selected;//区分删除还是添加
    public DakaItemDragAdapter(List<CustomeModel.DataBean> data,int selected) {
        super(R.layout.item_daka_draggable_view, data);
        this.selected = selected;
    }
    @Override
    protected void convert(BaseViewHolder helper, CustomeModel.DataBean item) {
        //进行其他控件的赋值
        helper.addOnClickListener(R.id.delete_add);//注意，不要忘了设置为item的子view
        // Only exactly 0 means the add mode; every other value falls to the delete branch.
        if (selected == 0){
            helper.setImageResource(R.id.delete_add,R.drawable.daka_icon_add);
            helper.setVisible(R.id.manage,false);
        }else {
            helper.setImageResource(R.id.delete_add,R.drawable.daka_icon_delete);
            helper.setVisible(R.id.manage,true);
        }
        int type = item.getType();//打卡类型
        // For types 1 to 10 the item's own name is ignored, even when it is set.
        switch (type) {
            case 1://运动
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_yundongjianshen));
                break;
            case 2://早睡
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_zaoshui));
                break;
            case 3://早起
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_zaoqi));
                break;
            case 4://吃早餐
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_chizaocan));
                break;
            case 5://午睡
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_wushui));
                break;
            case 6://吃水果
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_chiguoshu));
                break;
            case 7://喝水
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_duoheshui));
                break;
            case 8://不抽烟
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_buchouyan));
                break;
            case 9://学习
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_xuexi));
                break;
            case 10://不生气
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_bushengqi));
                break;
            // Covers type 0, negative types and anything above 10; a null name leaves the old text
            // on a recycled row.
            default://自定义
                String name = item.getName();
                if (name != null){
                    helper.setText(R.id.item_name,name);//打卡名称
                }
                break;
        }
    }
}
