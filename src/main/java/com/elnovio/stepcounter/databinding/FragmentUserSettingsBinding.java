/*
 * Holds typed references to the 29 child views of the user settings layout, so code working with
 * that screen can use fields instead of id lookups. There are eight ImageViews, six LinearLayout
 * or RelativeLayout containers, five NumberPickers, one further RelativeLayout and nine TextViews.
 * The inflate overloads turn the layout resource into a view tree and hand its root to bind. bind
 * can also be called on a tree that already exists. bind looks up every child in a fixed order and
 * builds the holder only when all are present. Otherwise it throws a NullPointerException naming
 * the first id it could not find. The root must be a LinearLayout, which bind casts to.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentUserSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGoHeight;

  @NonNull
  public final ImageView imgGoSteplength;

  @NonNull
  public final ImageView imgGoWeight;

  @NonNull
  public final ImageView imgHeight;

  @NonNull
  public final ImageView imgSteplength;

  @NonNull
  public final ImageView imgUnit;

  @NonNull
  public final ImageView imgWeight;

  /**
   * The field type follows this layout: ln_height is a RelativeLayout here, while the body-info
   * binding declares the same id as a LinearLayout, so code written against one binding's field
   * types does not carry over to the other.
   */
  @NonNull
  public final RelativeLayout lnHeight;

  /**
   * Unlike ln_height, this container is a LinearLayout. Each id's declared type is checked
   * separately against this layout.
   */
  @NonNull
  public final LinearLayout lnHeightab;

  @NonNull
  public final RelativeLayout lnStepLength;

  @NonNull
  public final LinearLayout lnStepLengthExpand;

  @NonNull
  public final RelativeLayout lnWeight;

  @NonNull
  public final LinearLayout lnWeightExpand;

  @NonNull
  public final NumberPicker numberpicker1;

  @NonNull
  public final NumberPicker numberpicker1a;

  @NonNull
  public final NumberPicker numberpicker1b;

  @NonNull
  public final NumberPicker numberpicker3;

  @NonNull
  public final NumberPicker numberpicker5;

  @NonNull
  public final RelativeLayout rlHeightExpand;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSteplength;

  @NonNull
  public final TextView tvW;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only bind calls this, and only after all 29 lookups returned non-null. Every public field is
   * therefore set and final once an instance exists.
   */
  private FragmentUserSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgGoHeight, @NonNull ImageView imgGoSteplength,
      @NonNull ImageView imgGoWeight, @NonNull ImageView imgHeight,
      @NonNull ImageView imgSteplength, @NonNull ImageView imgUnit, @NonNull ImageView imgWeight,
      @NonNull RelativeLayout lnHeight, @NonNull LinearLayout lnHeightab,
      @NonNull RelativeLayout lnStepLength, @NonNull LinearLayout lnStepLengthExpand,
      @NonNull RelativeLayout lnWeight, @NonNull LinearLayout lnWeightExpand,
      @NonNull NumberPicker numberpicker1, @NonNull NumberPicker numberpicker1a,
      @NonNull NumberPicker numberpicker1b, @NonNull NumberPicker numberpicker3,
      @NonNull NumberPicker numberpicker5, @NonNull RelativeLayout rlHeightExpand,
      @NonNull TextView tvFemale, @NonNull TextView tvH, @NonNull TextView tvHeight,
      @NonNull TextView tvMale, @NonNull TextView tvS, @NonNull TextView tvSave,
      @NonNull TextView tvSteplength, @NonNull TextView tvW, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgGoHeight = imgGoHeight;
    this.imgGoSteplength = imgGoSteplength;
    this.imgGoWeight = imgGoWeight;
    this.imgHeight = imgHeight;
    this.imgSteplength = imgSteplength;
    this.imgUnit = imgUnit;
    this.imgWeight = imgWeight;
    this.lnHeight = lnHeight;
    this.lnHeightab = lnHeightab;
    this.lnStepLength = lnStepLength;
    this.lnStepLengthExpand = lnStepLengthExpand;
    this.lnWeight = lnWeight;
    this.lnWeightExpand = lnWeightExpand;
    this.numberpicker1 = numberpicker1;
    this.numberpicker1a = numberpicker1a;
    this.numberpicker1b = numberpicker1b;
    this.numberpicker3 = numberpicker3;
    this.numberpicker5 = numberpicker5;
    this.rlHeightExpand = rlHeightExpand;
    this.tvFemale = tvFemale;
    this.tvH = tvH;
    this.tvHeight = tvHeight;
    this.tvMale = tvMale;
    this.tvS = tvS;
    this.tvSave = tvSave;
    this.tvSteplength = tvSteplength;
    this.tvW = tvW;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received. All 29 fields are views found beneath this
    // root.
    return rootView;
  }

  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only lets it derive layout parameters
    // for the root, and any attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_user_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Any break inside this block skips the constructor call and falls through to the error code
    // after it, where id still names the lookup that failed.
    missingId: {
      // Lookups run in field order: images first, then containers, pickers, rl_height_expand and
      // text views. With both img_unit and tv_save absent, img_unit is the one reported.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_go_height;
      ImageView imgGoHeight = ViewBindings.findChildViewById(rootView, id);
      if (imgGoHeight == null) {
        break missingId;
      }

      id = R.id.img_go_steplength;
      ImageView imgGoSteplength = ViewBindings.findChildViewById(rootView, id);
      if (imgGoSteplength == null) {
        break missingId;
      }

      id = R.id.img_go_weight;
      ImageView imgGoWeight = ViewBindings.findChildViewById(rootView, id);
      if (imgGoWeight == null) {
        break missingId;
      }

      id = R.id.img_height;
      ImageView imgHeight = ViewBindings.findChildViewById(rootView, id);
      if (imgHeight == null) {
        break missingId;
      }

      id = R.id.img_steplength;
      ImageView imgSteplength = ViewBindings.findChildViewById(rootView, id);
      if (imgSteplength == null) {
        break missingId;
      }

      id = R.id.img_unit;
      ImageView imgUnit = ViewBindings.findChildViewById(rootView, id);
      if (imgUnit == null) {
        break missingId;
      }

      id = R.id.img_weight;
      ImageView imgWeight = ViewBindings.findChildViewById(rootView, id);
      if (imgWeight == null) {
        break missingId;
      }

      id = R.id.ln_height;
      // findChildViewById returns whatever type the variable declares. If ln_height exists but is
      // not a RelativeLayout, this assignment throws ClassCastException instead of reaching the
      // missing-view error.
      RelativeLayout lnHeight = ViewBindings.findChildViewById(rootView, id);
      if (lnHeight == null) {
        break missingId;
      }

      id = R.id.ln_heightab;
      LinearLayout lnHeightab = ViewBindings.findChildViewById(rootView, id);
      if (lnHeightab == null) {
        break missingId;
      }

      id = R.id.ln_step_length;
      RelativeLayout lnStepLength = ViewBindings.findChildViewById(rootView, id);
      if (lnStepLength == null) {
        break missingId;
      }

      id = R.id.ln_step_length_expand;
      LinearLayout lnStepLengthExpand = ViewBindings.findChildViewById(rootView, id);
      if (lnStepLengthExpand == null) {
        break missingId;
      }

      id = R.id.ln_weight;
      RelativeLayout lnWeight = ViewBindings.findChildViewById(rootView, id);
      if (lnWeight == null) {
        break missingId;
      }

      id = R.id.ln_weight_expand;
      LinearLayout lnWeightExpand = ViewBindings.findChildViewById(rootView, id);
      if (lnWeightExpand == null) {
        break missingId;
      }

      // The five pickers are found by ids numberpicker1, 1a, 1b, 3 and 5, in that order, and each
      // must be a NumberPicker for its assignment to succeed.
      id = R.id.numberpicker1;
      NumberPicker numberpicker1 = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker1 == null) {
        break missingId;
      }

      id = R.id.numberpicker1a;
      NumberPicker numberpicker1a = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker1a == null) {
        break missingId;
      }

      id = R.id.numberpicker1b;
      NumberPicker numberpicker1b = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker1b == null) {
        break missingId;
      }

      id = R.id.numberpicker3;
      NumberPicker numberpicker3 = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker3 == null) {
        break missingId;
      }

      id = R.id.numberpicker5;
      NumberPicker numberpicker5 = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker5 == null) {
        break missingId;
      }

      // Checked after all pickers. The body of the block reaches this lookup only when the 19
      // views before it were all found.
      id = R.id.rl_height_expand;
      RelativeLayout rlHeightExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlHeightExpand == null) {
        break missingId;
      }

      // The nine text views are checked last, so a layout lacking only text views still passes
      // every image, container and picker lookup first.
      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_steplength;
      TextView tvSteplength = ViewBindings.findChildViewById(rootView, id);
      if (tvSteplength == null) {
        break missingId;
      }

      id = R.id.tv_w;
      TextView tvW = ViewBindings.findChildViewById(rootView, id);
      if (tvW == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // All 29 children were found when this line runs. A root that is not a LinearLayout now
      // fails with ClassCastException rather than with the missing-view message.
      return new FragmentUserSettingsBinding((LinearLayout) rootView, imgBack, imgGoHeight,
          imgGoSteplength, imgGoWeight, imgHeight, imgSteplength, imgUnit, imgWeight, lnHeight,
          lnHeightab, lnStepLength, lnStepLengthExpand, lnWeight, lnWeightExpand, numberpicker1,
          numberpicker1a, numberpicker1b, numberpicker3, numberpicker5, rlHeightExpand, tvFemale,
          tvH, tvHeight, tvMale, tvS, tvSave, tvSteplength, tvW, tvWeight);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_save produces a message
    // ending in id/tv_save. Only the first failed id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
