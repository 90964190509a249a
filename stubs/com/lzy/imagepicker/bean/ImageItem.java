// Stand-in for lzy ImagePicker's ImageItem (not served by any registry): one picked image, its
// file name and readable file path.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String name;
    public String path;
}
