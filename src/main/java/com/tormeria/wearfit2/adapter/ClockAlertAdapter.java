/*
 * Shows a list of clock alerts, one row each, with a zero-padded HH:MM time, a repeat-mode label
 * and an on/off switch image. It uses a BaseAdapter with a view holder cached in each row's tag.
 * Tapping the switch flips the model's status between 0 and 1, redraws the image and sends the new
 * state through CommandManager.setAlertClock. It then writes the status into the "clock2" table
 * row whose _id is position + 1, if AppApplication.writableDatabase is non-null. setAlertModels
 * swaps the list and redraws the rows.
 */
package com.tormeria.wearfit2.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.ClockAlertModel;

import java.util.List;

public class ClockAlertAdapter extends BaseAdapter {

    private Context context;
    private List<ClockAlertModel> alertModels;
    private CommandManager mManager;
    /**
     * Labels indexed by the model's mode value, 0 to 3, in the order built in the constructor; a
     * mode outside 0–3 throws ArrayIndexOutOfBoundsException in getView.
     */
    private final String[] descrpes;

    public ClockAlertAdapter(Context context, List<ClockAlertModel> alertModels, CommandManager mManager) {
        this.context = context;
        this.alertModels = alertModels;
        this.mManager = mManager;
        descrpes = new String[]{
                context.getString(R.string.only_once_noti),
                context.getString(R.string.every),
                context.getString(R.string.monday_to_friday),
                context.getString(R.string.custom)
        };
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView draws no rows.
        return alertModels == null ? 0 : alertModels.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AlertViewHolder alertViewHolder;
        // A row is inflated only when the ListView has no recycled view to offer; otherwise the
        // holder stored in the tag is reused, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_clock_alert, parent, false);
            alertViewHolder = new AlertViewHolder();
            alertViewHolder.time = convertView.findViewById(R.id.time);
            alertViewHolder.mode = convertView.findViewById(R.id.mode);
            alertViewHolder.status = convertView.findViewById(R.id.status);
            convertView.setTag(alertViewHolder);
        } else {
            alertViewHolder = (AlertViewHolder) convertView.getTag();
        }
        final int hour = alertModels.get(position).getHour();
        final int minute = alertModels.get(position).getMinute();
        // Each part below 10 gets a leading zero: hour 7 and minute 5 give "07:05", while 12 and
        // 30 give "12:30".
        alertViewHolder.time.setText((hour < 10 ? ("0" + hour) : hour) + ":" + (minute < 10 ? ("0" + minute) : minute));
        alertViewHolder.mode.setText(descrpes[alertModels.get(position).getMode()]);
        alertViewHolder.status.setImageResource(alertModels.get(position).getStatus() == 1 ? R.drawable.switch_open : R.drawable.switch_close);
        // A new listener replaces the old one on every bind, so the captured position, hour and
        // minute always belong to the row now shown.
        alertViewHolder.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int oldStatus = alertModels.get(position).getStatus();
                Log.d("lq","position:"+position);
                // Only 0 becomes 1; any other status, including 1, becomes 0.
                int newStatus = oldStatus == 0 ? 1 : 0;
                alertModels.get(position).setStatus(newStatus);
                alertViewHolder.status.setImageResource(newStatus == 1 ? R.drawable.switch_open : R.drawable.switch_close);
                // The device command is sent before the database write, using the list position as
                // the alert index and the model's current repeat value.
                mManager.setAlertClock(position, newStatus, hour, minute, alertModels.get(position).getRepeat());
                ContentValues contentValues =new ContentValues();
                contentValues.put("status",newStatus);
                // The database row is matched by _id = position + 1, so the row at position 0
                // updates _id 1; the write is skipped while the database is null.
                if (AppApplication.writableDatabase!=null)
                    AppApplication.writableDatabase.update("clock2",contentValues,"_id=?",new String[]{String.valueOf(position+1)});
            }
        });
        return convertView;
    }

    public void setAlertModels(List<ClockAlertModel> alertModels) {
        this.alertModels = alertModels;
        // Makes the ListView call getCount and getView again so the visible rows show the new
        // list.
        notifyDataSetChanged();
    }

    class AlertViewHolder {
        TextView time, mode;
        ImageView status;
    }
}
