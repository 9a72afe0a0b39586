/*
 * Shows one chat conversation and sends text messages into it through JMessageClient. The intent
 * names the conversation: chatType 1 with a userName for a single chat, or any other value with a
 * groupId for a group; openSingle and openGroup build these extras. loadData fills mList with the
 * stored messages and registers for message events, which reach onEventMainThread until onDestroy
 * unregisters. Sent and received messages are both appended to mList, which the adapter displays.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.Circle.Adapter.ChatAdapter;
import com.tormeria.wearfit2.util.Is;
import com.tormeria.wearfit2.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat with one friend or in one group: the conversation's messages, newest at the bottom, and a
 * text box to send more. Messages that arrive while the screen is open are appended and read.
 */
public class ChatActivity extends BaseActivity implements ChatAdapter.OnChatAdapterCallBack {

    private EditText etText;
    private ImageView ivBack;
    private RecyclerView mRecyclerView;
    private TextView tvName;
    private TextView tvSend;

    /**
     * Null if the chat client could not create the conversation; initViews then closes the screen
     * and loadData stops early.
     */
    private Conversation conversation;
    /**
     * The adapter holds this same list, so each change here is followed by a notify call.
     */
    private List<Message> mList;
    private ChatAdapter adapter;

    public static void openSingle(Activity activity, String userName) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("userName", userName);
        JumpUtil.go(activity, ChatActivity.class, bundle);
    }

    public static void openGroup(Activity activity, long groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 2);
        bundle.putLong("groupId", groupId);
        JumpUtil.go(activity, ChatActivity.class, bundle);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initData() {
        etText = findViewById(R.id.et_text);
        ivBack = findViewById(R.id.iv_back);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        tvName = findViewById(R.id.tv_name);
        tvSend = findViewById(R.id.tv_send);

        // A missing chatType counts as a single chat.
        if (getIntent().getIntExtra("chatType", 1) == 1) {
            conversation = Conversation.createSingleConversation(getIntent().getStringExtra("userName"));
        } else {
            conversation = Conversation.createGroupConversation(getIntent().getLongExtra("groupId", 0));
        }
        mList = new ArrayList<>();
        adapter = new ChatAdapter(context, mList, this);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        // Stacking from the end keeps a short list against the bottom.
        manager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // finish only ends the activity after onCreate returns, so initListener and loadData still
        // run, which is why loadData checks for null again.
        if (conversation == null) {
            Toast.makeText(context, getString(R.string.tip_quanzi_2), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        tvName.setText(conversation.getTitle());
    }

    @Override
    protected void initListener() {
        super.initListener();
        ivBack.setOnClickListener(v -> finish());
        tvSend.setOnClickListener(v -> send());
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (conversation == null) {
            return;
        }
        mList.clear();
        mList.addAll(conversation.getAllMessage());
        adapter.notifyDataSetChanged();
        scrollToLast();
        // Opening the chat counts as reading its stored messages.
        conversation.resetUnreadCount();
        JMessageClient.registerEventReceiver(this);
    }

    private void send() {
        String text = etText.getText().toString();
        if (Is.isEmpty(text.trim())) {
            return;
        }
        // The text is sent untrimmed; the trimmed copy is used only for the blank check.
        final Message message = conversation.createSendTextMessage(text);
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // Response code 0 means success; on failure the text stays in the box and the
                // message is not added to the list.
                if (responseCode != 0) {
                    Toast.makeText(context, responseMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
                etText.setText("");
                mList.add(message);
                adapter.notifyItemInserted(mList.size() - 1);
                scrollToLast();
            }
        });
        JMessageClient.sendMessage(message);
    }

    /**
     * A message someone sent while the screen is open; only this conversation's are shown (and
     * marked read).
     */
    public void onEventMainThread(MessageEvent event) {
        Message message = event.getMessage();
        // Events for every conversation arrive here, and a message belongs to this one only if
        // both its target type and target ID match.
        if (message.getTargetType() != conversation.getType() || !message.getTargetID().equals(conversation.getTargetId())) {
            return;
        }
        // Skips a message already in the list, compared by its ID.
        for (Message shown : mList) {
            if (shown.getId() == message.getId()) {
                return;
            }
        }
        mList.add(message);
        adapter.notifyItemInserted(mList.size() - 1);
        scrollToLast();
        conversation.resetUnreadCount();
    }

    /**
     * Does nothing on an empty list, where position -1 would not exist.
     */
    private void scrollToLast() {
        if (!mList.isEmpty()) {
            mRecyclerView.scrollToPosition(mList.size() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JMessageClient.unRegisterEventReceiver(this);
    }
}
