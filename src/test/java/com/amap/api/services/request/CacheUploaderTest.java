package com.amap.api.services.request;

import static org.junit.Assert.assertEquals;

import com.amap.api.services.server.LocalSearchServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import strings.NativeBridge;

/** Cached stats entries uploaded in batches to the log host. */
@RunWith(RobolectricTestRunner.class)
public class CacheUploaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theEntryThatCrossesTheUploadLimitIsSentNextTime() throws Exception {
        LocalSearchServer server = new LocalSearchServer();
        server.handle(CloudUrls.getTertiaryUrl(), body -> "{\"" + NativeBridge.a(49888) + "\":1}");
        server.start();
        try {
            CacheConfig config = new CacheConfig();
            config.dirPath = folder.getRoot().getPath();
            config.maxBytes = 1 << 20;
            config.encryptor = new BaseCodec() {
                @Override
                protected byte[] encode(byte[] src) {
                    return src;
                }
            };
            config.stage = new StageTransport(null);
            // room for one four-byte entry per upload
            config.flowLimiter = new FlowLimiter() {
                @Override
                protected boolean check() {
                    return true;
                }

                @Override
                public int getLimit() {
                    return 6;
                }
            };
            for (String key : new String[] {"abcd", "efgh"}) {
                CacheUploader.writeEntry(key, key.getBytes(StandardCharsets.UTF_8), config);
                // the upload lists each entry's file by its key, the key separator and the file suffix
                new File(folder.getRoot(), key + NativeBridge.a(49899) + NativeBridge.a(49898)).createNewFile();
            }

            assertEquals(4, CacheUploader.uploadPending(config));
            assertEquals(4, CacheUploader.uploadPending(config));

            Set<String> sent = new HashSet<>();
            for (LocalSearchServer.Call call : server.calls()) {
                sent.add(call.body);
            }
            assertEquals(Set.of("abcd", "efgh"), sent);
        } finally {
            server.stop();
        }
    }
}
