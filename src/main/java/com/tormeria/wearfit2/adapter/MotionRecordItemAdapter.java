/*
 * Binds one exercise record per row of a nested list. Each row shows an icon for the sport type,
 * the distance in kilometres or miles, a phone or device icon by data source, the duration, the
 * calories and a short date. The distance unit is read once, when the adapter is built, from the
 * first stored UserModel. A tap on a row goes to the same OnMotionRecordTimeAdapterCallBack the
 * month adapter uses, carrying the row's position and record. The overrides give the base class
 * the row layout, a holder factory, and the bind and listener steps.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.MovementModel;
import com.tormeria.wearfit2.model.UserModel;
import com.tormeria.wearfit2.util.BaseAdapterToListView;
import com.tormeria.wearfit2.util.Is;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.litepal.LitePal;

public class MotionRecordItemAdapter extends BaseAdapterToListView<MovementModel, MotionRecordItemAdapter.MainHolder> {

   /**
    * Shared with the month-group adapter, so row taps reach the same handler as month-title taps.
    */
   private MotionRecordTimeAdapter.OnMotionRecordTimeAdapterCallBack callBack;
   /**
    * Defaults to "km". Only the exact value "mile" switches the display to miles; any other value
    * gets the kilometre label.
    */
   private String unit = "km";

   public MotionRecordItemAdapter(Context context, List<MovementModel> data, MotionRecordTimeAdapter.OnMotionRecordTimeAdapterCallBack callBack) {
      super(context, data);
      this.callBack = callBack;
      // LitePal returns the first stored row or null. With no user, or with a blank unit, the
      // default stays.
      UserModel mUsermodel = LitePal.findFirst(UserModel.class);
      if(mUsermodel!=null){
         if(!Is.isEmpty(mUsermodel.getDistanceUnit())){
            unit = mUsermodel.getDistanceUnit();
         }
      }
   }

   @Override
   protected ViewHolder setViewHolder(View convertView) {
      return new MotionRecordItemAdapter.MainHolder(convertView);
   }

   @Override
   protected void initView(MainHolder holder, final int position, final MovementModel model) {

      // Sport type codes from the device, mapped to their icons
      switch (model.getMovementType()){
         // Codes with no case set no icon, so a reused row keeps the image it
         // showed before.
         case 16:
            Glide.with(context).load(R.drawable.item_sport_paobu).into(holder.ivType);
            break;
         case 17:
            Glide.with(context).load(R.drawable.item_sport_shineipao).into(holder.ivType);
            break;
         case 18:
            Glide.with(context).load(R.drawable.item_sport_jianzou).into(holder.ivType);
            break;
         case 19:
            Glide.with(context).load(R.drawable.item_sport_zuqiu).into(holder.ivType);
            break;
         case 20:
            Glide.with(context).load(R.drawable.item_sport_yumaoqiu).into(holder.ivType);
            break;
         case 21:
            Glide.with(context).load(R.drawable.item_sport_wangqiu).into(holder.ivType);
            break;
         case 22:
            Glide.with(context).load(R.drawable.item_sport_qixing).into(holder.ivType);
            break;
         case 23:
            Glide.with(context).load(R.drawable.item_sport_pashan).into(holder.ivType);
            break;
         case 24:
            Glide.with(context).load(R.drawable.item_sport_lanqiu).into(holder.ivType);
            break;
         case 25:
            Glide.with(context).load(R.drawable.item_sport_tuoyuanji).into(holder.ivType);
            break;
         case 26:
            Glide.with(context).load(R.drawable.item_sport_yujia).into(holder.ivType);
            break;
         case 27:
            Glide.with(context).load(R.drawable.item_sport_youyong).into(holder.ivType);
            break;
         case 28:
            Glide.with(context).load(R.drawable.item_sport_tubu).into(holder.ivType);
            break;
         case 29:
            Glide.with(context).load(R.drawable.item_sport_yangwoqizuo).into(holder.ivType);
            break;
         case 30:
         case 45:
            Glide.with(context).load(R.drawable.item_sport_pingbangqiu).into(holder.ivType);
            break;
         case 31:
            Glide.with(context).load(R.drawable.item_sport_fuwocheng).into(holder.ivType);
            break;
         case 32:
            Glide.with(context).load(R.drawable.item_sport_tierensanxiang).into(holder.ivType);
            break;
         case 33:
            Glide.with(context).load(R.drawable.item_sport_ziyouxunlian).into(holder.ivType);
            break;
         case 34:
            Glide.with(context).load(R.drawable.item_sport_zoubuji).into(holder.ivType);
            break;
         case 35:
            Glide.with(context).load(R.drawable.item_sport_xuanzhuan).into(holder.ivType);
            break;
         case 36:
            Glide.with(context).load(R.drawable.item_sport_tiaosheng).into(holder.ivType);
            break;
         case 37:
            Glide.with(context).load(R.drawable.item_sport_loutiyundong).into(holder.ivType);
            break;
         case 38:
            Glide.with(context).load(R.drawable.item_sport_tabuji).into(holder.ivType);
            break;
         case 39:
            Glide.with(context).load(R.drawable.item_sport_jianmeicao).into(holder.ivType);
            break;
         case 40:
            Glide.with(context).load(R.drawable.item_sport_tijianzi).into(holder.ivType);
            break;
         case 41:
            Glide.with(context).load(R.drawable.item_sport_yaling).into(holder.ivType);
            break;
         case 42:
            Glide.with(context).load(R.drawable.item_sport_tiaowu).into(holder.ivType);
            break;
         case 43:
            Glide.with(context).load(R.drawable.item_sport_pulati).into(holder.ivType);
            break;
         case 44:
            Glide.with(context).load(R.drawable.item_sport_hulaquan).into(holder.ivType);
            break;
      }

      // The stored distance is divided by 1000 and shown under the kilometre label, so it is read
      // as metres; for example, 2500 gives 2.50.
      float fdis = Float.valueOf(model.getDistance()) / 1000;

      if(unit.equals("mile")){
         // Converts kilometres to miles with the standard 1.609344 factor: 2.5 km becomes about
         // 1.553, which prints as "1.55".
         fdis=fdis/1.609344f;
      }
      // %.2f rounds to two decimals in the default locale, which may print a comma as the decimal
      // separator.
      holder.tvTitle.setText(String.format("%.2f %s", fdis,unit.equals("mile")?context.getString(R.string.mile):context.getString(R.string.kilo)));
      // This switch runs after the type switch, so for source "1" the type icon just set is
      // replaced by item_sport_paobu whatever the record's type. Sources other than "1" and "2"
      // leave the device icon as the reused row last showed it, and a null source type throws
      // NullPointerException here.
      switch (model.getSourceType()){
         case "1":
            Glide.with(context).load(R.drawable.annal_phone).into(holder.ivDevice);
            Glide.with(context).load(R.drawable.item_sport_paobu).into(holder.ivType);
            break;
         case "2":
            Glide.with(context).load(R.drawable.device).into(holder.ivDevice);
            break;
      }


      // Apostrophes become colons, so 12'30 shows as 12:30. Every apostrophe is replaced, not only
      // the first.
      holder.tvDuration.setText(model.getDuration().replace("'",":"));
      // The calorie value is joined directly to the unit string, with no separator added here.
      holder.tvKcal.setText(model.getCalorie()+context.getString(R.string.kcal));
      // Keeps characters 5 to 9 of the date text, which is the month and day for a year-month-day
      // string with a four-digit year. A string shorter than 10 characters throws
      // StringIndexOutOfBoundsException.
      holder.tvTime.setText(model.getDate().substring(5,10));

   }

   /**
    * Formats in the fixed GMT+00:00 zone rather than the device's zone, so the result is the same
    * whatever the phone's setting. A new SimpleDateFormat is built on each call, so no instance is
    * shared between callers.
    */
   public static String toString( Date date, String format) {
      SimpleDateFormat sdf = new SimpleDateFormat(format);
      sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
      String formatTime = sdf.format(date);
      return formatTime;
   }

   @Override
   protected int setLayout() {
      return R.layout.item_motionrecorditem;
   }

   @Override
   protected void initListener(MainHolder holder, final int position, final MovementModel movementModel) {

         // The position and model are captured as final values from this bind. The callback gets
         // the index within this month's record list, not within the outer list of months.
         holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               callBack.onClickItem(position,movementModel);
            }
         });
   }

   /**
    * Its fields are filled by the generated MotionRecordItemAdapter$MainHolder_ViewBinding when
    * ButterKnife.bind runs in the constructor. They must stay non-private so that class can assign
    * them.
    */
   static class MainHolder extends ViewHolder {

      @BindView(R.id.ll_main)
      LinearLayout llMain;
      @BindView(R.id.iv_type)
      ImageView ivType;
      @BindView(R.id.tv_title)
      TextView tvTitle;
      @BindView(R.id.iv_device)
      ImageView ivDevice;
      @BindView(R.id.tv_duration)
      TextView tvDuration;
      @BindView(R.id.tv_kcal)
      TextView tvKcal;
      @BindView(R.id.tv_time)
      TextView tvTime;

      public MainHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
