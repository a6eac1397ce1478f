/*
 * Stand-in for PictureMimeType of PictureSelector 2.x (com.luck.picture.lib), which no registry
 * serves: the kind of media to pick.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
