package com.elnovio.stepcounter.userProfile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.databinding.ActivitySetupProfileBinding;

/**
 * Hosts the first-run setup: GenderFragment, then UserBodyInfoFragment on top of it.
 */
public class SetupProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySetupProfileBinding.inflate(getLayoutInflater()).getRoot());
        if (savedInstanceState == null) {
            GenderFragment fragment = GenderFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main, fragment, fragment.getClass().getName())
                    .commit();
        }
    }
}
