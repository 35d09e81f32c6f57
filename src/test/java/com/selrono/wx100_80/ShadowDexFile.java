/*
 * Replaces DexFile under Robolectric. The constructor ignores its file name, and close() does
 * nothing. entries() lists the qualified names of the class files in the class path's folders and
 * jar files. It builds that list on its first call and keeps it in a static field, so all
 * instances share it for the rest of the run.
 */
package com.selrono.wx100_80;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import dalvik.system.DexFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: Robolectric has no dex files, so ARouter's route scan is answered with the class
 * names found in the class path's folders.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFile {
    private static List<String> names;

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        if (names == null) {
            List<String> found = new ArrayList<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                Path root = new File(entry).toPath();
                if (Files.isDirectory(root)) {
                    try (Stream<Path> files = Files.walk(root)) {
                        // Paths are made relative to the class path entry and use '/', matching
                        // jar entry names; folders are added too, and the filter below drops them.
                        files.forEach(f -> found.add(root.relativize(f).toString().replace(File.separatorChar, '/')));
                    }
                } else if (entry.endsWith(".jar") && Files.isRegularFile(root)) {
                    try (ZipFile jar = new ZipFile(entry)) {
                        jar.stream().forEach(e -> found.add(e.getName()));
                    }
                }
            }
            // Drops the 6-character ".class" suffix, so "a/b/C$1.class" becomes "a.b.C$1".
            names = found.stream().filter(f -> f.endsWith(".class"))
                    .map(f -> f.substring(0, f.length() - 6).replace('/', '.')).collect(Collectors.toList());
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
