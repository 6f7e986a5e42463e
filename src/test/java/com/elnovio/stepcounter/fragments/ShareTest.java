/*
 * Robolectric tests for the share card. setUp stores today's step row, starts the main activity,
 * taps the share icon and keeps the view of the ShareFragment that must then sit in R.id.main. The
 * tests click the card's background list and colour bar, and feed a picked picture back as an
 * activity result. They also press share in three cases: storage granted, the gallery write
 * failing, and no permission. In each case they check the started intents and the toast.
 */
package com.elnovio.stepcounter.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.elnovio.stepcounter.Sync.text;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.Sync;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private MainActivity activity;
    private View card;

    @Before
    public void setUp() throws Exception {
        Sync.install();
        // 4321 steps, 3200.0 and 1800000 ms give the card values the first test reads: 4321, 3.2
        // Km and 30 Minute.
        Db.getDb().stepDataDao().insertDateData(new StepDataDate(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(),
                DateUtils.getCurrentWeek(), DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(),
                4321L, 150.0, 3200.0, 1800000L)).blockingAwait();
        activity = Sync.startMain();
        activity.findViewById(R.id.img_share).performClick();
        Sync.idle();
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(String.valueOf(top), top instanceof ShareFragment);
        card = top.getView();
    }

    private ImageView background() {
        return card.findViewById(R.id.imgbg);
    }

    @Test
    public void statsCardTakesAChosenBackgroundAndTheBarsColour() {
        assertEquals("4321", text(card, R.id.main_value));
        assertEquals("3.2 Km", text(card, R.id.tv_distance));
        assertEquals("30 Minute", text(card, R.id.tv_time));
        RecyclerView images = card.findViewById(R.id.rv);
        // Position 2 of the background list sets image02 as the card background.
        images.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(R.drawable.image02, shadowOf(background().getDrawable()).getCreatedFromResId());

        View bar = card.findViewById(R.id.colorseekbar);
        float y = bar.getHeight() / 2f;
        // A press and release at the bar's right end picks black. Black goes to the value and
        // calorie texts, and as a SRC_ATOP tint to the distance icon.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
        assertEquals(Color.BLACK, ((TextView) card.findViewById(R.id.main_value)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) card.findViewById(R.id.tv_calo)).getCurrentTextColor());
        assertEquals(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) card.findViewById(R.id.img_distance)).getColorFilter());
    }

    @Test
    public void croppedPictureBecomesTheBackground() throws Exception {
        // A real 40 × 30 PNG is registered for the content URI. Once the picker result arrives,
        // the resolver returns bytes that decode to a bitmap.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://com.example.gallery/picture/7");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));

        RecyclerView images = card.findViewById(R.id.rv);
        // Position 0 shows image01 and also starts an ACTION_GET_CONTENT request, which is then
        // answered with the registered URI.
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(R.drawable.image01, shadowOf(background().getDrawable()).getCreatedFromResId());
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // After the result, the background is a decoded bitmap instead of the image01 resource.
        assertTrue(background().getDrawable() instanceof BitmapDrawable);
        assertNotEquals(R.drawable.image01, shadowOf(background().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareSendsTheCardAsAnImage() {
        // With storage granted, share starts a chooser wrapping an ACTION_SEND with an image type
        // and a content URI as its stream.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getType(), send.getType().startsWith("image/"));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
    }

    @Test
    public void shareReportsAFailedSaveAndSendsNothing() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first insert into the gallery gets id 1; writing the image there fails.
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), () -> {
                    throw new IllegalStateException("storage full");
                });
        // When the write fails, no activity is started and a toast reports the failure.
        card.findViewById(R.id.tv_share).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Unable to save the image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWithoutStorageAsksForItAndSendsNothing() {
        // Without the grant, share requests WRITE_EXTERNAL_STORAGE. The only activity started is
        // that permission request, not a chooser, and nothing follows it.
        card.findViewById(R.id.tv_share).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        Intent systemAsks = shadowOf(activity).getNextStartedActivity();
        assertNotEquals(Intent.ACTION_CHOOSER, systemAsks.getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
