/*
 * Shows the user's published pictures in a grid backed by MyPicGridAdapter and opens
 * QingyouItemActivity when any cell is tapped.
 */
package com.tormeria.wearfit2.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.MyPicGridAdapter;

public class MyRealseActivity extends Activity {

    TextView textview_myrealse;

    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_realse_actiivty_layout);
        initView();

    }

    /**
     * Views are found by id here, so this must run after setContentView in onCreate.
     */
    public void initView(){
        gridView=(GridView)findViewById(R.id.gridview);
        textview_myrealse=(TextView)findViewById(R.id.actionbar_title);
        textview_myrealse.setText("我的发布");
        MyPicGridAdapter myPicGridAdapter=new MyPicGridAdapter(MyRealseActivity.this);
        gridView.setAdapter(myPicGridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every cell opens the same screen, because neither position nor id is put into
                // the intent.
                Intent intent=new Intent(MyRealseActivity.this,QingyouItemActivity.class);
                startActivity(intent);
            }
        });
    }
}
