package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in its methods, and the
 * SDK 35 jar lacks it: without it WallpaperManager can't load under Robolectric. Test-only, empty.
 */
public final class WallpaperDescription {
}
