package robolectric;

import android.content.res.AssetManager;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Robolectric 4.18.1 reads the app's assets from the resource APK (android_resource_apk in
 * test_config.properties; aar-prep.sh packs src/main/assets into it with -A), not from
 * android_merged_assets, which it ignores. Its CppApkAssets.ForEachFile reports each file below the
 * listed folder with the rest of its path ("studio" lists "1/1.png"), where a device's AssetManager
 * lists the folder's direct children ("1"). Registered in robolectric.properties: each name keeps
 * its first part, once.
 */
@Implements(value = AssetManager.class, minSdk = 34, isInAndroidSdk = false)
public class ShadowAssetList extends ShadowArscAssetManager14 {
  @Implementation
  protected static String[] nativeList(long ptr, String path) throws IOException {
    String[] names = ShadowArscAssetManager10.nativeList(ptr, path);
    if (names == null) return null;
    Set<String> children = new LinkedHashSet<>();
    for (String name : names) children.add(name.split("/", 2)[0]);
    return children.toArray(new String[0]);
  }
}
