/*
 * Shows the privacy policy page in a WebView that loads a fixed remote address once, in onCreate.
 * The back icon and the back key both close the screen.
 */
package com.dalsatro.free.proxy.unblock.vpn.master.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsatro.free.proxy.unblock.vpn.master.R;

public class Privacy_Policy_Activity extends AppCompatActivity {

    public ImageView backButton;

    public WebView webView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_privacy_policy);

        backButton = findViewById(R.id.back_iv);
        // The icon calls finish directly instead of going through onBackPressed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView = findViewById(R.id.webview);
        webView.loadUrl("https://policy-host.example/2020/12/messages.html");
    }

    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }
}
