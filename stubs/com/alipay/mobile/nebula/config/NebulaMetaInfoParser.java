/*
 * Stand-in for the container's reader of plugin meta info (used by the build-time tool
 * NebulaMetaInfoHelper): reads the meta-info entry (NebulaMetaInfoHelper.META_INF_NEBULA_METAINFO_MF)
 * of a scanned bundle, a directory or a jar, and gives its non-empty lines, one plugin each;
 * null when the bundle has none.
 */
package com.alipay.mobile.nebula.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NebulaMetaInfoParser {
    public List<String> readNebulaMetaInfo(File source) throws IOException {
        if (source == null || !source.exists()) {
            return null;
        }
        if (source.isDirectory()) {
            File entry = new File(source, NebulaMetaInfoHelper.META_INF_NEBULA_METAINFO_MF);
            if (!entry.isFile()) {
                return null;
            }
            try (InputStream in = new FileInputStream(entry)) {
                return readLines(in);
            }
        }
        try (ZipFile zip = new ZipFile(source)) {
            ZipEntry entry = zip.getEntry(NebulaMetaInfoHelper.META_INF_NEBULA_METAINFO_MF);
            if (entry == null) {
                return null;
            }
            try (InputStream in = zip.getInputStream(entry)) {
                return readLines(in);
            }
        }
    }

    private static List<String> readLines(InputStream in) throws IOException {
        List<String> lines = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.trim().length() > 0) {
                lines.add(line);
            }
        }
        return lines;
    }
}
