/*
 * Stand-in for the container's writer of plugin meta info (used by the build-time tool
 * NebulaMetaInfoHelper): writes the plugins read by NebulaMetaInfoParser into the given file,
 * one a line.
 */
package com.alipay.mobile.nebula.config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class NebulaMetaInfoOperator {
    public void writeMetaInfo(List<?> plugins, File file) throws IOException {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (Object plugin : plugins) {
                writer.write(String.valueOf(plugin));
                writer.write('\n');
            }
        }
    }
}
