/*
 * Stand-in for ImagePicker's CropImageView (com.lzy.imagepicker.view): only the crop frame shape
 * the app chooses; there is no cropping here.
 */
package com.lzy.imagepicker.view;

public class CropImageView {

    /**
     * Only RECTANGLE exists here, while the library's Style also offers CIRCLE.
     */
    public enum Style {
        RECTANGLE
    }
}
