/*
 * Stand-in for BannerConfig of the banner library (com.youth.banner), which no registry serves:
 * where the page dots sit (the values setIndicatorGravity takes).
 */
package com.youth.banner;

public class BannerConfig {
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
