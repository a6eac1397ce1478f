/*
 * Stand-in for PictureConfig of PictureSelector 2.x (com.luck.picture.lib), which no registry
 * serves: the request code and the selection modes.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
