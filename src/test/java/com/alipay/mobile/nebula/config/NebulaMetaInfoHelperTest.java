package com.alipay.mobile.nebula.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.mobile.nebulax.kernel.extension.registry.ExtensionMetaInfo;
import com.alipay.mobile.nebulax.kernel.extension.registry.NebulaConfigBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The build-time dump writes one file under the directories it builds below the given path, with
 * each H5 plugin's and each extension's values in it; an empty map writes nothing. (Nothing calls
 * the tool at run time; the test calls it. File and directory names are the code's own, so the
 * test finds the file by walking the tree.)
 */
public class NebulaMetaInfoHelperTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void dumpWritesEachPluginUnderTheBuiltDirectory() throws Exception {
        H5PluginConfig h5 = new H5PluginConfig();
        h5.bundleName = "bundle-one";
        h5.className = "test.PluginOne";
        h5.scope = "page";
        h5.events = "actionOne|actionTwo";
        ExtensionMetaInfo ext = new ExtensionMetaInfo();
        ext.extensionClass = "test.ExtensionOne";
        ext.filterStrs = "filterOne";
        ext.typeString = "typeOne";
        List<NebulaConfigBase<?>> list = new ArrayList<>();
        list.add(h5);
        list.add(ext);
        Map<String, List<NebulaConfigBase<?>>> plugins = new HashMap<>();
        plugins.put("group", list);

        File dir = tmp.newFolder("out");
        NebulaMetaInfoHelper.dumpPluginInfoConfigJava(plugins, dir.getPath());

        List<Path> files = filesUnder(dir);
        assertEquals(1, files.size());
        String text = new String(Files.readAllBytes(files.get(0)), Charset.defaultCharset());
        for (String value : new String[]{"bundle-one", "test.PluginOne", "page", "actionOne|actionTwo",
                "test.ExtensionOne", "filterOne", "typeOne"}) {
            assertTrue(value, text.contains(value));
        }
        assertTrue(text.indexOf("test.PluginOne") < text.indexOf("test.ExtensionOne"));
    }

    @Test
    public void emptyMapWritesNothing() throws Exception {
        File dir = tmp.newFolder("empty");
        NebulaMetaInfoHelper.dumpPluginInfoConfigJava(Collections.emptyMap(), dir.getPath());
        assertEquals(0, filesUnder(dir).size());
        assertEquals(0, dir.list().length);
    }

    private static List<Path> filesUnder(File dir) throws Exception {
        try (Stream<Path> walk = Files.walk(dir.toPath())) {
            return walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
    }
}
