/*
 * Displays the activity_history_record layout as this activity's screen, with no other logic of
 * its own.
 */
package com.talvitro.yg.newui.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.talvitro.yg.R

class PersonInfomationForOthersActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass call comes first so AppCompat has initialised the window before the
        // content view is set.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_record)
    }
}
