// Stand-in for lzy ImagePicker's CropImageView (not served by any registry): only its crop-frame
// shape, which callers hand to ImagePicker.setStyle.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
