/*
 * Builds a shareable card that shows an activity's stats over a chosen background, then sends it
 * as an image. onViewCreated reads the type and values from the arguments, initView binds the
 * views and a two-row horizontal grid, and initData fills the texts, builds the background list
 * for the type, and hooks up the colour bar and the share button. Tapping a thumbnail swaps the
 * background, and the first thumbnail opens the cropper, whose result comes back through
 * onActivityResult. Sharing draws the card into a bitmap, saves it to the media store and hands
 * its URI to a chooser.
 */
package com.elnovio.stepcounter.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.base.BaseFragment;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.util.ArrayList;

public class ShareFragment extends BaseFragment {

    /**
     * Argument keys for this fragment's Bundle. SHARE_TYPE selects the labels and the background
     * set, and the step value is read only when the type is Step.
     */
    public static final String SHARE_TYPE = "share_type";
    public static final String SHARE_STEP_VALUE = "share_step";
    public static final String SHARE_DISTANCE_VALUE = "share_distance";
    public static final String SHARE_CALO_VALUE = "share_calo";
    public static final String SHARE_TIME_VALUE = "share_time";

    /**
     * Replaced from the arguments in onViewCreated. Later code compares it against Step, Run, Swim
     * and Bicycle.
     */
    private String shareType = "Step";
    /**
     * True only for the Step type. initData uses it to show steps as the main value, and
     * kilometres otherwise.
     */
    private boolean shareStep = false;
    /**
     * Divided by 1000 before it is shown under a Km label, so it is treated as metres.
     */
    private double distance = 0;
    private double calo = 0;
    /**
     * Treated as milliseconds, given the division by 60000 in initData.
     */
    private long time = 0;
    private int step = 0;

    private TextView tvDistance,tvCalo,tvTime,tvMainTitle,tvMainValue,tvShare;
    private ImageView imgDistance,imgCalo,imgTime,imgBack,imgBg;
    private CardView cardView;
    private RecyclerView recyclerView;
    private ColorSeekBar mColorSeekBar;
    private LinearLayout distanceLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments must exist and carry SHARE_TYPE, because both are used directly and the
        // type is compared with equals below.
        shareType = bundle.getString(SHARE_TYPE);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("Share my " + shareType);

        if(shareType.equals("Step")){
            shareStep = true;
            step = bundle.getInt(SHARE_STEP_VALUE);
        }
        // These three values are read for every type, and a missing key gives 0.
        distance = bundle.getDouble(SHARE_DISTANCE_VALUE);
        calo = bundle.getDouble(SHARE_CALO_VALUE);
        time = bundle.getLong(SHARE_TIME_VALUE);

        // init __ view__
        initView(view);
        //__ init data for view
        initData();
    }

    private void initView(View view){
        distanceLayout = view.findViewById(R.id.layout_distance);

        tvDistance = view.findViewById(R.id.tv_distance);
        tvCalo = view.findViewById(R.id.tv_calo);
        tvTime = view.findViewById(R.id.tv_time);
        tvMainTitle = view.findViewById(R.id.main_title);
        tvMainValue = view.findViewById(R.id.main_value);
        imgDistance = view.findViewById(R.id.img_distance);
        imgCalo = view.findViewById(R.id.img_calo);
        imgTime = view.findViewById(R.id.img_time);
        tvShare = view.findViewById(R.id.tv_share);
        mColorSeekBar = view.findViewById(R.id.colorseekbar);
        cardView = view.findViewById(R.id.cardview);
        imgBg = view.findViewById(R.id.imgbg);
        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> {
            activity.onBackPressed();
        });

        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        // With horizontal orientation, a span count of 2 means two rows filled column by column,
        // so positions 0 and 1 share the first column.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initData(){
        if(shareStep){
            tvMainTitle.setText("Step");
            tvMainValue.setText(step + "");

            // set distance.
            tvDistance.setText(String.format("%.1f",(distance/1000)) + " Km");
        } else {
            // For types other than Step, the distance takes the main slot, so its separate row is
            // hidden.
            distanceLayout.setVisibility(View.GONE);
            tvMainTitle.setText("Km");
            tvMainValue.setText(String.format("%.1f",(distance/1000)));
        }
        tvCalo.setText(String.format("%.1f",calo)  + " Kcl");
        // Integer division drops the remainder: 125000 ms gives 2 Minute.
        int minute = (int) (time / (1000 * 60));
        tvTime.setText(minute + " Minute");

        ArrayList<MyImage> myImages = new ArrayList<>();
        // set holder image
        myImages.add(new MyImage(R.drawable.imageholder,false));
        if(shareType.equals("Step")){
            myImages.add(new MyImage(R.drawable.image01,false));
            myImages.add(new MyImage(R.drawable.image02,false));
            myImages.add(new MyImage(R.drawable.image03,false));
            myImages.add(new MyImage(R.drawable.image04,false));
            myImages.add(new MyImage(R.drawable.image05,false));
            myImages.add(new MyImage(R.drawable.image06,false));
            myImages.add(new MyImage(R.drawable.image07,false));
            myImages.add(new MyImage(R.drawable.image08,false));
        }

        if(shareType.equals("Run")){
            myImages.add(new MyImage(R.drawable.run1,false));
            myImages.add(new MyImage(R.drawable.run2,false));
            myImages.add(new MyImage(R.drawable.run3,false));
            myImages.add(new MyImage(R.drawable.run4,false));
            myImages.add(new MyImage(R.drawable.run5,false));
            myImages.add(new MyImage(R.drawable.run6,false));
            myImages.add(new MyImage(R.drawable.run7,false));
            myImages.add(new MyImage(R.drawable.run8,false));
            myImages.add(new MyImage(R.drawable.run9,false));
            myImages.add(new MyImage(R.drawable.run10,false));
            myImages.add(new MyImage(R.drawable.run11,false));
        }

        if(shareType.equals("Swim")){
            myImages.add(new MyImage(R.drawable.swim12,false));
            myImages.add(new MyImage(R.drawable.swim13,false));
            myImages.add(new MyImage(R.drawable.swim14,false));
            myImages.add(new MyImage(R.drawable.swim15,false));
            myImages.add(new MyImage(R.drawable.swim16,false));
            myImages.add(new MyImage(R.drawable.swim3,false));
            myImages.add(new MyImage(R.drawable.swim4,false));
            myImages.add(new MyImage(R.drawable.swim5,false));
            myImages.add(new MyImage(R.drawable.swim6,false));
            myImages.add(new MyImage(R.drawable.swim7,false));
            myImages.add(new MyImage(R.drawable.swim8,false));
            myImages.add(new MyImage(R.drawable.swim9,false));
        }

        if(shareType.equals("Bicycle")){
            myImages.add(new MyImage(R.drawable.bi1,false));
            myImages.add(new MyImage(R.drawable.bi2,false));
            myImages.add(new MyImage(R.drawable.bi3,false));
            myImages.add(new MyImage(R.drawable.bi4,false));
            myImages.add(new MyImage(R.drawable.bi5,false));
            myImages.add(new MyImage(R.drawable.bi6,false));
            myImages.add(new MyImage(R.drawable.bi7,false));
            myImages.add(new MyImage(R.drawable.bi8,false));
            myImages.add(new MyImage(R.drawable.bi9,false));
        }

        // Index 1 is the first background for the type. It exists only when shareType matched one
        // of the four blocks above, because otherwise the list holds only the placeholder.
        imgBg.setImageResource(myImages.get(1).res);
        MyImageAdapter adapter = new MyImageAdapter(myImages);
        recyclerView.setAdapter(adapter);

        // on seekbar change color
        mColorSeekBar.setOnColorChangeListener(color -> {
            // Recolours the overlay text and icons. The distance views are recoloured even when
            // their row is hidden.
            tvMainTitle.setTextColor(color);
            tvMainValue.setTextColor(color);
            tvDistance.setTextColor(color);
            tvTime.setTextColor(color);
            tvCalo.setTextColor(color);

            imgDistance.setColorFilter(color);
            imgCalo.setColorFilter(color);
            imgTime.setColorFilter(color);

        });

        // init share
        tvShare.setOnClickListener(v -> {
            // Writing to the media store needs the external write permission. When the permission
            // is missing, the activity requests it and this tap does not share.
            if(activity.checkPermissionWriteExternal())
                shareVia();
            else {
                activity.getPermissonWriteExternal();
            }

        });
    }

    private void shareVia(){
        // The bitmap matches the card's current laid-out size. draw renders the card with the
        // background, text colours and icon tints it has at the moment of the tap.
        final Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bitmap);
        cardView.draw(canvas);

        // insertImage returns null when saving fails, which the toast below handles. Otherwise it
        // returns a content URI string.
        final String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "palette", "share palette");
        if (path == null) {
            Toast.makeText(activity, "Unable to save the image", Toast.LENGTH_SHORT).show();
            return;
        }
        final Uri uri = Uri.parse(path);

        Intent share = new Intent(Intent.ACTION_SEND);
        // Any app that accepts image/png can be picked in the chooser to receive the stream URI.
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(share, "Share"));
    }

    /**
     * Pairs a drawable resource id with a selected flag. Only res is read in this class.
     */
    public class MyImage{
        boolean selected;
        int res;

        public MyImage(int res,boolean selected) {
            this.res = res;
            this.selected = selected;
        }
    }

    public class MyImageAdapter extends RecyclerView.Adapter<MyImageViewHolder> {

        private ArrayList<MyImage> arrayList;

        public MyImageAdapter(ArrayList<MyImage> arrayList){
            this.arrayList = arrayList;
        }


        @NonNull
        @Override
        public MyImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Inflated with no parent, so the item root's layout params are not resolved against
            // the RecyclerView.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_image,null);
            return new MyImageViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyImageViewHolder myImageViewHolder, int position) {
            Glide.with(activity)
                    .load(arrayList.get(position).res)
                    .into(myImageViewHolder.img);

            // The listener captures the position bound here. Each rebind replaces the listener, so
            // it matches the item the recycled holder currently shows.
            myImageViewHolder.itemView.setOnClickListener(v -> {
                // the first item lets the user crop an own picture
                if(position == 0){
                    // Starts the cropper with this fragment as the result target, so the cropped
                    // image arrives in this fragment's onActivityResult.
                    CropImage.activity()
                            .setGuidelines(CropImageView.Guidelines.OFF)
                            .start(activity,ShareFragment.this);
                    return;
                }

                // Any other position replaces the background with that drawable and leaves the
                // selected flags unchanged.
                imgBg.setImageResource(arrayList.get(position).res);
            });

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }
    }

    public class MyImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView img,imgCheck;
        public MyImageViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            imgCheck = itemView.findViewById(R.id.img_state_check);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only cropper results are handled. A cancelled or failed crop leaves the background as it
        // was.
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                try {
                    // Decodes the cropped image from its URI. On IOException the stack trace is
                    // printed and the background stays unchanged.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), resultUri);
                    imgBg.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
