/*
 * Shows the claim rule text from the intent and offers three shop types. Each button starts
 * ShoperInfoActivity2 with its own flag and the same two content strings from the intent. The back
 * icon closes the screen.
 */
package com.talvitro.yg.easybuy98.acitivty

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.talvitro.yg.R
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil

import kotlinx.android.synthetic.main.activity_shoper_select.*

class ShoperSelectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shoper_select)
        StatusBarUtil.setImmersiveStatusBar(this, true)

        initView()
    }

    private fun initView() {
        base_title_tv.text = "商家选项"
        // The rule text comes straight from the "shopClaimRule" extra.
        claim_rule_tv.text = intent.getStringExtra("shopClaimRule")
        // Read once here and captured by all three listeners, so every launched screen receives
        // the same pair under the keys "contentOne" and "contentTwo".
        var contentOne = intent.getStringExtra("shopClaimProd")
        var contentTwo = intent.getStringExtra("shopClaimOrder")
        team_shoper_tv.setOnClickListener {
            var intent = Intent(this, ShoperInfoActivity2::class.java)
            // "team", "straint" and "else" are the flag values that ShoperInfoActivity maps to
            // mark "2", "1" and "3".
            intent.putExtra("flag", "team")
            intent.putExtra("contentOne", contentOne)
            intent.putExtra("contentTwo", contentTwo)
            startActivity(intent)
        }
        strain_shoper_tv.setOnClickListener {
            var intent = Intent(this, ShoperInfoActivity2::class.java)
            intent.putExtra("flag", "straint")
            intent.putExtra("contentOne", contentOne)
            intent.putExtra("contentTwo", contentTwo)
            startActivity(intent)
        }
        else_shoper_tv.setOnClickListener {
            var intent = Intent(this, ShoperInfoActivity2::class.java)
            intent.putExtra("flag", "else")
            intent.putExtra("contentOne", contentOne)
            intent.putExtra("contentTwo", contentTwo)
            startActivity(intent)
        }
        back_iv.setOnClickListener {
            finish()
        }
    }
}
