/*
 * Builds a full-width sheet anchored to the bottom of the screen: a list of names above a 取消 row.
 * A ListView fills its rows from names through an ArrayAdapter. A tap on a row closes the sheet
 * first and then forwards the AdapterView arguments to the listener; 取消 and taps outside only
 * close it. theme is passed straight to Dialog.
 */
package com.talvitro.yg.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * Bottom sheet listing names with a 取消 row under them. Tapping a name closes the sheet and
 * hands the tap (position = index in names) to the listener.
 */
public class SelectDialog extends Dialog {

    public interface SelectDialogListener {
        /**
         * Same arguments as AdapterView.OnItemClickListener; position indexes names.
         */
        void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id);
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
                // The simple_list_item_1 row is a single TextView, so the cast holds; gravity is
                // set on every call because rows are reused.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setGravity(Gravity.CENTER);
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The sheet closes even when listener is null, and always before the callback runs.
            dismiss();
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextSize(16);
        cancel.setGravity(Gravity.CENTER);
        cancel.setBackgroundColor(Color.parseColor("#F2F2F2"));
        // Closes the sheet without calling the listener.
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50)));

        setContentView(root);
        // A tap outside the sheet also closes it without a callback.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // Anchors the window to the bottom at full width; this is set after setContentView, on
            // the window the dialog now holds.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
