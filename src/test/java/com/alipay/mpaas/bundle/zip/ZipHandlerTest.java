package com.alipay.mpaas.bundle.zip;

import android.content.Intent;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseProcessService;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.IDynamicReleaseProcessor;
import com.alipay.mpaas.bundle.patch.BundlePatch;
import com.alipay.mpaas.bundle.patch.ZipPatch;
import com.alipay.mpaas.bundle.record.EntryType;
import com.alipay.mpaas.bundle.record.ZipEntryRecord;
import com.alipay.mpaas.bundle.record.ZipFileRecord;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Unzipping through the dynamic-release process service's binder, as the other process asks for it. */
@RunWith(RobolectricTestRunner.class)
public class ZipHandlerTest {
    private static final byte[] INNER = "inner file".getBytes(StandardCharsets.UTF_8);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static IDynamicReleaseProcessor processor() {
        DynamicReleaseProcessService service = Robolectric.buildService(DynamicReleaseProcessService.class).create().get();
        return IDynamicReleaseProcessor.Stub.asInterface(service.onBind(new Intent()));
    }

    @Test
    public void anArchiveIsUnpackedIntoAFreshTarget() throws Exception {
        File zip = folder.newFile("bundle.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("inner.txt"));
            out.write(INNER);
            out.closeEntry();
        }
        File target = folder.newFolder("target");
        File stale = new File(target, "stale.txt");
        assertTrue(stale.createNewFile());

        assertTrue(processor().unzip(zip.getPath(), target.getPath()));

        assertArrayEquals(INNER, Files.readAllBytes(new File(target, "inner.txt").toPath()));
        assertFalse(stale.exists());
    }

    @Test
    public void aFileThatIsNoArchiveIsRefused() throws Exception {
        File notZip = folder.newFile("bundle.zip");
        Files.write(notZip.toPath(), INNER);

        assertFalse(processor().unzip(notZip.getPath(), new File(folder.getRoot(), "out").getPath()));
    }

    @Test
    public void anEntryLeavingTheTargetIsRefusedAndNothingIsWrittenOutside() throws Exception {
        File zip = folder.newFile("slip.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("../escape.txt"));
            out.write(INNER);
            out.closeEntry();
        }
        File target = folder.newFolder("slip-target");

        assertFalse(processor().unzip(zip.getPath(), target.getPath()));
        assertFalse(new File(folder.getRoot(), "escape.txt").exists());
    }

    @Test
    public void aBundlePatchWhoseEntryFailsGivesNoOutput() throws Exception {
        File base = folder.newFile("base.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(base))) {
            out.putNextEntry(new ZipEntry("a.txt"));
            out.write(INNER);
            out.closeEntry();
        }
        ZipPatch zipPatch = new ZipPatch(new ZipHandler(), null, (b, t, p, targetMd5, patchMd5) -> false);
        BundlePatch bundlePatch = new BundlePatch(zipPatch);
        // The record file's name, as the patch itself makes it.
        String recordName = new String((char[]) ReflectionHelpers.callInstanceMethod(bundlePatch, "decodeChars16B",
                ReflectionHelpers.ClassParameter.from(int.class, 313818776 - -1832755064 + 89)));
        ZipEntryRecord entry = new ZipEntryRecord.Builder().name("a.txt").entryType(EntryType.FILE)
                .opType(ZipEntryRecord.OpType.CHANGE).build();
        File patch = folder.newFile("patch.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(patch))) {
            out.putNextEntry(new ZipEntry(recordName));
            out.write(new ZipFileRecord.Builder().records(Collections.singletonList(entry)).build().toByteArray());
            out.closeEntry();
            out.putNextEntry(new ZipEntry("a.txt"));
            out.write(INNER);
            out.closeEntry();
        }

        assertNull(bundlePatch.patch(base, patch, folder.newFolder("merged"), null, null));
    }
}
