/*
 * Shows a certificate screen whose image and three text lines all come from the fragment's
 * arguments, with a back arrow that returns to the previous screen.
 */
package com.elnovio.stepcounter.fragments.reportFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.base.BaseFragment;

public class CertificateFragment extends BaseFragment {

    private ImageView imgBack;
    private ImageView img;
    private TextView tvData1;
    private TextView tvData2;
    private TextView tvData3;

    public static CertificateFragment newInstance() {
        return new CertificateFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certificate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgBack = view.findViewById(R.id.img_back);
        img = view.findViewById(R.id.img_level);
        tvData1 = view.findViewById(R.id.tv_data1);
        tvData2 = view.findViewById(R.id.tv_data2);
        tvData3 = view.findViewById(R.id.tv_data3);

        // activity is inherited from BaseFragment, and the arrow hands the back action to it.
        imgBack.setOnClickListener(v -> activity.onBackPressed());


        // getArguments must not be null, so callers have to set a Bundle with m_res, data_1,
        // data_2 and data_3; a missing m_res reads as 0 and a missing string as null.
        Bundle bundle = getArguments();
        int idrawable = bundle.getInt("m_res");
        String s1 = bundle.getString("data_1");
        String s2 = bundle.getString("data_2");
        String s3 = bundle.getString("data_3");

        img.setImageResource(idrawable);
        tvData1.setText(s1);
        tvData2.setText(s2);
        tvData3.setText(s3);
    }
}
