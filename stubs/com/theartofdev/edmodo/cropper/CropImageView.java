// Stand-in for Android-Image-Cropper's CropImageView (not served by any registry here): only the members this app calls.
package com.theartofdev.edmodo.cropper;

/** Holds the guideline options of the crop screen. */
public final class CropImageView {

    public enum Guidelines {
        OFF
    }

    private CropImageView() {
    }
}
