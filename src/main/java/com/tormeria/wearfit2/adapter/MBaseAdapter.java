/*
 * Generic base for list adapters: it keeps the item list and a LayoutInflater built from the given
 * context, and answers count, item and id queries from that list. Every getView call is passed on
 * to the subclass's getItemView. Its mutators change the list and then call notifyDataSetChanged
 * so the attached view redraws.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MBaseAdapter<T> extends BaseAdapter {

   /**
    * Stored as passed, so addAll, deleteItem and clear also change the caller's list. Those three
    * need the list to be non-null, while getCount treats null as empty.
    */
   private List<T> datas;
   private LayoutInflater inflater;
   private int index;

   public MBaseAdapter(List<T> datas, Context context) {
      super();
      this.datas = datas;
      this.inflater = LayoutInflater.from(context);
   }

   public MBaseAdapter(List<T> datas, Context context, int index) {
      super();
      this.datas = datas;
      this.inflater = LayoutInflater.from(context);
      this.index = index;
   }

   /**
    * Lets subclasses inflate rows with the context given at construction.
    */
   public LayoutInflater getInflater() {
      return inflater;
   }

   @Override
   public int getCount() {
      return datas == null ? 0 : datas.size();
   }

   @Override
   public T getItem(int position) {
      return datas.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      return getItemView(position, convertView, parent);
   }

   public abstract View getItemView(int position, View convertView, ViewGroup parent);

   public void addAll(List<T> datas) {
      this.datas.addAll(datas);
      notifyDataSetChanged();
   }

   /**
    * Swaps the reference instead of copying, so later mutators act on the new list.
    */
   public void refreshData(List<T> datas) {
      this.datas = datas;
      notifyDataSetChanged();
   }

   /**
    * Calls List.remove(int), which removes by index. An index outside 0..size-1 throws
    * IndexOutOfBoundsException.
    */
   public void deleteItem(int position) {
      this.datas.remove(position);
      notifyDataSetChanged();
   }

   public void clear() {
      this.datas.clear();
      notifyDataSetChanged();
   }
}
