/*
 * First profile-setup screen: the user picks male or female, and both options are redrawn to mark
 * the choice. On Next the choice is stored and the body-info screen is pushed on top. The
 * selection lives only in isMale until Next writes it through Utils. Skip leaves without storing
 * anything and opens the permission screen.
 */
package com.elnovio.stepcounter.userProfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnovio.stepcounter.PermissionActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.utils.Utils;

public class GenderFragment extends Fragment {


    private SetupProfileActivity activity;
    private TextView tvSkip, tvMale, tvFemale, tvNext;
    private LinearLayout lnMale, lnFemale;
    private ImageView imgMale, imgFemale;
    /**
     * Starts false, so the female option is shown selected when the screen opens.
     */
    private boolean isMale = false;

    public static GenderFragment newInstance() {
        return new GenderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gender, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a SetupProfileActivity; any other host makes this cast throw.
        activity = (SetupProfileActivity) getActivity();

        tvSkip = view.findViewById(R.id.tv_skip);


        lnMale = view.findViewById(R.id.ln_male);
        tvMale = view.findViewById(R.id.tv_male);
        imgMale = view.findViewById(R.id.img_male);

        lnFemale = view.findViewById(R.id.ln_female);
        tvFemale = view.findViewById(R.id.tv_female);
        imgFemale = view.findViewById(R.id.img_female);

        tvNext = view.findViewById(R.id.tv_next);

        // Runs before any click, so the default selection is drawn on first display.
        viewInvalidate();

        // Skip passes is_first as true and finishes the host, so pressing back cannot return to
        // setup.
        tvSkip.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PermissionActivity.class);
            intent.putExtra("is_first", true);
            startActivity(intent);
            activity.finish();
        });
        lnFemale.setOnClickListener(v -> {
            isMale = false;

            viewInvalidate();
        });

        lnMale.setOnClickListener(v -> {
            isMale = true;
            viewInvalidate();
        });

        tvNext.setOnClickListener(v -> {
            Utils.genderIsMale(isMale);
            UserBodyInfoFragment fragment = UserBodyInfoFragment.newInstance();
            // The body-info fragment is added over R.id.main instead of replacing this one, and
            // its back-stack entry lets back pop to the gender screen. commitAllowingStateLoss
            // lets the commit go ahead even after the state was saved.
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                    .addToBackStack(fragment.getClass().getName())
                    .add(R.id.main, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
        });
    }

    /**
     * Each branch sets all four views, so switching in either direction leaves no icon or colour
     * from the earlier choice.
     */
    private void viewInvalidate() {
        if (isMale) {
            imgMale.setImageResource(R.drawable.ic_male2);
            tvMale.setTextColor(activity.getResources().getColor(R.color.s_green));
            imgFemale.setImageResource(R.drawable.ic_female1);
            tvFemale.setTextColor(activity.getResources().getColor(R.color.s_gray_text));
        } else {
            imgFemale.setImageResource(R.drawable.ic_female2);
            tvFemale.setTextColor(activity.getResources().getColor(R.color.s_green));
            imgMale.setImageResource(R.drawable.icmale1);
            tvMale.setTextColor(activity.getResources().getColor(R.color.s_gray_text));

        }
    }
}
