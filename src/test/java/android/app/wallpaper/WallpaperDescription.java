// Host fix for Robolectric, not app code: Robolectric 4.18.1's WallpaperManager shadow names this
// SDK 36 class, which android-all 15 lacks, so WallpaperManager.getInstance fails without it.
package android.app.wallpaper;

public class WallpaperDescription {
}
