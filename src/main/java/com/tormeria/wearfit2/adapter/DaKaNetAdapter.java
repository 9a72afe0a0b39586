/*
 * Draws DakaItemModel.DataBean.ListBean entries into rows of the given layout. Each row shows the
 * nonstop count in jianchitianshu, a title in item_name and a background in item_bg. Types 1 to 10
 * each get a fixed localized title and their own pair of drawables. Any other type uses the item's
 * own name and the zidingyi drawables. Within each pair, sign 0 picks the _no drawable and sign 1
 * the _yes drawable.
 */
package com.tormeria.wearfit2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.DakaItemModel;

import java.util.List;

public class DaKaNetAdapter extends BaseQuickAdapter<DakaItemModel.DataBean.ListBean, BaseViewHolder> {

    public DaKaNetAdapter(int layoutResId, List<DakaItemModel.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DakaItemModel.DataBean.ListBean item) {
        int type = item.getType();//类型
        item.getCid();
        String name = item.getName();//打卡名称
        int jianchitian = item.getNonstopNum();//持续时间
        int sign = item.getSign();//0 未打卡 1已经打卡
        // String.valueOf is needed because passing the raw int to setText would pick the overload
        // that treats it as a string resource id.
        helper.setText(R.id.jianchitianshu,String.valueOf(jianchitian));

        // For types 1 to 10 the item's own name is never shown; the title comes only from the
        // string resource, so renaming such an item does not change its row.
        switch (type) {
            case 1://运动
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_yundongjianshen));//打卡名称
                // A sign other than 0 or 1 leaves item_bg untouched, so a recycled row keeps the
                // background of the item it showed before.
                if (sign == 0){//未打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_yundong_no);
                }else if (sign == 1){//已打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_yundong_yes);
                }
                break;
            case 2://早睡
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_zaoshui));//打卡名称
                if (sign == 0){//未打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_zaoshui_no);
                }else if (sign == 1){//已打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_zaoshui_yes);
                }
                break;
            case 3://早起
                // Same pattern as the cases above: title from resources, background from the zaoqi
                // pair chosen by sign.
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_zaoqi));//打卡名称
                if (sign == 0){//未打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_zaoqi_no);
                }else if (sign == 1){//已打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_zaoqi_yes);
                }
                break;
            case 4://吃早餐
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_chizaocan));//打卡名称
                if (sign == 0){//未打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_zaocan_no);
                }else if (sign == 1){//已打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_zaocan_yes);
                }
                break;
            case 5://午睡
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_wushui));//打卡名称
                if (sign == 0){//未打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_wushui_no);
                }else if (sign == 1){//已打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_wushui_yes);
                }
                break;
            case 6://吃水果
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_chiguoshu));//打卡名称
                if (sign == 0){//未打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_shuiguo_no);
                }else if (sign == 1){//已打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_shuiguo_yes);
                }
                break;
            case 7://喝水
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_duoheshui));//打卡名称
                if (sign == 0){//未打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_heshui_no);
                }else if (sign == 1){//已打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_heshui_yes);
                }
                break;
            case 8://不抽烟
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_buchouyan));//打卡名称
                if (sign == 0){//未打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_chouyan_no);
                }else if (sign == 1){//已打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_chouyan_yes);
                }
                break;
            case 9://学习
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_xuexi));//打卡名称
                if (sign == 0){//未打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_xuexi_no);
                }else if (sign == 1){//已打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_xuexi_yes);
                }
                break;
            case 10://不生气
                helper.setText(R.id.item_name,mContext.getString(R.string.daka_bushengqi));//打卡名称
                if (sign == 0){//未打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_shengqi_no);
                }else if (sign == 1){//已打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_shengqi_yes);
                }
                break;

            // Reached for type 0, any negative type and anything above 10.
            default://自定义
                // With a null name the item_name view keeps its old text, which on a recycled row
                // is the previous item's title.
                if (name != null){
                    helper.setText(R.id.item_name,name);//打卡名称
                }
                // Custom items use a single shared drawable pair whatever their name.
                if (sign == 0){//未打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_zidingyi_no);
                }else if (sign == 1){//已打卡
                    helper.setBackgroundRes(R.id.item_bg, R.drawable.daka_list_zidingyi_yes);
                }
                break;
        }

    }
}
