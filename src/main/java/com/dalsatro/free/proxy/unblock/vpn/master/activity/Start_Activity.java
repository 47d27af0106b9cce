/*
 * Shows the first-run consent screen: a checkbox, a Get Started button, and a privacy text with a
 * tappable link that opens Privacy_Policy_Activity. Get Started saves the acceptance flag and
 * opens VpnMainScreen only when the box is checked; otherwise it shows a toast. Splash_Activity
 * reads the same flag to skip this screen on later launches.
 */
package com.dalsatro.free.proxy.unblock.vpn.master.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsatro.free.proxy.unblock.vpn.master.R;

import app.ads.views.AppUtils;

public class Start_Activity extends AppCompatActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_start_up);
        final LinearLayout getStartedButton = findViewById(R.id.btnGetStarted);
        final CheckBox checkBox = findViewById(R.id.checkbox);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any change, checking or unchecking, sets the button's background to black. It is
                // not switched back when the box is unchecked.
                getStartedButton.setBackgroundColor(getResources().getColor(R.color.black));
            }
        });

        getStartedButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    // The key matches the one Splash_Activity reads. apply saves it in the
                    // background before the main screen opens.
                    getSharedPreferences("com.dalsatro.free.proxy.unblock.vpn.master", Context.MODE_PRIVATE).edit().putBoolean("com.dalsatro.free.proxy.unblock.vpn.masterprivacy_policy", true).apply();
                    Intent i = new Intent(Start_Activity.this, VpnMainScreen.class);
                    startActivity(i);
                    finish();
                    return;
                }
                AppUtils.showToast("Accept privacy policy first");
            }
        });

        TextView privacytextview = findViewById(R.id.privacy_tv);
        SpannableString ss = new SpannableString(getResources().getString(R.string.privacy_detail_view));

        ClickableSpan clickableSpan = new ClickableSpan() {
            // Calling super first keeps the default link drawing, such as the underline, and then
            // the size and color are overridden.
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTextSize(getResources().getDimension(R.dimen._12sdp));
                ds.setColor(getResources().getColor(R.color.black));
            }

            public void onClick(View widget) {
                Start_Activity.this.startActivity(new Intent(Start_Activity.this, Privacy_Policy_Activity.class));
            }
        };

        // The span covers characters 30 to 43 of the privacy_detail_view string, with the end
        // index exclusive. If that string changes, these offsets must change so they still cover
        // the link text.
        ss.setSpan(clickableSpan, 30, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacytextview.setText(ss);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // link would do nothing.
        privacytextview.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight color, so tapping the link leaves no highlight.
        privacytextview.setHighlightColor(Color.TRANSPARENT);
    }
}
