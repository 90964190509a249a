/*
 * Shows a titled list of nine message rows, each drawn by one of two view-holder classes in a
 * repeating one, two, two pattern, with every row's data an empty string. The title bar's back
 * button closes the screen, and tapping a row does nothing.
 */
package com.talvitro.yg.common.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.adapter.DataAdapter;
import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.common.viewholder.Message1ViewHolder;
import com.talvitro.yg.common.viewholder.Message2ViewHolder;

public class MessageActivity extends Activity implements AdapterView.OnItemClickListener{
    public Context context;
    private DataAdapter adapter;
    private TextView textView;
    private ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_message);
        textView = findViewById(R.id.titlebar_center);
        textView.setText("工单消息");
        View left = findViewById(R.id.titlebar_left);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(onTitleClick);

        listView = (ListView) findViewById(R.id.ListView);
        // The 2 passed here matches the two view-holder classes added below.
        adapter = new DataAdapter(this, listView, 2);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // All nine rows are added before notifyDataSetChanged, so the list redraws once with the
        // full set.
        adapter.addData("", Message1ViewHolder.class);
        adapter.addData("", Message2ViewHolder.class);
        adapter.addData("", Message2ViewHolder.class);
        adapter.addData("", Message1ViewHolder.class);
        adapter.addData("", Message2ViewHolder.class);
        adapter.addData("", Message2ViewHolder.class);
        adapter.addData("", Message1ViewHolder.class);
        adapter.addData("", Message2ViewHolder.class);
        adapter.addData("", Message2ViewHolder.class);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Only the title bar's left button uses this listener, so finish is its one action.
     */
    OnSingleClickListener onTitleClick = new OnSingleClickListener() {
        @Override
        public void onCanClick(View view) {
            switch (view.getId()){
                case R.id.titlebar_left:finish();break;
            }
        }
    };
}
