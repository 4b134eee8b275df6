/*
 * toString of each constant gives MainActivity's fragment tag for lookup and replacement.
 */
package com.CalraVik.CarWallpaperBest31.core;

public enum FragmentTag{
	ImageList, ImageDetails
}
