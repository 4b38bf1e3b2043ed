package com.alipay.mobile.nebulaappproxy.subpackage;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.alipay.mobile.nebulacore.api.H5ParseResult;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

/**
 * The sub-package parser's checks before a package is read: no parameters, or parameters without
 * an app id, are refused (1); a download whose folder is gone fails (2). The app-id parameter's
 * name is obtained through the parser's own helper call.
 */
@RunWith(RobolectricTestRunner.class)
public class SubPackageParserTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void packageIsRefusedWithoutAppIdOrFolder() throws Exception {
        BridgeTestSupport.attachAgent();
        File folder = temp.newFolder("2021000000000001");
        File download = new File(folder, "download");
        Files.write(download.toPath(), "not a package".getBytes(StandardCharsets.UTF_8));

        assertEquals(1, SubPackageParser.parseSubPackage(new Bundle(), new HashMap<>(), download.getPath()).code);

        Bundle params = new Bundle();
        char[] appIdKey = ReflectionHelpers.callStaticMethod(SubPackageParser.class, "decodeAppIdParam",
                ReflectionHelpers.ClassParameter.from(int.class, 1593124664 - 149041095 - 69));
        params.putString(new String(appIdKey).intern(), "2021000000000001");

        assertEquals(1, SubPackageParser.parseSubPackage(null, new HashMap<>(), download.getPath()).code);
        H5ParseResult gone = SubPackageParser.parseSubPackage(params, new HashMap<>(),
                new File(new File(folder, "gone"), "download").getPath());
        assertEquals(2, gone.code);
    }
}
