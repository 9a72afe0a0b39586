/*
 * Renders RequestModel entries, which are friend requests and group invitations, as rows whose
 * message text and trailing action depend on three fields: type, sourceType and status. initView
 * sets the message from type and sourceType, hides both tvNext and tvStatus, and then reveals one
 * of them based on status. initListener wires tvNext to the callback passed to the constructor and
 * hands back the row's model.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.RequestModel;
import com.tormeria.wearfit2.util.BaseAdapterToRecycler;
import com.tormeria.wearfit2.util.DateSupport;

import java.util.List;

public class CircleRequestAdapter extends BaseAdapterToRecycler<RequestModel, CircleRequestAdapter.MainHolder> {

    private OnCircleRequestAdapterCallBack callBack;

    public CircleRequestAdapter(Context context, List<RequestModel> list, OnCircleRequestAdapterCallBack callBack) {
        super(context, list);
        this.callBack = callBack;
    }

    /**
     * Implemented by the caller; onClickNext receives the model of the row whose tvNext was
     * tapped.
     */
    public interface OnCircleRequestAdapterCallBack {
        void onClickNext(RequestModel requestModel);
    }

    @Override
    protected RecyclerView.ViewHolder setViewHolder(View convertView) {
        return new MainHolder(convertView);
    }

    @Override
    protected void initView(MainHolder viewHolder, int position, RequestModel model) {
        Glide.with(context).load(model.getAvatar()).into(viewHolder.ivAvatar);
        viewHolder.tvName.setText(model.getSourceNickname());

        // sourceType is compared with the strings "1" and "2". A null sourceType throws
        // NullPointerException, and any other type or sourceType leaves tvMessage as it was.
        switch (model.getType()) {
            case 1:
                //添加好友（User）
                if (model.getSourceType().equals("1")) {
                    viewHolder.tvMessage.setText("请求添加他为朋友");
                } else if (model.getSourceType().equals("2")) {
                    viewHolder.tvMessage.setText("请求添加你为朋友");
                }

                break;
            case 2:
                if (model.getSourceType().equals("1")) {
                    viewHolder.tvMessage.setText("邀请" + model.getTargetNickname() + "加入“" + model.getGroupName() + "”");
                } else if (model.getSourceType().equals("2")) {
                    viewHolder.tvMessage.setText("邀请你加入“" + model.getGroupName() + "”");
                }

                break;
            case 3:

                if (model.getSourceType().equals("1")) {
                    viewHolder.tvMessage.setText("");
                } else if (model.getSourceType().equals("2")) {
                    viewHolder.tvMessage.setText("邀请" + model.getTargetNickname() + "加入“" + model.getGroupName() + "”");
                }
                break;
        }

        // Both views start hidden on every bind because holders are reused; without this, a row
        // that once showed tvNext would keep showing it for an item with another status.
        viewHolder.tvNext.setVisibility(View.GONE);
        viewHolder.tvStatus.setVisibility(View.GONE);

        // At most one of tvNext and tvStatus ends up visible. Status 1 is pending: with type 1,
        // sourceType "1" shows the pending label and "2" shows tvNext; with type 3, only
        // sourceType "2" shows tvNext; type 2 shows neither. Statuses 2 to 4 always show a status
        // label, and any other status leaves both views hidden.
        switch (model.getStatus()) {
            case 1:
                //请求中（待审核）
                switch (model.getType()) {
                    case 1:
                        //添加好友（User）
                        if (model.getSourceType().equals("1")) {
                            //我方请求
                            viewHolder.tvStatus.setVisibility(View.VISIBLE);
                            viewHolder.tvStatus.setText("请求中");
                        } else if (model.getSourceType().equals("2")) {
                            //接受方处理
                            viewHolder.tvNext.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        if (model.getSourceType().equals("2")) {
                            viewHolder.tvNext.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
            case 2:
                //已添加
                viewHolder.tvStatus.setVisibility(View.VISIBLE);
                viewHolder.tvStatus.setText("已添加");
                break;
            case 3:
                //已拒绝
                viewHolder.tvStatus.setVisibility(View.VISIBLE);
                viewHolder.tvStatus.setText("已拒绝");
                break;
            case 4:
                //已过期
                viewHolder.tvStatus.setVisibility(View.VISIBLE);
                viewHolder.tvStatus.setText("已过期");
                break;
        }

        // The L suffix makes the seconds-to-milliseconds product a long; 1,700,000,000 seconds
        // times 1000 would not fit in an int.
        viewHolder.tvTime.setText(DateSupport.toString(model.getTimestamp() * 1000L, "yyyy-MM-dd HH:mm"));
    }

    @Override
    protected void initListener(MainHolder viewHolder, int position, RequestModel requestModel) {
        // The listener captures the requestModel passed to this call. callBack is used without a
        // check, so a null callBack given to the constructor throws on tap.
        viewHolder.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClickNext(requestModel);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.item_circlerequest;
    }

    static class MainHolder extends ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_next)
        TextView tvNext;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.line)
        View line;

        public MainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
