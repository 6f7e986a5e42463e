package com.elnovio.stepcounter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elnovio.stepcounter.ads.OpenAds;
import com.elnovio.stepcounter.databinding.ActivitySplashBinding;
import com.elnovio.stepcounter.userProfile.SetupProfileActivity;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

/**
 * The launcher: shows the open ad when one is loaded, then opens the profile setup on the first run
 * and MainActivity afterwards.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
        OpenAds.showOpenAds(this, this::openNext);
    }

    private void openNext() {
        if (SharePreferenceUtil.getInstance().getBoolean("is_first_run", true)) {
            SharePreferenceUtil.getInstance().putBoolean("is_first_run", false);
            startActivity(new Intent(this, SetupProfileActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
