// Stand-in for AndroidX MultiDex: records an APK and extracts its secondary dex files. Loading them
// into the class loader is the VM's work and is left out here.
package multidex;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class MultiDexInstaller {
    public static final HashSet installedApks = new HashSet();
    public static boolean vmHasMultiDexSupport = isVmMultidexCapable(System.getProperty("java.vm.version"));

    /** True for VM versions 2.1 and above. */
    static boolean isVmMultidexCapable(String version) {
        String[] parts = version == null ? new String[0] : version.split("[.+-]");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Runs even when vmHasMultiDexSupport is true, unlike MultiDex, which returns at once on such
     * a VM.
     */
    public static void install(Context context, File sourceApk, File dataDir) throws IOException {
        synchronized (installedApks) {
            if (installedApks.contains(sourceApk)) {
                return;
            }
            try (ZipFile apk = new ZipFile(sourceApk)) {
                installedApks.add(sourceApk);
                File dexDir = new File(dataDir, "code_cache/secondary-dexes");
                dexDir.mkdirs();
                for (int index = 2; ; index++) {
                    ZipEntry entry = apk.getEntry("classes" + index + ".dex");
                    if (entry == null) {
                        break;
                    }
                    try (InputStream in = apk.getInputStream(entry)) {
                        // Copies each dex file as it is, where MultiDex writes each into a zip
                        // archive of its own.
                        Files.copy(in, new File(dexDir, entry.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }
}
