/*
 * Feeds a list or grid with one cell per sign-in option key, where each key string picks a label
 * and an icon for the inflated item_popu_grid cell. Views are reused through a ViewHolder kept in
 * the view's tag, and the list passed in is held by reference rather than copied.
 */
package com.tormeria.wearfit2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormeria.wearfit2.R;

import java.util.List;

public class LoginAdapter extends BaseAdapter {

   /**
    * Holds keys such as "wechat" or "qq". It may be null, in which case getCount reports 0.
    */
   List<String> list;

   public LoginAdapter(List<String> list) {
      this.list = list;
      notifyDataSetChanged();
   }

   @Override
   public int getCount() {
      return list == null ? 0 : list.size();
   }

   @Override
   public Object getItem(int position) {
      return list.get(position);
   }

   @Override
   public long getItemId(int position) {
      // The position doubles as the id, so ids shift whenever the list changes.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder = null;
      // Only a fresh view is inflated and searched for its two children. A recycled view hands
      // back the holder stored in its tag, which skips findViewById.
      if (convertView == null) {
         holder = new ViewHolder();
         convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popu_grid, null);
         holder.item_popu_grid_text = (TextView) convertView.findViewById(R.id.item_popu_grid_text);
         holder.item_popu_grid_pic = (ImageView) convertView.findViewById(R.id.item_popu_grid_pic);
         convertView.setTag(holder);
      } else {
         holder = (ViewHolder) convertView.getTag();
      }
      // Keys are compared case-sensitively, so "WeChat" matches nothing. Only the wechat label
      // comes from a string resource; the others are fixed text. A key whose branch sets nothing
      // leaves a reused cell with the label and icon of the key it showed before.
      if (list.get(position).equals("wechat")) {
         holder.item_popu_grid_text.setText(R.string.wechat);
         holder.item_popu_grid_pic.setImageResource(R.drawable.weixin);
      } else if (list.get(position).equals("qq")) {
         holder.item_popu_grid_text.setText("QQ");
         holder.item_popu_grid_pic.setImageResource(R.drawable.qq);
      } else if (list.get(position).equals("twitter")) {
         holder.item_popu_grid_text.setText("Twitter");
         holder.item_popu_grid_pic.setImageResource(R.drawable.twitter);
      } else if (list.get(position).equals("facebook")) {
         holder.item_popu_grid_text.setText("Facebook");
         holder.item_popu_grid_pic.setImageResource(R.drawable.fb);
      } else if (list.get(position).equals("linkedin")) {
         holder.item_popu_grid_text.setText("Linked in");
         holder.item_popu_grid_pic.setImageResource(R.drawable.linkedin);
      } else if (list.get(position).equals("kakaotalk")) {

      }
      return convertView;
   }

   /**
    * Keeps the cell's two child views, so each bind only sets their content.
    */
   class ViewHolder {
      TextView item_popu_grid_text;
      ImageView item_popu_grid_pic;
   }

}
