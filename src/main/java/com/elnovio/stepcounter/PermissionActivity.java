/*
 * Lets the user turn on three things and shows whether each is on: activity recognition, exemption
 * from battery optimisation and autostart. Tapping a row asks for that one item. The switches are
 * redrawn from current state in onResume and after a permission result, so they also refresh when
 * the user comes back from a system screen. Recognition and battery state are read from the system
 * each time, while autostart is a stored flag. The go button starts MainActivity only when opened
 * from setup, and it always finishes this screen.
 */
package com.elnovio.stepcounter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.elnovio.stepcounter.databinding.ActivityPermissionBinding;
import com.elnovio.stepcounter.dialogs.AutoStartRequestDialog;
import com.elnovio.stepcounter.dialogs.PermissonRequestDialog;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

/**
 * Shows and asks for what counting in the background needs: activity recognition, no battery
 * optimisation and autostart. Opened with "is_first" true from the setup, false from settings.
 */
public class PermissionActivity extends AppCompatActivity {
    /**
     * The result handler does not check this code: any permission result just redraws all three
     * switches.
     */
    private static final int REQUEST_RECOGNITION = 101;
    private ActivityPermissionBinding binding;
    private boolean isFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra reads as false, so the go button then only closes this screen.
        isFirst = getIntent().getBooleanExtra("is_first", false);

        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.ln1.setOnClickListener(v -> askRecognition());
        binding.ln2.setOnClickListener(v -> askBattery());
        binding.ln3.setOnClickListener(v -> askAutoStart());
        binding.tvGoMain.setOnClickListener(v -> {
            if (isFirst) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The system settings screens return no result, so redrawing here is what picks up a
        // change made there.
        showStates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        showStates();
    }

    private void showStates() {
        setSwitch(binding.sw1, hasRecognition());
        setSwitch(binding.sw2, isIgnoringBattery());
        setSwitch(binding.sw3, SharePreferenceUtil.getInstance().getBoolean("permission_autostart"));
    }

    private void setSwitch(ImageView sw, boolean on) {
        sw.setImageResource(on ? R.drawable.sw_on : R.drawable.sw_off);
    }

    /**
     * Activity recognition is a runtime permission from Android 10 on, granted at install before.
     */
    private boolean hasRecognition() {
        // The check short-circuits: below Android 10 the answer is true and the permission is
        // never queried.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isIgnoringBattery() {
        // Battery optimisation only exists from Android 6 (M) on, so older devices count as
        // exempt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations(getPackageName());
    }

    private void askRecognition() {
        // A row that is already on does nothing when tapped.
        if (hasRecognition()) return;
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, REQUEST_RECOGNITION);
    }

    private void askBattery() {
        if (isIgnoringBattery()) return;
        PermissonRequestDialog dialog = new PermissonRequestDialog(this);
        // The dialog finds its tvOK while it is shown.
        dialog.show();
        // Closing the dialog first lets its exit animation run while the system request screen
        // opens.
        dialog.tvOK.setOnClickListener(v -> {
            dialog.dismiss();
            // The "package:" URI aims the request at this app; the user's answer is read back in
            // onResume.
            open(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + getPackageName())));
        });
    }

    /**
     * Autostart has no state the app can read, so it counts as on once the user went to allow it.
     */
    private void askAutoStart() {
        AutoStartRequestDialog dialog = new AutoStartRequestDialog(this);
        dialog.show();
        dialog.tvOK.setOnClickListener(v -> {
            dialog.dismiss();
            // The flag is stored before the settings screen is opened, so the switch turns on even
            // if opening fails.
            SharePreferenceUtil.getInstance().putBoolean("permission_autostart", true);
            showStates();
            open(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + getPackageName())));
        });
    }

    private void open(Intent intent) {
        try {
            // Some devices have no screen for these intents; the failure is swallowed and the
            // switches keep their state.
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
