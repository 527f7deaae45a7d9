// Stand-in for the senab Android-BitmapCache fork that the app was built with (not served): a
// small working image cache. Called members only.
package uk.co.senab.bitmapcache;

public class BitmapCacheConstants {
    public static final boolean DEBUG = false;
}
