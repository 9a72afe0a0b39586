/*
 * Renders the draggable home-screen tiles. Each ChannelItem's type picks a title, an icon and a
 * value, which come from a HomeDBModle snapshot, the newest LitePal record or SharedPreferences.
 * Device capability flags on AppApplication decide what types 3, 4 and 6 show. The list is held by
 * reference. addItem, exchange, setRemove/remove and replacewith change it in place and then call
 * notifyDataSetChanged so the grid redraws. setRemove must come before remove, and setListDate and
 * setData swap the list or model without a redraw, so callers refresh afterwards.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.BodyTempBean;
import com.tormeria.wearfit2.bean.ChannelItem;
import com.tormeria.wearfit2.bean.HomeDBModle;
import com.tormeria.wearfit2.bean.MianyiBean;
import com.tormeria.wearfit2.util.SPUtils;

import java.util.List;

import org.litepal.LitePal;

public class DragAdapter extends BaseAdapter {
    /**
     * TAG
     */
    private final static String TAG = "DragAdapter";

    /**
     * 是否显示底部的ITEM
     */
    private boolean isItemShow = false;
    /**
     * Used for inflating rows and for reading assets, strings, colours and preferences.
     */
    private Context context;

    /**
     * Views of the row currently being built; getView reassigns all six on every call, so they
     * only refer to the row built by the latest call.
     */
    private TextView channel_item_data1;
    private TextView channel_item_unit1;
    private TextView channel_item_data2;
    private TextView channel_item_unit2;
    private TextView item_text;
    private ImageView item_pic;


    /**
     * 是否改变
     */
    private boolean isChanged = false;
    /**
     * 列表数据是否改变
     */
    private boolean isListChanged = false;
    /**
     * 是否可见
     */
    boolean isVisible = true;
    /**
     * 可以拖动的列表（即用户选择的频道列表）
     */
    public List<ChannelItem> channelList;

    private int holdPosition;

    /**
     * Index of the tile queued for deletion by setRemove; -1 means none is queued, and remove()
     * puts it back to -1 after deleting.
     */
    public int remove_position = -1;


    /**
     * Snapshot of the latest readings used by types 1, 2, 3, 4, 5 and 7; when null those tiles
     * fall back to zero or default text.
     */
    private HomeDBModle dbModel;

    /**
     * Keeps the caller's list object itself, so changes made here show up in the caller's list and
     * the other way round; dbModel may be null.
     */
    public DragAdapter(Context context, List<ChannelItem> channelList,HomeDBModle dbModel) {
        this.context = context;
        this.channelList = channelList;
        this.dbModel = dbModel;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return (channelList == null) ? 0 : channelList.size();
    }

    @Override
    public ChannelItem getItem(int position) {
        // Returns null for a null or empty list; otherwise an out-of-range position throws from
        // List.get.
        if (channelList != null && channelList.size() != 0) {
            return channelList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow slots, not tiles, and change when tiles
        // are reordered.
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused and a fresh row is inflated each call, so every tile starts
        // from the layout's default texts, sizes and colours and no styling carries over from
        // another type.
        convertView = LayoutInflater.from(context).inflate(R.layout.channel_item, null);
        item_text=convertView.findViewById(R.id.text_item);
        item_pic=convertView.findViewById(R.id.pic_item);
        channel_item_data1=convertView.findViewById(R.id.channel_item_data1);
        channel_item_unit1=convertView.findViewById(R.id.channel_item_unit1);
        channel_item_data2=convertView.findViewById(R.id.channel_item_data2);
        channel_item_unit2=convertView.findViewById(R.id.channel_item_unit2);
        ChannelItem channel = getItem(position);
        // The numeric font is loaded from assets on each call and applied only to tiles that show
        // figures.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),"fonts/number.ttf");
        Log.i(TAG, "hasContinueHr: "+AppApplication.hasContinueHr+"\n" +
                "hasContinueHrD: "+AppApplication.hasContinueHrD+"\n" +
                "hasContinueHrE: "+AppApplication.hasContinueHrE+"\n" +
                "hasContinueHrF: "+AppApplication.hasContinueHrF);
        // Branches by tile type; a type not listed here keeps the inflated layout's defaults.
        if(channel.getType() == 1){
            item_text.setText(R.string.sleep);
            item_pic.setBackgroundResource(R.drawable.icon_home_sleep);
            if(dbModel !=null){
                long sleep_second = dbModel.getSleep_time();
                // The sleep time is treated as milliseconds: dividing by 1000 and 60 gives whole
                // minutes, then /60 gives hours and %60 the rest. For example, 27,000,000 ms
                // becomes 450 min, which shows as 7 h 30 min.
                channel_item_data1.setText(String.valueOf((int) (sleep_second/1000/60)/60));
                channel_item_data2.setText(String.valueOf((int) (sleep_second/1000/60)%60)) ;
            }else{
                channel_item_data1.setText("00");
                channel_item_data2.setText("00") ;
            }

            channel_item_unit1.setText(R.string.hour);
            channel_item_unit2.setText(R.string.minute);
            channel_item_data1.setTypeface(typeface);
            channel_item_data2.setTypeface(typeface);
            channel_item_data1.setTextColor(context.getResources().getColor(R.color.topbar_sleep));
            channel_item_data2.setTextColor(context.getResources().getColor(R.color.topbar_sleep));
            channel_item_unit1.setTextColor(context.getResources().getColor(R.color.home_unit_color));
            channel_item_unit2.setTextColor(context.getResources().getColor(R.color.home_unit_color));
        }else if (channel.getType() == 2){
            item_text.setText(R.string.heart_rate);
            item_pic.setBackgroundResource(R.drawable.icon_home_hr);
            if(dbModel !=null){
                channel_item_data1.setText(dbModel.getHeartRate()+"");
            }else{
                channel_item_data1.setText("0") ;
            }

            channel_item_unit1.setText(R.string.time_min);
            channel_item_data1.setTypeface(typeface);
            channel_item_data1.setTextColor(context.getResources().getColor(R.color.topbar_hr));
            channel_item_unit1.setTextColor(context.getResources().getColor(R.color.home_unit_color));
        }else if(channel.getType() == 3){
            /*根据设备功能显示运动、血氧、管理或血压*/
            if(AppApplication.hasContinueHr||AppApplication.ox30)
            {
                // Devices with hasContinueHr or ox30 get the exercise entry; the label goes into
                // the value field at 14sp and the title text is left as inflated.
                channel_item_data1.setText(R.string.exercise);
                channel_item_data1.setTextColor(context.getResources().getColor(R.color.subscribe_item_text_color));
                channel_item_data1.setTextSize(14);
                item_pic.setBackgroundResource(R.drawable.icon_home_exercise);
            }
            else if(AppApplication.hasContinueHrF)
            {
                // Reached only when neither hasContinueHr nor ox30 is set; after this the
                // fallbacks are ox10 for the management tile and then blood pressure.
                item_text.setText(R.string.oxygen);
                item_pic.setBackgroundResource(R.drawable.icon_home_bo);
                if(dbModel !=null){
                    channel_item_data1.setText(dbModel.getBloodOxygen()+"%");
                }else{
                    channel_item_data1.setText("0%") ;
                }
                channel_item_unit1.setText("");
                channel_item_data1.setTypeface(typeface);
                channel_item_data1.setTextColor(context.getResources().getColor(R.color.topbar_bp));
                channel_item_unit1.setTextColor(context.getResources().getColor(R.color.home_unit_color));
            }
           else if(AppApplication.ox10) {
                item_text.setText(R.string.manage);
                item_pic.setBackgroundResource(R.drawable.icon_home_training_plan);
            }else{
                item_text.setText(R.string.blood_pressure);
                item_pic.setBackgroundResource(R.drawable.icon_home_bp);
                if(dbModel !=null){
                    // Shown as high/low, for example 120/80, followed by the mmHg unit.
                    channel_item_data1.setText(dbModel.getBloodPressure_high()+"/"+dbModel.getBloodPressure_low());
                }else{
                    channel_item_data1.setText("0/0");
                }
                channel_item_unit1.setText(R.string.mmhg);
                channel_item_data1.setTypeface(typeface);
                channel_item_data1.setTextColor(context.getResources().getColor(R.color.topbar_bp));
                channel_item_unit1.setTextColor(context.getResources().getColor(R.color.home_unit_color));
            }
        }else if(channel.getType() == 4){
            // Flags are checked in order and the first true one wins. Any of hasContinueHr,
            // hasContinueHrD, hasContinueHrF or ox30 makes this the management tile, ox0a devices
            // get exercise, and all others get blood oxygen.
            if(AppApplication.hasContinueHr||AppApplication.hasContinueHrD||AppApplication.hasContinueHrF||AppApplication.ox30)
            {
                item_text.setText(R.string.manage);
                item_pic.setBackgroundResource(R.drawable.icon_home_training_plan);
            }
           else if(AppApplication.ox0a)
            {
                channel_item_data1.setText(R.string.exercise);
                channel_item_data1.setTextColor(context.getResources().getColor(R.color.subscribe_item_text_color));
                channel_item_data1.setTextSize(14);
                item_pic.setBackgroundResource(R.drawable.icon_home_exercise);
            }else{
                item_text.setText(R.string.oxygen);
                item_pic.setBackgroundResource(R.drawable.icon_home_bo);
                if(dbModel !=null){
                    channel_item_data1.setText(dbModel.getBloodOxygen()+"%");
                }else{
                    channel_item_data1.setText("0%") ;
                }
                channel_item_unit1.setText("");
                channel_item_data1.setTypeface(typeface);
                channel_item_data1.setTextColor(context.getResources().getColor(R.color.topbar_bp));
                channel_item_unit1.setTextColor(context.getResources().getColor(R.color.home_unit_color));
            }
        }else if(channel.getType() == 5){
            item_text.setText(R.string.tired);
            item_pic.setBackgroundResource(R.drawable.icon_home_tired);
            if(dbModel !=null){
                // Tired value buckets: up to 30 is good, over 30 up to 60 is mild fatigue, and
                // above 60 is bad; for example, 45 reads as mild fatigue.
                if (dbModel.getTiredValue() <=30) {
                    channel_item_data1.setText(R.string.good_status);
                } else if (dbModel.getTiredValue()>30&&dbModel.getTiredValue()<=60){
                    channel_item_data1.setText(R.string.mild_fatigue);
                }else{
                    channel_item_data1.setText(R.string.bad_status);
                }
            }else{
                // Without a model the tile shows the good status.
                channel_item_data1.setText(R.string.good_status);
            }
            channel_item_data1.setTextSize(15);
            channel_item_data1.setTextColor(context.getResources().getColor(R.color.topbar_tired));
        }else if(channel.getType() == 6){
            if(AppApplication.hasEcg)
            {
                item_text.setText(R.string.ecg);
                item_pic.setBackgroundResource(R.drawable.icon_home_ecg);
                channel_item_data1.setText(R.string.normal);
                channel_item_data1.setTextSize(15);
                channel_item_data1.setTextColor(context.getResources().getColor(R.color.topbar_ecg));
            }else{
                item_text.setText(R.string.health_weekly);
                item_pic.setBackgroundResource(R.drawable.icon_home_health_weekly);
            }

        }else if (channel.getType() == 7){
            item_text.setText(R.string.step_counter);
            item_pic.setBackgroundResource(R.drawable.icon_home_step);
            if(dbModel !=null){
                channel_item_data1.setText(""+dbModel.getStepCount());
            }else{
                channel_item_data1.setText("0") ;
            }

            channel_item_unit1.setText(R.string.step_num);
            channel_item_data1.setTypeface(typeface);
            channel_item_data1.setTextColor(context.getResources().getColor(R.color.topbar_step));
            channel_item_unit1.setTextColor(context.getResources().getColor(R.color.home_unit_color));
        }else if(channel.getType() == 8){//体温
            // Reads the newest stored body temperature record; with none, "--" is shown and the
            // unit keeps its inflated text.
            BodyTempBean bodyTempBean = LitePal.findLast(BodyTempBean.class);
            if (bodyTempBean != null) {
                float s = bodyTempBean.getBodyTemp();
                // The "sheshidu" preference defaults to true, meaning Celsius. When false, the
                // value is converted with F = C x 1.8 + 32 and formatted to one decimal, so 36.5
                // becomes 97.7.
                if (SPUtils.getBoolean(context, "sheshidu", true)) {
                    channel_item_data1.setText(String.valueOf(s));
                    channel_item_unit1.setText("℃");
                } else {
                    double t = s * 1.8 + 32;
                    String ts = String.format("%.1f", t);
                    channel_item_data1.setText(ts);
                    channel_item_unit1.setText("℉");
                }
            } else {
                channel_item_data1.setText("--");
            }
            item_text.setText(context.getString(R.string.tiwen_tiwen));
            item_pic.setBackgroundResource(R.drawable.temperature_icon);
            channel_item_data1.setTypeface(typeface);
            channel_item_data1.setTextColor(context.getResources().getColor(R.color.tiwen_top_yellow));
            channel_item_unit1.setTextColor(context.getResources().getColor(R.color.home_unit_color));
        }else if(channel.getType() == 9){
            MianyiBean mianyiBean = LitePal.findLast(MianyiBean.class);
            if (mianyiBean != null) {
                // The stored value is truncated to a whole number before display, so 87.9 shows as
                // 87.
                int mianyi = (int) mianyiBean.getData();
                channel_item_data1.setText(String.valueOf(mianyi));
            } else {
                channel_item_data1.setText("--");
            }
            item_text.setText(context.getString(R.string.mianyi_mianyizhi));
            item_pic.setBackgroundResource(R.drawable.immunity_icon);
            channel_item_unit1.setText("%");
            channel_item_data1.setTypeface(typeface);
            channel_item_data1.setTextColor(context.getResources().getColor(R.color.mianyi_top_purple));
            channel_item_unit1.setTextColor(context.getResources().getColor(R.color.home_unit_color));
        }else if(channel.getType() == 10) {//新冠疫情
            item_text.setText("肺炎疫情动态");
            item_pic.setBackgroundResource(R.drawable.home_list_icon_yiqing);
            channel_item_data1.setText("丁香医生");
            channel_item_data1.setTextSize(15);
            channel_item_data1.setTextColor(context.getResources().getColor(R.color.mianyi_top_purple));
        }else if(channel.getType() == 11) {//预约挂号
            item_text.setText("预约挂号");
            item_pic.setBackgroundResource(R.drawable.home_list_icon_guahao);
            channel_item_data1.setText("健康160");
            channel_item_data1.setTextSize(15);
            channel_item_data1.setTextColor(context.getResources().getColor(R.color.tiwen_top_yellow));
        }else  if(channel.getType() == 12){
            item_text.setText(context.getString(R.string.jiankangdaka));
            item_pic.setBackgroundResource(R.drawable.home_list_icon_daka);

            channel_item_data1.setTypeface(typeface);
            channel_item_data1.setTextColor(context.getResources().getColor(R.color.color_24c5a3));
            // "nonstopnum" defaults to 0, and 0 is shown as "--" rather than as a number of days.
            int nonstopNum = SPUtils.getInt(context, "nonstopnum",0);
            if(nonstopNum==0){
                channel_item_data1.setText("--");
            }else{
                channel_item_data1.setText(String.valueOf(nonstopNum));
            }
            channel_item_unit1.setText(context.getString(R.string.day_unit));
            channel_item_unit1.setTextColor(context.getResources().getColor(R.color.home_unit_color));

        }else if(channel.getType() == 13) {//新冠疫情
            item_text.setText("COVID-19");
            item_pic.setBackgroundResource(R.drawable.home_list_icon_yiqing);
            channel_item_data1.setText("Global Pandemic");
            channel_item_data1.setTextSize(15);
            channel_item_data1.setTextColor(context.getResources().getColor(R.color.mianyi_top_purple));
        }else if(channel.getType() == 14) {//WHO
            item_text.setText("Response Fund");
            item_pic.setBackgroundResource(R.drawable.home_list_icon_guahao);
            channel_item_data1.setText("WHO");
            channel_item_data1.setTextSize(15);
            channel_item_data1.setTextColor(context.getResources().getColor(R.color.tiwen_top_yellow));
        }else if(channel.getType() == 15) {//计算器
            item_text.setText(R.string.count_health);
            item_pic.setBackgroundResource(R.drawable.home_list_icon_calculator);
            // Only the text size is set; the value field keeps its layout text.
            channel_item_data1.setTextSize(15);
        }else if(channel.getType() == 16){//体温
            // Renders exactly like type 8, reading the same newest temperature record and the same
            // unit preference.
            BodyTempBean bodyTempBean = LitePal.findLast(BodyTempBean.class);
            if (bodyTempBean != null) {
                if (SPUtils.getBoolean(context, "sheshidu", true)) {
                    float s = bodyTempBean.getBodyTemp();
                    channel_item_data1.setText(String.valueOf(s));
                    channel_item_unit1.setText("℃");
                } else {
                    double t = bodyTempBean.getBodyTemp()* 1.8 + 32;
                    String ts = String.format("%.1f", t);
                    channel_item_data1.setText(ts);
                    channel_item_unit1.setText("℉");
                }
            } else {
                channel_item_data1.setText("--");
            }
            item_text.setText(context.getString(R.string.tiwen_tiwen));
            item_pic.setBackgroundResource(R.drawable.temperature_icon);
            channel_item_data1.setTypeface(typeface);
            channel_item_data1.setTextColor(context.getResources().getColor(R.color.tiwen_top_yellow));
            channel_item_unit1.setTextColor(context.getResources().getColor(R.color.home_unit_color));
        }

        return convertView;
    }

    /**
     * 添加频道列表
     */
    public void addItem(ChannelItem channel) {
        // Appends at the end and raises the flag reported by isListChanged.
        channelList.add(channel);
        isListChanged = true;
        notifyDataSetChanged();
    }

    /**
     * 拖动变更频道排序
     */
    public void exchange(int dragPostion, int dropPostion) {
        // Moves the tile at dragPostion to dropPostion. Dragging down inserts one past the target
        // before removing the original, because the removal shifts later items up. For example,
        // moving 1 to 2 in [A,B,C,D] gives [A,B,C,B,D] and then [A,C,B,D].
        holdPosition = dropPostion;
        ChannelItem dragItem = getItem(dragPostion);
        Log.d(TAG, "startPostion=" + dragPostion + ";endPosition=" + dropPostion);
        if (dragPostion < dropPostion) {
            channelList.add(dropPostion + 1, dragItem);
            channelList.remove(dragPostion);
        } else {
            Log.i("zst",""+dropPostion);
            // Dragging up inserts at the target, which pushes the original one place later, hence
            // remove(dragPostion + 1). For example, moving 2 to 0 in [A,B,C,D] gives [C,A,B,D].
            // Equal positions leave the order unchanged. A negative target skips the move, but the
            // flags are still set and the view still refreshed.
            if(dropPostion>=0){
                channelList.add(dropPostion, dragItem);
                channelList.remove(dragPostion + 1);
            }

        }
        isChanged = true;
        isListChanged = true;
        notifyDataSetChanged();
    }

    /**
     * 获取频道列表
     */
    public List<ChannelItem> getChannnelLst() {
        // Returns the live list, not a copy, so edits made through it skip the change flag and the
        // redraw.
        return channelList;
    }

    /**
     * 设置删除的position
     */
    public void setRemove(int position) {
        // Only records the index and redraws; the item stays in the list until remove() is called.
        remove_position = position;
        notifyDataSetChanged();
    }

    public void remove() {
        // Uses the index recorded by setRemove, so setRemove must first be called with a valid
        // position.
        channelList.remove(remove_position);
        remove_position = -1;
        isListChanged = true;
        notifyDataSetChanged();
    }

    /**
     * 设置频道列表
     */
    public void setListDate(List<ChannelItem> list) {
        // Swaps the list reference without setting the change flag or calling
        // notifyDataSetChanged, so the caller must trigger a refresh.
        channelList = list;
    }

    /**
     * 获取是否可见
     */
    public boolean isVisible() {
        return isVisible;
    }


    /**
     * 获取频道列表中的数据源是否有变化
     */
    public boolean isListChanged() {
        // Only ever set to true within this class, by addItem, exchange and remove.
        return isListChanged;
    }

    /**
     * 设置是否可见
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * 显示放下的ITEM
     */
    public void setShowDropItem(boolean show) {
        isItemShow = show;
    }

    public void replacewith(ChannelItem oitem,ChannelItem newitem) {
        // Matches by name and replaces every entry whose name equals oitem's, not just the first;
        // the change flag is not set.
        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i).getName().equals(oitem.getName())) {
                channelList.set(i, newitem);
            }
        }
        notifyDataSetChanged();
    }

    public void setData(HomeDBModle dbModel) {
        // Takes effect only on the next redraw, since notifyDataSetChanged is not called here.
        this.dbModel = dbModel;
    }
}
