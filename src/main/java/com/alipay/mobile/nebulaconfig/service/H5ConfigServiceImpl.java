/*
 * Registers the H5 container's plugin and embed-view configurations with the H5Service. It also
 * supplies the map the container uses to resolve provider interfaces to implementation class
 * names. Startup runs through onCreate: outside the wallet host it first sets the inside type and
 * hooks a start-app advice and an application installer, then calls addExternalPlugins, which a
 * static flag limits to once per process. getProviderInfoMap chooses between an MPAAS map and a
 * default map gated by application metadata; both write into the shared static
 * H5BaseProviderInfo.providerInfoMap and return it. Every log tag, message, metadata key and class
 * name string is built at run time from a char array filled by XOR chains, then interned.
 */
package com.alipay.mobile.nebulaconfig.service;

import android.app.Application;
import android.os.Bundle;

import com.alipay.mobile.aspect.FrameworkPointCutManager;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.IApplicationInstaller;
import com.alipay.mobile.h5container.service.H5ConfigService;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.baseprovider.H5BaseAppProvider;
import com.alipay.mobile.nebula.config.NebulaExternalConfig;
import com.alipay.mobile.nebula.nebulahandler.H5InsideStartAppAdviceImpl;
import com.alipay.mobile.nebula.provider.H5AppBizRpcProvider;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.provider.H5SimpleRpcProvider;
import com.alipay.mobile.nebula.providermanager.H5BaseProviderInfo;
import com.alipay.mobile.nebula.providermanager.H5ProviderConfig;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.util.InsideUtils;
import com.alipay.mobile.nebulaconfig.util.H5BizPluginList;
import com.alipay.mobile.nebulaconfig.util.H5EmbedViewConfigList;

import java.util.Map;

public class H5ConfigServiceImpl extends H5ConfigService {

    /**
     * Static, so every instance in the process shares this guard. The only assignment sets it to
     * true and nothing here resets it, so an instance created after onDestroy in the same process
     * will not register plugins again.
     */
    private static boolean externalPluginsAdded = false;

    @Override
    public void addExternalPlugins() {
        // plugins are registered only once per process
        if (externalPluginsAdded) {
            return;
        }
        // The flag is set before any registration work, so later calls still return early even if
        // a step below throws out of this method. For example, when onCreate calls this and the
        // method is then called again, the second call returns at once.
        externalPluginsAdded = true;

        // Start of the timed section. The elapsed milliseconds are logged at the end whether or
        // not H5Service was found.
        long startTime = System.currentTimeMillis();

        // Looks up the H5Service by its interface name in the micro application context. The
        // result can be null, and the branch below then skips all registration.
        H5Service h5service = (H5Service) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(H5Service.class.getName());

        // Builds the 19-character log tag. One slot is seeded by the XOR of two int constants, and
        // every other slot is the XOR of an already filled slot with a small constant. The
        // statements must run in this order, because a slot read before it is filled still holds
        // zero and would corrupt every slot derived from it.
        char[] cArr = new char[19];
        cArr[10] = (char) (0x985 ^ 0x9f7);
        cArr[9] = (char) (cArr[10] ^ 23);
        cArr[1] = (char) (cArr[10] ^ 71);
        cArr[4] = (char) (cArr[10] ^ 28);
        cArr[3] = (char) (cArr[10] ^ 29);
        cArr[16] = (char) (cArr[9] ^ 8);
        cArr[5] = (char) (cArr[3] ^ 9);
        cArr[17] = (char) (cArr[16] ^ 29);
        cArr[18] = (char) (cArr[5] ^ 10);
        cArr[11] = (char) (cArr[10] ^ 4);
        cArr[15] = (char) (cArr[1] ^ 124);
        cArr[13] = (char) (cArr[3] ^ 12);
        cArr[7] = (char) (cArr[13] ^ 4);
        cArr[6] = (char) (cArr[1] ^ 92);
        cArr[8] = (char) (cArr[16] ^ 62);
        cArr[2] = (char) (cArr[9] ^ 38);
        cArr[14] = (char) (cArr[7] ^ 2);
        cArr[0] = (char) (cArr[9] ^ 45);
        cArr[12] = (char) (cArr[1] ^ 92);
        // intern returns the pooled canonical instance, so each run of this method yields the same
        // tag object for the assembled text.
        String TAG = new String(cArr).intern();
        // The start message is assembled the same way. It is logged before the H5Service null
        // check, so it appears even when nothing gets registered.
        char[] cArr2 = new char[22];
        cArr2[7] = (char) (0x62a5 ^ 0x62c0);
        cArr2[3] = (char) (cArr2[7] ^ 12);
        cArr2[8] = (char) (cArr2[7] ^ 2);
        cArr2[2] = (char) (cArr2[8] ^ 37);
        cArr2[18] = (char) (cArr2[8] ^ 0);
        cArr2[19] = (char) (cArr2[7] ^ 12);
        cArr2[0] = (char) (cArr2[18] ^ 47);
        cArr2[14] = (char) (cArr2[19] ^ 73);
        cArr2[16] = (char) (cArr2[19] ^ 5);
        cArr2[17] = (char) (cArr2[3] ^ 28);
        cArr2[9] = (char) (cArr2[14] ^ 73);
        cArr2[10] = (char) (cArr2[19] ^ 26);
        cArr2[20] = (char) (cArr2[7] ^ 11);
        cArr2[13] = (char) (cArr2[7] ^ 23);
        cArr2[15] = (char) (cArr2[20] ^ 30);
        cArr2[11] = (char) (cArr2[14] ^ 84);
        cArr2[21] = (char) (cArr2[17] ^ 91);
        cArr2[12] = (char) (cArr2[15] ^ 21);
        cArr2[6] = (char) (cArr2[19] ^ 27);
        cArr2[5] = (char) (cArr2[3] ^ 73);
        cArr2[4] = (char) (cArr2[12] ^ 31);
        cArr2[1] = (char) (cArr2[10] ^ 70);
        H5Log.d(TAG, new String(cArr2).intern());
        // Registration happens only inside this branch. The debug messages logged between the
        // steps mark progress, so the last one in the log shows how far registration got.
        if (h5service != null) {
            char[] cArr3 = new char[15];
            cArr3[1] = (char) (0x7109 ^ 0x716c);
            cArr3[5] = (char) (cArr3[1] ^ 17);
            cArr3[10] = (char) (cArr3[1] ^ 17);
            cArr3[9] = (char) (cArr3[5] ^ 7);
            cArr3[11] = (char) (cArr3[9] ^ 18);
            cArr3[8] = (char) (cArr3[11] ^ 65);
            cArr3[14] = (char) (cArr3[11] ^ 79);
            cArr3[13] = (char) (cArr3[14] ^ 90);
            cArr3[0] = (char) (cArr3[13] ^ 6);
            cArr3[4] = (char) (cArr3[8] ^ 83);
            cArr3[7] = (char) (cArr3[11] ^ 19);
            cArr3[2] = (char) (cArr3[11] ^ 6);
            cArr3[12] = (char) (cArr3[5] ^ 6);
            cArr3[3] = (char) (cArr3[14] ^ 71);
            cArr3[6] = (char) (cArr3[10] ^ 17);
            H5Log.d(TAG, new String(cArr3).intern());
            // The business plugin list is handed over first and the NebulaExternalConfig plugins
            // second. The two lists reach addH5PluginConfigList in that order.
            h5service.addH5PluginConfigList(H5BizPluginList.bizPluginList);
            char[] cArr4 = new char[16];
            cArr4[14] = (char) (0x3348 ^ 0x3366);
            cArr4[4] = (char) (cArr4[14] ^ 93);
            cArr4[11] = (char) (cArr4[4] ^ 18);
            cArr4[8] = (char) (cArr4[14] ^ 14);
            cArr4[2] = (char) (cArr4[14] ^ 73);
            cArr4[7] = (char) (cArr4[8] ^ 82);
            cArr4[10] = (char) (cArr4[14] ^ 90);
            cArr4[12] = (char) (cArr4[4] ^ 1);
            cArr4[1] = (char) (cArr4[2] ^ 2);
            cArr4[6] = (char) (cArr4[14] ^ 75);
            cArr4[3] = (char) (cArr4[14] ^ 71);
            cArr4[9] = (char) (cArr4[3] ^ 26);
            cArr4[0] = (char) (cArr4[3] ^ 27);
            cArr4[13] = (char) (cArr4[14] ^ 90);
            cArr4[15] = (char) (cArr4[12] ^ 67);
            cArr4[5] = (char) (cArr4[10] ^ 0);
            H5Log.d(TAG, new String(cArr4).intern());
            // Plugins are read from the NebulaExternalConfig singleton at the moment of this call.
            // Because the method runs once per process, plugins added to that config afterwards
            // are not passed along from here.
            h5service.addH5PluginConfigList(NebulaExternalConfig.getInstance().getPlugins());
            char[] cArr5 = new char[16];
            cArr5[10] = (char) (0x3460 ^ 0x3414);
            cArr5[9] = (char) (cArr5[10] ^ 7);
            cArr5[3] = (char) (cArr5[9] ^ 26);
            cArr5[11] = (char) (cArr5[10] ^ 21);
            cArr5[7] = (char) (cArr5[11] ^ 19);
            cArr5[14] = (char) (cArr5[9] ^ 93);
            cArr5[12] = (char) (cArr5[14] ^ 92);
            cArr5[6] = (char) (cArr5[11] ^ 4);
            cArr5[4] = (char) (cArr5[14] ^ 93);
            cArr5[8] = (char) (cArr5[14] ^ 14);
            cArr5[2] = (char) (cArr5[6] ^ 2);
            cArr5[5] = (char) (cArr5[6] ^ 17);
            cArr5[1] = (char) (cArr5[11] ^ 4);
            cArr5[0] = (char) (cArr5[1] ^ 23);
            cArr5[15] = (char) (cArr5[7] ^ 64);
            cArr5[13] = (char) (cArr5[8] ^ 84);
            H5Log.d(TAG, new String(cArr5).intern());
            // Embed-view registration is wrapped in a Throwable catch, so a failure only logs and
            // does not stop the final progress message or the timing log. Both calls share one
            // try: if addEmbedViewConfig throws, addNewEmbedViewConfig is skipped as well.
            try {
                h5service.addEmbedViewConfig(H5EmbedViewConfigList.embedViewList);
                h5service.addNewEmbedViewConfig(H5EmbedViewConfigList.newEmbedViewList);
            } catch (Throwable e) {
                H5Log.e(TAG, e);
            }
            char[] cArr6 = new char[16];
            // Both operands are negative int literals whose high 16 bits are all ones, so their
            // XOR clears those bits. The char cast then keeps only the low 16 bits.
            cArr6[7] = (char) (0xffffa94d ^ 0xffffa93f);
            cArr6[1] = (char) (cArr6[7] ^ 23);
            cArr6[2] = (char) (cArr6[7] ^ 21);
            cArr6[14] = (char) (cArr6[2] ^ 73);
            cArr6[0] = (char) (cArr6[1] ^ 23);
            cArr6[11] = (char) (cArr6[0] ^ 19);
            cArr6[8] = (char) (cArr6[1] ^ 69);
            cArr6[13] = (char) (cArr6[7] ^ 6);
            cArr6[6] = (char) (cArr6[1] ^ 0);
            cArr6[5] = (char) (cArr6[14] ^ 90);
            cArr6[15] = (char) (cArr6[5] ^ 71);
            cArr6[3] = (char) (cArr6[14] ^ 71);
            cArr6[4] = (char) (cArr6[15] ^ 64);
            cArr6[12] = (char) (cArr6[1] ^ 23);
            cArr6[10] = (char) (cArr6[13] ^ 0);
            cArr6[9] = (char) (cArr6[15] ^ 64);
            H5Log.d(TAG, new String(cArr6).intern());
        }

        // Elapsed wall-clock time in milliseconds. For example, a start of 1000 and an end of 1012
        // give 12.
        long useTime = System.currentTimeMillis() - startTime;
        char[] cArr7 = new char[21];
        cArr7[13] = (char) (0xffffa128 ^ 0xffffa15a);
        cArr7[19] = (char) (cArr7[13] ^ 19);
        cArr7[16] = (char) (cArr7[19] ^ 4);
        cArr7[12] = (char) (cArr7[13] ^ 23);
        cArr7[3] = (char) (cArr7[12] ^ 12);
        cArr7[18] = (char) (cArr7[3] ^ 29);
        cArr7[6] = (char) (cArr7[13] ^ 0);
        cArr7[9] = (char) (cArr7[16] ^ 12);
        cArr7[11] = (char) (cArr7[13] ^ 6);
        cArr7[20] = (char) (cArr7[6] ^ 72);
        cArr7[14] = (char) (cArr7[19] ^ 65);
        cArr7[5] = (char) (cArr7[14] ^ 0);
        cArr7[17] = (char) (cArr7[13] ^ 30);
        cArr7[15] = (char) (cArr7[14] ^ 68);
        cArr7[4] = (char) (cArr7[9] ^ 19);
        cArr7[10] = (char) (cArr7[9] ^ 26);
        cArr7[1] = (char) (cArr7[13] ^ 71);
        cArr7[8] = (char) (cArr7[15] ^ 3);
        cArr7[2] = (char) (cArr7[5] ^ 98);
        cArr7[7] = (char) (cArr7[4] ^ 31);
        cArr7[0] = (char) (cArr7[15] ^ 44);
        // String concatenation appends useTime as decimal text to the assembled message, so the
        // logged line ends with the millisecond count.
        H5Log.d(TAG, new String(cArr7).intern() + useTime);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The tag and a short start message are built and logged first. What follows depends on
        // whether the process runs inside the wallet host.
        char[] cArr = new char[19];
        cArr[5] = (char) (0xffffb2e2 ^ 0xffffb284);
        cArr[10] = (char) (cArr[5] ^ 20);
        cArr[18] = (char) (cArr[10] ^ 30);
        cArr[6] = (char) (cArr[18] ^ 5);
        cArr[16] = (char) (cArr[5] ^ 11);
        cArr[15] = (char) (cArr[5] ^ 47);
        cArr[4] = (char) (cArr[18] ^ 2);
        cArr[9] = (char) (cArr[4] ^ 11);
        cArr[12] = (char) (cArr[4] ^ 7);
        cArr[11] = (char) (cArr[5] ^ 16);
        cArr[13] = (char) (cArr[16] ^ 14);
        cArr[8] = (char) (cArr[10] ^ 33);
        cArr[14] = (char) (cArr[8] ^ 54);
        cArr[1] = (char) (cArr[6] ^ 92);
        cArr[2] = (char) (cArr[4] ^ 45);
        cArr[0] = (char) (cArr[14] ^ 45);
        cArr[7] = (char) (cArr[8] ^ 52);
        cArr[3] = (char) (cArr[4] ^ 1);
        cArr[17] = (char) (cArr[14] ^ 21);
        String TAG = new String(cArr).intern();
        char[] cArr2 = new char[8];
        cArr2[5] = (char) (0xffffcb82 ^ 0xffffcbe3);
        cArr2[6] = (char) (cArr2[5] ^ 21);
        cArr2[3] = (char) (cArr2[6] ^ 6);
        cArr2[1] = (char) (cArr2[5] ^ 15);
        cArr2[4] = (char) (cArr2[5] ^ 4);
        cArr2[0] = (char) (cArr2[1] ^ 1);
        cArr2[7] = (char) (cArr2[5] ^ 4);
        cArr2[2] = (char) (cArr2[6] ^ 55);
        H5Log.d(TAG, new String(cArr2).intern());
        // Outside the wallet, the inside services are registered before plugins are added, so the
        // inside type, advice and installer are in place first. Inside the wallet only plugin
        // registration runs.
        if (!H5Utils.isInWallet()) {
            registerInsideServices();
        }
        // Runs on every onCreate, but the static flag makes every call after the first in the
        // process return immediately.
        addExternalPlugins();
    }

    @Override
    protected void onDestroy(Bundle bundle) {
        // onDestroy only logs a tag and a message. It neither clears the plugin flag nor removes
        // plugins, advice or installer, so a later onCreate in the same process skips plugin
        // registration.
        char[] cArr = new char[19];
        cArr[4] = (char) (0x432f ^ 0x4341);
        cArr[9] = (char) (cArr[4] ^ 11);
        cArr[13] = (char) (cArr[9] ^ 6);
        cArr[14] = (char) (cArr[13] ^ 6);
        cArr[17] = (char) (cArr[9] ^ 21);
        cArr[8] = (char) (cArr[17] ^ 35);
        cArr[15] = (char) (cArr[13] ^ 42);
        cArr[7] = (char) (cArr[4] ^ 9);
        cArr[16] = (char) (cArr[14] ^ 8);
        cArr[2] = (char) (cArr[4] ^ 45);
        cArr[18] = (char) (cArr[4] ^ 2);
        cArr[12] = (char) (cArr[15] ^ 32);
        cArr[1] = (char) (cArr[16] ^ 88);
        cArr[5] = (char) (cArr[12] ^ 15);
        cArr[3] = (char) (cArr[5] ^ 9);
        cArr[0] = (char) (cArr[14] ^ 45);
        cArr[10] = (char) (cArr[18] ^ 30);
        cArr[11] = (char) (cArr[9] ^ 19);
        cArr[6] = (char) (cArr[11] ^ 31);
        String TAG = new String(cArr).intern();
        char[] cArr2 = new char[9];
        cArr2[8] = (char) (0xffffcf47 ^ 0xffffcf3e);
        cArr2[5] = (char) (cArr2[8] ^ 13);
        cArr2[7] = (char) (cArr2[8] ^ 22);
        cArr2[2] = (char) (cArr2[7] ^ 43);
        cArr2[3] = (char) (cArr2[5] ^ 17);
        cArr2[6] = (char) (cArr2[5] ^ 6);
        cArr2[4] = (char) (cArr2[2] ^ 55);
        cArr2[1] = (char) (cArr2[3] ^ 11);
        cArr2[0] = (char) (cArr2[2] ^ 43);
        H5Log.d(TAG, new String(cArr2).intern());
    }

    /**
     * Called only from onCreate when not in the wallet. It stores the inside type in the shared
     * InsideUtils.INSIDE_TYPE field. If H5Service is available, it then registers a start-app
     * point-cut advice and the H5 application installer. A missing service or a null installer is
     * logged as an error, and the method returns without doing the remaining steps.
     */
    private static void registerInsideServices() {
        char[] cArr = new char[19];
        cArr[3] = (char) (0x4643 ^ 0x462c);
        cArr[17] = (char) (cArr[3] ^ 31);
        cArr[7] = (char) (cArr[17] ^ 23);
        cArr[5] = (char) (cArr[17] ^ 22);
        cArr[8] = (char) (cArr[17] ^ 35);
        cArr[4] = (char) (cArr[3] ^ 1);
        cArr[11] = (char) (cArr[8] ^ 37);
        cArr[10] = (char) (cArr[17] ^ 2);
        cArr[18] = (char) (cArr[7] ^ 11);
        cArr[12] = (char) (cArr[4] ^ 7);
        cArr[2] = (char) (cArr[5] ^ 37);
        cArr[13] = (char) (cArr[11] ^ 21);
        cArr[1] = (char) (cArr[7] ^ 82);
        cArr[0] = (char) (cArr[11] ^ 62);
        cArr[15] = (char) (cArr[2] ^ 10);
        cArr[9] = (char) (cArr[18] ^ 9);
        cArr[6] = (char) (cArr[10] ^ 27);
        cArr[14] = (char) (cArr[13] ^ 6);
        cArr[16] = (char) (cArr[8] ^ 62);
        String TAG = new String(cArr).intern();
        char[] cArr2 = new char[10];
        cArr2[0] = (char) (0xffffbefa ^ 0xffffbe93);
        cArr2[3] = (char) (cArr2[0] ^ 29);
        cArr2[9] = (char) (cArr2[3] ^ 17);
        cArr2[5] = (char) (cArr2[9] ^ 11);
        cArr2[4] = (char) (cArr2[9] ^ 44);
        cArr2[1] = (char) (cArr2[4] ^ 39);
        cArr2[6] = (char) (cArr2[3] ^ 7);
        cArr2[7] = (char) (cArr2[1] ^ 7);
        cArr2[2] = (char) (cArr2[5] ^ 7);
        cArr2[8] = (char) (cArr2[4] ^ 45);
        // The start message is logged before any check, so it appears even when the method ends in
        // the error path.
        H5Log.d(TAG, new String(cArr2).intern());
        // The inside type is stored before the H5Service lookup, so INSIDE_TYPE is set even when
        // the service is missing. getProviderInfoMap calls getInsideType itself rather than
        // reading this field.
        InsideUtils.INSIDE_TYPE = InsideUtils.getInsideType();
        H5Service h5Service = (H5Service) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(H5Service.class.getName());
        // All registration happens only when H5Service is found. Otherwise control skips to the
        // error log at the end of the method.
        if (h5Service != null) {
            FrameworkPointCutManager mgr = FrameworkPointCutManager.getInstance();
            // A new advice instance is created on each call and passed with the key assembled
            // next.
            H5InsideStartAppAdviceImpl insideStartAppAdvice = new H5InsideStartAppAdviceImpl();
            // The point-cut key is 95 characters, filled by the same seeded XOR chain. The order
            // of the statements matters because most slots derive from slots filled earlier in the
            // list.
            char[] cArr3 = new char[95];
            cArr3[53] = (char) (0xffffd6fb ^ 0xffffd69e);
            cArr3[91] = (char) (cArr3[53] ^ 1);
            cArr3[24] = (char) (cArr3[91] ^ 11);
            cArr3[15] = (char) (cArr3[53] ^ 75);
            cArr3[82] = (char) (cArr3[15] ^ 92);
            cArr3[45] = (char) (cArr3[91] ^ 16);
            cArr3[27] = (char) (cArr3[24] ^ 65);
            cArr3[39] = (char) (cArr3[82] ^ 2);
            cArr3[26] = (char) (cArr3[53] ^ 0);
            cArr3[74] = (char) (cArr3[91] ^ 22);
            cArr3[3] = (char) (cArr3[26] ^ 1);
            cArr3[12] = (char) (cArr3[15] ^ 94);
            cArr3[79] = (char) (cArr3[74] ^ 82);
            cArr3[57] = (char) (cArr3[91] ^ 9);
            cArr3[92] = (char) (cArr3[79] ^ 76);
            cArr3[11] = (char) (cArr3[27] ^ 71);
            cArr3[87] = (char) (cArr3[15] ^ 14);
            cArr3[86] = (char) (cArr3[45] ^ 88);
            cArr3[68] = (char) (cArr3[26] ^ 36);
            cArr3[20] = (char) (cArr3[91] ^ 8);
            cArr3[66] = (char) (cArr3[11] ^ 27);
            cArr3[9] = (char) (cArr3[39] ^ 17);
            cArr3[21] = (char) (cArr3[3] ^ 1);
            cArr3[2] = (char) (cArr3[24] ^ 6);
            cArr3[34] = (char) (cArr3[27] ^ 71);
            cArr3[81] = (char) (cArr3[3] ^ 16);
            cArr3[55] = (char) (cArr3[9] ^ 21);
            cArr3[67] = (char) (cArr3[81] ^ 0);
            cArr3[0] = (char) (cArr3[86] ^ 90);
            cArr3[64] = (char) (cArr3[74] ^ 6);
            cArr3[46] = (char) (cArr3[79] ^ 73);
            cArr3[47] = (char) (cArr3[27] ^ 65);
            cArr3[38] = (char) (cArr3[15] ^ 111);
            cArr3[80] = (char) (cArr3[67] ^ 39);
            cArr3[60] = (char) (cArr3[53] ^ 75);
            cArr3[17] = (char) (cArr3[20] ^ 3);
            cArr3[35] = (char) (cArr3[53] ^ 6);
            cArr3[72] = (char) (cArr3[46] ^ 58);
            cArr3[51] = (char) (cArr3[55] ^ 26);
            cArr3[50] = (char) (cArr3[3] ^ 11);
            cArr3[71] = (char) (cArr3[74] ^ 90);
            cArr3[10] = (char) (cArr3[27] ^ 66);
            cArr3[5] = (char) (cArr3[57] ^ 14);
            cArr3[56] = (char) (cArr3[57] ^ 36);
            cArr3[70] = (char) (cArr3[21] ^ 21);
            cArr3[44] = (char) (cArr3[87] ^ 65);
            cArr3[13] = (char) (cArr3[70] ^ 17);
            cArr3[22] = (char) (cArr3[53] ^ 75);
            cArr3[65] = (char) (cArr3[55] ^ 21);
            cArr3[16] = (char) (cArr3[71] ^ 69);
            cArr3[28] = (char) (cArr3[34] ^ 0);
            cArr3[48] = (char) (cArr3[34] ^ 7);
            cArr3[6] = (char) (cArr3[74] ^ 29);
            cArr3[58] = (char) (cArr3[47] ^ 31);
            cArr3[32] = (char) (cArr3[86] ^ 2);
            cArr3[43] = (char) (cArr3[34] ^ 10);
            cArr3[88] = (char) (cArr3[80] ^ 17);
            cArr3[76] = (char) (cArr3[3] ^ 10);
            cArr3[37] = (char) (cArr3[34] ^ 6);
            cArr3[36] = (char) (cArr3[11] ^ 27);
            cArr3[19] = (char) (cArr3[60] ^ 71);
            cArr3[89] = (char) (cArr3[53] ^ 16);
            cArr3[94] = (char) (cArr3[57] ^ 68);
            cArr3[61] = (char) (cArr3[56] ^ 45);
            cArr3[25] = (char) (cArr3[74] ^ 0);
            cArr3[90] = (char) (cArr3[64] ^ 26);
            cArr3[78] = (char) (cArr3[64] ^ 88);
            cArr3[30] = (char) (cArr3[20] ^ 28);
            cArr3[42] = (char) (cArr3[58] ^ 25);
            cArr3[69] = (char) (cArr3[36] ^ 2);
            cArr3[29] = (char) (cArr3[30] ^ 29);
            cArr3[84] = (char) (cArr3[50] ^ 1);
            cArr3[23] = (char) (cArr3[2] ^ 10);
            cArr3[33] = (char) (cArr3[5] ^ 46);
            cArr3[41] = (char) (cArr3[35] ^ 15);
            cArr3[4] = (char) (cArr3[19] ^ 73);
            cArr3[75] = (char) (cArr3[90] ^ 7);
            cArr3[73] = (char) (cArr3[38] ^ 53);
            cArr3[52] = (char) (cArr3[94] ^ 93);
            cArr3[1] = (char) (cArr3[60] ^ 65);
            cArr3[40] = (char) (cArr3[69] ^ 0);
            cArr3[85] = (char) (cArr3[70] ^ 23);
            cArr3[63] = (char) (cArr3[65] ^ 50);
            cArr3[18] = (char) (cArr3[19] ^ 11);
            cArr3[59] = (char) (cArr3[92] ^ 0);
            cArr3[62] = (char) (cArr3[58] ^ 31);
            cArr3[83] = (char) (cArr3[15] ^ 71);
            cArr3[93] = (char) (cArr3[68] ^ 36);
            cArr3[54] = (char) (cArr3[1] ^ 23);
            cArr3[77] = (char) (cArr3[1] ^ 8);
            cArr3[8] = (char) (cArr3[86] ^ 2);
            cArr3[14] = (char) (cArr3[75] ^ 16);
            cArr3[31] = (char) (cArr3[15] ^ 66);
            cArr3[7] = (char) (cArr3[80] ^ 62);
            cArr3[49] = (char) (cArr3[80] ^ 16);
            // The advice is registered before the installer is checked, so it stays registered
            // even when the installer turns out to be null.
            mgr.registerPointCutAdvice(new String(cArr3).intern(), insideStartAppAdvice);
            // The installer comes from H5Service itself. Only a non-null installer is handed to
            // the micro application context.
            IApplicationInstaller h5ApplicationInstaller = h5Service.H5IApplicationInstaller();
            if (h5ApplicationInstaller != null) {
                LauncherApplicationAgent.getInstance().getMicroApplicationContext().registerApplicationInstaller(h5ApplicationInstaller);
            } else {
                // Null installer: an error message is assembled and logged, and the method returns
                // with the advice registered but no installer.
                char[] cArr4 = new char[39];
                cArr4[23] = (char) (0xffffbad8 ^ 0xffffbab4);
                cArr4[25] = (char) (cArr4[23] ^ 30);
                cArr4[38] = (char) (cArr4[23] ^ 8);
                cArr4[0] = (char) (cArr4[23] ^ 34);
                cArr4[4] = (char) (cArr4[38] ^ 81);
                cArr4[12] = (char) (cArr4[0] ^ 58);
                cArr4[8] = (char) (cArr4[25] ^ 30);
                cArr4[29] = (char) (cArr4[4] ^ 21);
                cArr4[27] = (char) (cArr4[4] ^ 92);
                cArr4[33] = (char) (cArr4[29] ^ 67);
                cArr4[31] = (char) (cArr4[27] ^ 25);
                cArr4[6] = (char) (cArr4[0] ^ 62);
                cArr4[35] = (char) (cArr4[25] ^ 20);
                cArr4[15] = (char) (cArr4[27] ^ 7);
                cArr4[9] = (char) (cArr4[8] ^ 5);
                cArr4[16] = (char) (cArr4[33] ^ 67);
                cArr4[7] = (char) (cArr4[9] ^ 25);
                cArr4[20] = (char) (cArr4[8] ^ 24);
                cArr4[22] = (char) (cArr4[38] ^ 8);
                cArr4[32] = (char) (cArr4[12] ^ 17);
                cArr4[2] = (char) (cArr4[25] ^ 82);
                cArr4[34] = (char) (cArr4[27] ^ 0);
                cArr4[10] = (char) (cArr4[25] ^ 17);
                cArr4[11] = (char) (cArr4[23] ^ 13);
                cArr4[26] = (char) (cArr4[0] ^ 110);
                cArr4[36] = (char) (cArr4[8] ^ 5);
                cArr4[18] = (char) (cArr4[38] ^ 10);
                cArr4[17] = (char) (cArr4[33] ^ 10);
                cArr4[24] = (char) (cArr4[23] ^ 9);
                cArr4[19] = (char) (cArr4[15] ^ 29);
                cArr4[14] = (char) (cArr4[2] ^ 79);
                cArr4[3] = (char) (cArr4[29] ^ 104);
                cArr4[28] = (char) (cArr4[34] ^ 26);
                cArr4[30] = (char) (cArr4[12] ^ 7);
                cArr4[1] = (char) (cArr4[16] ^ 79);
                cArr4[5] = (char) (cArr4[2] ^ 97);
                cArr4[37] = (char) (cArr4[34] ^ 12);
                cArr4[21] = (char) (cArr4[20] ^ 21);
                cArr4[13] = (char) (cArr4[30] ^ 26);
                H5Log.e(TAG, new String(cArr4).intern());
                return;
            }
            // Both branches return here, so the error log below runs only when the H5Service
            // lookup returned null.
            return;
        }
        // Reached only when H5Service was not found. Nothing has been registered at this point,
        // but INSIDE_TYPE has already been set.
        char[] cArr5 = new char[20];
        cArr5[2] = (char) (0xffffdd47 ^ 0xffffdd14);
        cArr5[8] = (char) (cArr5[2] ^ 54);
        cArr5[14] = (char) (cArr5[8] ^ 16);
        cArr5[4] = (char) (cArr5[14] ^ 7);
        cArr5[15] = (char) (cArr5[2] ^ 63);
        cArr5[12] = (char) (cArr5[15] ^ 76);
        cArr5[5] = (char) (cArr5[8] ^ 19);
        cArr5[0] = (char) (cArr5[14] ^ 29);
        cArr5[13] = (char) (cArr5[2] ^ 61);
        cArr5[10] = (char) (cArr5[4] ^ 79);
        cArr5[17] = (char) (cArr5[13] ^ 79);
        cArr5[3] = (char) (cArr5[10] ^ 88);
        cArr5[16] = (char) (cArr5[10] ^ 81);
        cArr5[11] = (char) (cArr5[13] ^ 83);
        cArr5[18] = (char) (cArr5[16] ^ 77);
        cArr5[19] = (char) (cArr5[2] ^ 114);
        cArr5[7] = (char) (cArr5[11] ^ 94);
        cArr5[1] = (char) (cArr5[15] ^ 89);
        cArr5[9] = (char) (cArr5[16] ^ 76);
        cArr5[6] = (char) (cArr5[5] ^ 31);
        H5Log.e(TAG, new String(cArr5).intern());
    }

    /**
     * Used for every non-wallet inside type except MPAAS. Each of two provider entries is added
     * only when its own metadata key holds the expected value. The checks are independent, so
     * zero, one or both entries may be added. The shared map is returned in every case, including
     * after an exception.
     */
    private Map<String, H5ProviderConfig> buildDefaultProviderMap() {
        // The expected metadata value is a three-character string, assembled at run time like the
        // others. Both checks below compare against it.
        char[] cArr = new char[3];
        cArr[1] = (char) (0x1eb5 ^ 0x1ed0);
        cArr[2] = (char) (cArr[1] ^ 22);
        cArr[0] = (char) (cArr[1] ^ 28);
        String expectedValue = new String(cArr).intern();

        char[] cArr2 = new char[19];
        cArr2[11] = (char) (0xf07 ^ 0xf71);
        cArr2[2] = (char) (cArr2[11] ^ 53);
        cArr2[16] = (char) (cArr2[11] ^ 27);
        cArr2[18] = (char) (cArr2[16] ^ 1);
        cArr2[17] = (char) (cArr2[18] ^ 28);
        cArr2[15] = (char) (cArr2[17] ^ 57);
        cArr2[13] = (char) (cArr2[16] ^ 14);
        cArr2[8] = (char) (cArr2[16] ^ 62);
        cArr2[7] = (char) (cArr2[18] ^ 11);
        cArr2[6] = (char) (cArr2[7] ^ 14);
        cArr2[9] = (char) (cArr2[11] ^ 19);
        cArr2[3] = (char) (cArr2[17] ^ 31);
        cArr2[0] = (char) (cArr2[7] ^ 47);
        cArr2[14] = (char) (cArr2[15] ^ 44);
        cArr2[5] = (char) (cArr2[18] ^ 10);
        cArr2[12] = (char) (cArr2[0] ^ 33);
        cArr2[1] = (char) (cArr2[3] ^ 90);
        cArr2[10] = (char) (cArr2[0] ^ 58);
        cArr2[4] = (char) (cArr2[13] ^ 13);
        // The tag is assembled outside the try, so the catch block can use it for its error log.
        String TAG = new String(cArr2).intern();
        try {
            // The Application comes from the micro application context and is what
            // getStringValueFromMetaData reads the key from.
            Application applicationContext = (Application) getMicroApplicationContext().getApplicationContext();
            // First metadata key, 14 characters, filled by the XOR chain starting from slot 4.
            char[] cArrKey = new char[14];
            cArrKey[4] = (char) (0x295 ^ 0x2fb);
            cArrKey[9] = (char) (cArrKey[4] ^ 15);
            cArrKey[13] = (char) (cArrKey[4] ^ 9);
            cArrKey[12] = (char) (cArrKey[9] ^ 15);
            cArrKey[8] = (char) (cArrKey[9] ^ 13);
            cArrKey[2] = (char) (cArrKey[4] ^ 11);
            cArrKey[10] = (char) (cArrKey[4] ^ 49);
            cArrKey[11] = (char) (cArrKey[13] ^ 10);
            cArrKey[5] = (char) (cArrKey[9] ^ 4);
            cArrKey[3] = (char) (cArrKey[5] ^ 58);
            cArrKey[0] = (char) (cArrKey[11] ^ 24);
            cArrKey[6] = (char) (cArrKey[8] ^ 14);
            cArrKey[7] = (char) (cArrKey[5] ^ 16);
            cArrKey[1] = (char) (cArrKey[4] ^ 29);
            // equals is called on expectedValue, not on the lookup result, so a lookup that
            // returns null simply fails the check instead of throwing.
            if (expectedValue.equals(H5Utils.getStringValueFromMetaData(applicationContext, new String(cArrKey).intern()))) {
                // This is the static shared map itself. configPut mutates it for every reader of
                // H5BaseProviderInfo.providerInfoMap.
                Map<String, H5ProviderConfig> providerInfoMap = H5BaseProviderInfo.providerInfoMap;
                // Entries are keyed by the provider interface's class name, so lookups must use
                // that fully qualified name.
                String appProviderName = H5AppProvider.class.getName();
                char[] cArr3x2 = new char[27];
                cArr3x2[26] = (char) (0x4928 ^ 0x4949);
                cArr3x2[18] = (char) (cArr3x2[26] ^ 4);
                cArr3x2[13] = (char) (cArr3x2[18] ^ 72);
                cArr3x2[20] = (char) (cArr3x2[13] ^ 0);
                cArr3x2[8] = (char) (cArr3x2[18] ^ 21);
                cArr3x2[19] = (char) (cArr3x2[26] ^ 21);
                cArr3x2[14] = (char) (cArr3x2[13] ^ 90);
                cArr3x2[0] = (char) (cArr3x2[14] ^ 22);
                cArr3x2[2] = (char) (cArr3x2[14] ^ 19);
                cArr3x2[9] = (char) (cArr3x2[14] ^ 31);
                cArr3x2[10] = (char) (cArr3x2[19] ^ 27);
                cArr3x2[4] = (char) (cArr3x2[2] ^ 11);
                cArr3x2[16] = (char) (cArr3x2[9] ^ 4);
                cArr3x2[11] = (char) (cArr3x2[2] ^ 10);
                cArr3x2[17] = (char) (cArr3x2[18] ^ 9);
                cArr3x2[12] = (char) (cArr3x2[4] ^ 10);
                cArr3x2[15] = (char) (cArr3x2[12] ^ 4);
                cArr3x2[3] = (char) (cArr3x2[20] ^ 95);
                cArr3x2[22] = (char) (cArr3x2[19] ^ 17);
                cArr3x2[24] = (char) (cArr3x2[2] ^ 17);
                cArr3x2[7] = (char) (cArr3x2[10] ^ 66);
                cArr3x2[23] = (char) (cArr3x2[3] ^ 16);
                cArr3x2[1] = (char) (cArr3x2[12] ^ 11);
                cArr3x2[21] = (char) (cArr3x2[26] ^ 15);
                cArr3x2[25] = (char) (cArr3x2[22] ^ 9);
                cArr3x2[6] = (char) (cArr3x2[12] ^ 1);
                cArr3x2[5] = (char) (cArr3x2[16] ^ 5);
                String appProviderOwner = new String(cArr3x2).intern();
                // Maps the app provider interface to H5BaseAppProvider with the assembled owner.
                // An existing entry under the same key is replaced.
                configPut(providerInfoMap, appProviderName, appProviderOwner, H5BaseAppProvider.class.getName());

                char[] cArr3 = new char[54];
                cArr3[45] = (char) (0x1c7f ^ 0x1c0f);
                cArr3[28] = (char) (cArr3[45] ^ 25);
                cArr3[47] = (char) (cArr3[45] ^ 2);
                cArr3[41] = (char) (cArr3[47] ^ 1);
                cArr3[12] = (char) (cArr3[28] ^ 7);
                cArr3[0] = (char) (cArr3[28] ^ 14);
                cArr3[26] = (char) (cArr3[41] ^ 28);
                cArr3[31] = (char) (cArr3[47] ^ 0);
                cArr3[25] = (char) (cArr3[12] ^ 28);
                cArr3[38] = (char) (cArr3[47] ^ 71);
                cArr3[16] = (char) (cArr3[26] ^ 14);
                cArr3[44] = (char) (cArr3[41] ^ 3);
                cArr3[18] = (char) (cArr3[45] ^ 80);
                cArr3[23] = (char) (cArr3[12] ^ 30);
                cArr3[43] = (char) (cArr3[12] ^ 47);
                cArr3[36] = (char) (cArr3[18] ^ 0);
                cArr3[34] = (char) (cArr3[36] ^ 83);
                cArr3[50] = (char) (cArr3[36] ^ 73);
                cArr3[4] = (char) (cArr3[38] ^ 71);
                cArr3[8] = (char) (cArr3[44] ^ 20);
                cArr3[42] = (char) (cArr3[0] ^ 2);
                cArr3[35] = (char) (cArr3[34] ^ 22);
                cArr3[37] = (char) (cArr3[26] ^ 39);
                cArr3[3] = (char) (cArr3[16] ^ 49);
                cArr3[20] = (char) (cArr3[50] ^ 92);
                cArr3[22] = (char) (cArr3[23] ^ 0);
                cArr3[52] = (char) (cArr3[34] ^ 22);
                cArr3[24] = (char) (cArr3[18] ^ 112);
                cArr3[13] = (char) (cArr3[44] ^ 22);
                cArr3[53] = (char) (cArr3[50] ^ 27);
                cArr3[21] = (char) (cArr3[47] ^ 51);
                cArr3[46] = (char) (cArr3[21] ^ 17);
                cArr3[49] = (char) (cArr3[23] ^ 6);
                cArr3[6] = (char) (cArr3[13] ^ 16);
                cArr3[39] = (char) (cArr3[45] ^ 50);
                cArr3[30] = (char) (cArr3[52] ^ 0);
                cArr3[11] = (char) (cArr3[16] ^ 40);
                cArr3[1] = (char) (cArr3[47] ^ 23);
                cArr3[7] = (char) (cArr3[18] ^ 73);
                cArr3[14] = (char) (cArr3[34] ^ 28);
                cArr3[5] = (char) (cArr3[16] ^ 14);
                cArr3[10] = (char) (cArr3[44] ^ 2);
                cArr3[2] = (char) (cArr3[53] ^ 6);
                cArr3[33] = (char) (cArr3[43] ^ 52);
                cArr3[19] = (char) (cArr3[21] ^ 9);
                cArr3[15] = (char) (cArr3[14] ^ 34);
                cArr3[40] = (char) (cArr3[42] ^ 4);
                cArr3[9] = (char) (cArr3[49] ^ 19);
                cArr3[48] = (char) (cArr3[24] ^ 63);
                cArr3[17] = (char) (cArr3[41] ^ 3);
                cArr3[51] = (char) (cArr3[52] ^ 1);
                cArr3[27] = (char) (cArr3[12] ^ 24);
                cArr3[29] = (char) (cArr3[20] ^ 81);
                cArr3[32] = (char) (cArr3[43] ^ 97);
                // Success message for the first gated entry. It is logged only when that check
                // passed.
                H5Log.d(TAG, new String(cArr3).intern());
            }

            // Second check with its own 14-character key. It runs even when the first check
            // failed, because nothing between the two blocks returns.
            Application applicationContext1 = (Application) getMicroApplicationContext().getApplicationContext();
            char[] cArrKey2 = new char[14];
            cArrKey2[9] = (char) (0xffff99b1 ^ 0xffff99d4);
            cArrKey2[0] = (char) (cArrKey2[9] ^ 16);
            cArrKey2[8] = (char) (cArrKey2[0] ^ 17);
            cArrKey2[13] = (char) (cArrKey2[9] ^ 6);
            cArrKey2[1] = (char) (cArrKey2[9] ^ 22);
            cArrKey2[4] = (char) (cArrKey2[13] ^ 10);
            cArrKey2[12] = (char) (cArrKey2[13] ^ 19);
            cArrKey2[6] = (char) (cArrKey2[0] ^ 6);
            cArrKey2[5] = (char) (cArrKey2[0] ^ 27);
            cArrKey2[7] = (char) (cArrKey2[13] ^ 10);
            cArrKey2[11] = (char) (cArrKey2[6] ^ 1);
            cArrKey2[2] = (char) (cArrKey2[11] ^ 23);
            cArrKey2[3] = (char) (cArrKey2[13] ^ 60);
            cArrKey2[10] = (char) (cArrKey2[2] ^ 58);
            if (expectedValue.equals(H5Utils.getStringValueFromMetaData(applicationContext1, new String(cArrKey2).intern()))) {
                Map<String, H5ProviderConfig> providerInfoMap = H5BaseProviderInfo.providerInfoMap;
                String simpleRpcProviderName = H5SimpleRpcProvider.class.getName();
                char[] cArr3x3 = new char[35];
                cArr3x3[10] = (char) (0xffffcae6 ^ 0xffffca89);
                cArr3x3[8] = (char) (cArr3x3[10] ^ 31);
                cArr3x3[33] = (char) (cArr3x3[10] ^ 23);
                cArr3x3[24] = (char) (cArr3x3[33] ^ 13);
                cArr3x3[28] = (char) (cArr3x3[24] ^ 5);
                cArr3x3[27] = (char) (cArr3x3[33] ^ 25);
                cArr3x3[34] = (char) (cArr3x3[28] ^ 9);
                cArr3x3[15] = (char) (cArr3x3[24] ^ 20);
                cArr3x3[7] = (char) (cArr3x3[34] ^ 84);
                cArr3x3[4] = (char) (cArr3x3[27] ^ 14);
                cArr3x3[30] = (char) (cArr3x3[15] ^ 17);
                cArr3x3[13] = (char) (cArr3x3[27] ^ 76);
                cArr3x3[25] = (char) (cArr3x3[15] ^ 13);
                cArr3x3[29] = (char) (cArr3x3[30] ^ 0);
                cArr3x3[12] = (char) (cArr3x3[30] ^ 21);
                cArr3x3[23] = (char) (cArr3x3[4] ^ 13);
                cArr3x3[11] = (char) (cArr3x3[4] ^ 1);
                cArr3x3[32] = (char) (cArr3x3[27] ^ 14);
                cArr3x3[0] = (char) (cArr3x3[12] ^ 4);
                cArr3x3[5] = (char) (cArr3x3[34] ^ 16);
                cArr3x3[20] = (char) (cArr3x3[34] ^ 84);
                cArr3x3[26] = (char) (cArr3x3[20] ^ 76);
                cArr3x3[18] = (char) (cArr3x3[33] ^ 29);
                cArr3x3[16] = (char) (cArr3x3[18] ^ 9);
                cArr3x3[2] = (char) (cArr3x3[20] ^ 73);
                cArr3x3[3] = (char) (cArr3x3[30] ^ 2);
                cArr3x3[1] = (char) (cArr3x3[7] ^ 67);
                cArr3x3[14] = (char) (cArr3x3[15] ^ 22);
                cArr3x3[21] = (char) (cArr3x3[34] ^ 23);
                cArr3x3[6] = (char) (cArr3x3[21] ^ 10);
                cArr3x3[31] = (char) (cArr3x3[26] ^ 19);
                cArr3x3[19] = (char) (cArr3x3[32] ^ 27);
                cArr3x3[22] = (char) (cArr3x3[23] ^ 7);
                cArr3x3[9] = (char) (cArr3x3[12] ^ 13);
                cArr3x3[17] = (char) (cArr3x3[13] ^ 65);
                String simpleRpcProviderOwner = new String(cArr3x3).intern();
                // The seed is computed at run time as the XOR of two int constants minus 19. The
                // helper XORs it with its own constant to get one character and derives the other
                // 71 from that, so changing either constant or the subtraction changes the whole
                // class name.
                char[] implChars = simpleRpcProviderImplChars((0x3df5915b ^ 0x58b4a97d) - 19);
                String simpleRpcProviderImpl = new String(implChars).intern();
                // Maps the simple RPC provider interface to the assembled implementation name and
                // owner. Like the first entry, it overwrites whatever the key held before.
                configPut(providerInfoMap, simpleRpcProviderName, simpleRpcProviderOwner, simpleRpcProviderImpl);

                char[] cArr6 = new char[66];
                cArr6[28] = (char) (0xffff8cb8 ^ 0xffff8cc8);
                cArr6[44] = (char) (cArr6[28] ^ 69);
                cArr6[4] = (char) (cArr6[44] ^ 71);
                cArr6[65] = (char) (cArr6[4] ^ 30);
                cArr6[64] = (char) (cArr6[4] ^ 2);
                cArr6[9] = (char) (cArr6[4] ^ 23);
                cArr6[40] = (char) (cArr6[65] ^ 31);
                cArr6[54] = (char) (cArr6[44] ^ 101);
                cArr6[6] = (char) (cArr6[44] ^ 67);
                cArr6[36] = (char) (cArr6[28] ^ 21);
                cArr6[30] = (char) (cArr6[4] ^ 34);
                cArr6[29] = (char) (cArr6[65] ^ 15);
                cArr6[13] = (char) (cArr6[54] ^ 54);
                cArr6[33] = (char) (cArr6[13] ^ 16);
                cArr6[21] = (char) (cArr6[33] ^ 37);
                cArr6[17] = (char) (cArr6[30] ^ 32);
                cArr6[2] = (char) (cArr6[44] ^ 65);
                cArr6[63] = (char) (cArr6[6] ^ 27);
                cArr6[62] = (char) (cArr6[36] ^ 44);
                cArr6[48] = (char) (cArr6[17] ^ 25);
                cArr6[32] = (char) (cArr6[29] ^ 12);
                cArr6[47] = (char) (cArr6[29] ^ 16);
                cArr6[37] = (char) (cArr6[40] ^ 1);
                cArr6[25] = (char) (cArr6[44] ^ 89);
                cArr6[56] = (char) (cArr6[40] ^ 28);
                cArr6[59] = (char) (cArr6[25] ^ 8);
                cArr6[27] = (char) (cArr6[29] ^ 49);
                cArr6[3] = (char) (cArr6[62] ^ 25);
                cArr6[18] = (char) (cArr6[4] ^ 82);
                cArr6[51] = (char) (cArr6[29] ^ 49);
                cArr6[24] = (char) (cArr6[36] ^ 21);
                cArr6[15] = (char) (cArr6[54] ^ 29);
                cArr6[31] = (char) (cArr6[48] ^ 27);
                cArr6[34] = (char) (cArr6[3] ^ 57);
                cArr6[19] = (char) (cArr6[30] ^ 24);
                cArr6[8] = (char) (cArr6[32] ^ 11);
                cArr6[52] = (char) (cArr6[37] ^ 2);
                cArr6[11] = (char) (cArr6[54] ^ 25);
                cArr6[35] = (char) (cArr6[21] ^ 55);
                cArr6[7] = (char) (cArr6[18] ^ 73);
                cArr6[39] = (char) (cArr6[25] ^ 25);
                cArr6[61] = (char) (cArr6[56] ^ 29);
                cArr6[0] = (char) (cArr6[29] ^ 4);
                cArr6[1] = (char) (cArr6[32] ^ 10);
                cArr6[45] = (char) (cArr6[33] ^ 63);
                cArr6[58] = (char) (cArr6[9] ^ 12);
                cArr6[14] = (char) (cArr6[15] ^ 34);
                cArr6[38] = (char) (cArr6[9] ^ 69);
                cArr6[22] = (char) (cArr6[40] ^ 26);
                cArr6[43] = (char) (cArr6[32] ^ 39);
                cArr6[60] = (char) (cArr6[59] ^ 1);
                cArr6[55] = (char) (cArr6[1] ^ 23);
                cArr6[26] = (char) (cArr6[61] ^ 23);
                cArr6[50] = (char) (cArr6[52] ^ 21);
                cArr6[20] = (char) (cArr6[7] ^ 92);
                cArr6[49] = (char) (cArr6[18] ^ 68);
                cArr6[12] = (char) (cArr6[50] ^ 11);
                cArr6[53] = (char) (cArr6[64] ^ 19);
                cArr6[10] = (char) (cArr6[30] ^ 34);
                cArr6[5] = (char) (cArr6[60] ^ 10);
                cArr6[46] = (char) (cArr6[2] ^ 26);
                cArr6[41] = (char) (cArr6[24] ^ 21);
                cArr6[42] = (char) (cArr6[5] ^ 79);
                cArr6[16] = (char) (cArr6[4] ^ 19);
                cArr6[23] = (char) (cArr6[47] ^ 30);
                cArr6[57] = (char) (cArr6[11] ^ 63);
                H5Log.d(TAG, new String(cArr6).intern());
            }
        } catch (Exception e) {
            char[] cArr4 = new char[19];
            cArr4[15] = (char) (0x63b7 ^ 0x63fa);
            cArr4[18] = (char) (cArr4[15] ^ 109);
            cArr4[12] = (char) (cArr4[18] ^ 78);
            cArr4[2] = (char) (cArr4[12] ^ 26);
            cArr4[11] = (char) (cArr4[2] ^ 61);
            cArr4[9] = (char) (cArr4[18] ^ 69);
            cArr4[7] = (char) (cArr4[2] ^ 29);
            cArr4[4] = (char) (cArr4[15] ^ 63);
            cArr4[8] = (char) (cArr4[9] ^ 1);
            cArr4[5] = (char) (cArr4[2] ^ 27);
            cArr4[13] = (char) (cArr4[5] ^ 9);
            cArr4[17] = (char) (cArr4[9] ^ 21);
            cArr4[16] = (char) (cArr4[13] ^ 7);
            cArr4[0] = (char) (cArr4[2] ^ 19);
            cArr4[14] = (char) (cArr4[16] ^ 14);
            cArr4[10] = (char) (cArr4[15] ^ 63);
            cArr4[3] = (char) (cArr4[7] ^ 57);
            cArr4[6] = (char) (cArr4[11] ^ 63);
            cArr4[1] = (char) (cArr4[13] ^ 3);
            H5Log.e(TAG, new String(cArr4).intern(), e);
        }
        // Returned in every case, even after an exception or when neither check passed. Callers
        // get the shared map with its earlier contents plus any entries added here.
        return H5BaseProviderInfo.providerInfoMap;
    }

    /**
     * Map.put replaces any config already stored under providerName. The new H5ProviderConfig
     * carries only the owner and the implementation class name as strings.
     */
    private static void configPut(Map<String, H5ProviderConfig> providerInfoMap, String providerName, String owner, String implName) {
        providerInfoMap.put(providerName, new H5ProviderConfig(owner, implName));
    }

    /**
     * Used when the inside type is MPAAS. Unlike the default path, it has no metadata gate and no
     * exception handling. It always writes the app provider and biz RPC provider entries, both
     * with the same owner string, into the shared static map and returns that map.
     */
    private static Map<String, H5ProviderConfig> buildMpaasProviderMap() {
        Map<String, H5ProviderConfig> providerInfoMap = H5BaseProviderInfo.providerInfoMap;
        String appProviderName = H5AppProvider.class.getName();
        // The 43-character owner string is assembled once and reused for both entries below.
        char[] cArr = new char[43];
        cArr[38] = (char) (0x76d2 ^ 0x76b3);
        cArr[21] = (char) (cArr[38] ^ 21);
        cArr[23] = (char) (cArr[21] ^ 6);
        cArr[30] = (char) (cArr[21] ^ 26);
        cArr[35] = (char) (cArr[21] ^ 21);
        cArr[1] = (char) (cArr[38] ^ 14);
        cArr[0] = (char) (cArr[23] ^ 17);
        cArr[29] = (char) (cArr[30] ^ 29);
        cArr[20] = (char) (cArr[0] ^ 19);
        cArr[13] = (char) (cArr[38] ^ 20);
        cArr[11] = (char) (cArr[1] ^ 10);
        cArr[22] = (char) (cArr[1] ^ 10);
        cArr[40] = (char) (cArr[38] ^ 21);
        cArr[10] = (char) (cArr[35] ^ 15);
        cArr[34] = (char) (cArr[21] ^ 24);
        cArr[32] = (char) (cArr[40] ^ 22);
        cArr[39] = (char) (cArr[40] ^ 4);
        cArr[16] = (char) (cArr[0] ^ 78);
        cArr[42] = (char) (cArr[20] ^ 2);
        cArr[6] = (char) (cArr[1] ^ 14);
        cArr[27] = (char) (cArr[35] ^ 0);
        cArr[8] = (char) (cArr[27] ^ 18);
        cArr[14] = (char) (cArr[30] ^ 2);
        cArr[7] = (char) (cArr[35] ^ 0);
        cArr[28] = (char) (cArr[8] ^ 18);
        cArr[17] = (char) (cArr[14] ^ 13);
        cArr[5] = (char) (cArr[38] ^ 17);
        cArr[26] = (char) (cArr[20] ^ 0);
        cArr[41] = (char) (cArr[8] ^ 22);
        cArr[19] = (char) (cArr[32] ^ 3);
        cArr[3] = (char) (cArr[39] ^ 93);
        cArr[15] = (char) (cArr[41] ^ 4);
        cArr[4] = (char) (cArr[6] ^ 12);
        cArr[9] = (char) (cArr[30] ^ 67);
        cArr[33] = (char) (cArr[16] ^ 88);
        cArr[2] = (char) (cArr[9] ^ 64);
        cArr[12] = (char) (cArr[5] ^ 18);
        cArr[18] = (char) (cArr[9] ^ 73);
        cArr[37] = (char) (cArr[18] ^ 0);
        cArr[25] = (char) (cArr[3] ^ 64);
        cArr[31] = (char) (cArr[8] ^ 22);
        cArr[24] = (char) (cArr[31] ^ 72);
        cArr[36] = (char) (cArr[13] ^ 20);
        String providerOwner = new String(cArr).intern();

        // The seed is computed at run time as the XOR of two int constants plus 12 and passed to
        // appProviderImplChars, which derives all 47 characters from it.
        char[] cArr2 = appProviderImplChars((0x206cc347 ^ 0x430085bb) + 12);
        String appProviderImpl = new String(cArr2).intern();
        // This overwrites any H5AppProvider entry the default path or an earlier call may have put
        // in the shared map.
        providerInfoMap.put(appProviderName, new H5ProviderConfig(providerOwner, appProviderImpl));

        // Same static map as above, fetched again, so both puts go to one object.
        Map<String, H5ProviderConfig> providerInfoMap1 = H5BaseProviderInfo.providerInfoMap;
        String bizRpcProviderName = H5AppBizRpcProvider.class.getName();
        // The three literals sum to 1752199737, which is below Integer.MAX_VALUE, so the addition
        // does not overflow. The helper uses the result as its seed.
        char[] cArr3 = bizRpcProviderImplChars(1546478344 + 205721272 + 121);
        String bizRpcProviderImpl = new String(cArr3).intern();
        providerInfoMap1.put(bizRpcProviderName, new H5ProviderConfig(providerOwner, bizRpcProviderImpl));
        return H5BaseProviderInfo.providerInfoMap;
    }

    /**
     * Returns null inside the wallet, so callers there must handle a null map. Otherwise the
     * inside type is recomputed with getInsideType on each call rather than read from INSIDE_TYPE.
     * MPAAS gets the unconditional map and every other type gets the metadata-gated map. Both
     * branches mutate and return the same static map, so repeated calls rewrite the same entries.
     */
    @Override
    public Map<String, H5ProviderConfig> getProviderInfoMap() {
        if (H5Utils.isInWallet()) {
            return null;
        }

        if (InsideUtils.getInsideType() == InsideUtils.InsideType.MPAAS) {
            return buildMpaasProviderMap();
        }
        return buildDefaultProviderMap();
    }

    /**
     * Fills a 72-character class name from the seed. chars[13] is the seed XORed with a constant,
     * and every other slot is the XOR of an earlier-filled slot with a small constant. The char
     * cast keeps only the low 16 bits of each int result. It uses no instance state even though it
     * is not static.
     */
    private char[] simpleRpcProviderImplChars(int seed) {
        char[] chars = new char[72];
        chars[13] = (char) (seed ^ 14449);
        chars[1] = (char) (chars[13] ^ 13);
        chars[37] = (char) (chars[13] ^ 6);
        chars[43] = (char) (chars[13] ^ 20);
        chars[35] = (char) (chars[43] ^ 5);
        chars[44] = (char) (chars[37] ^ 13);
        chars[63] = (char) (chars[43] ^ 0);
        chars[50] = (char) (chars[13] ^ 87);
        chars[12] = (char) (chars[35] ^ 28);
        chars[6] = (char) (chars[43] ^ 31);
        chars[39] = (char) (chars[43] ^ 88);
        chars[54] = (char) (chars[12] ^ 6);
        chars[27] = (char) (chars[63] ^ 6);
        chars[7] = (char) (chars[39] ^ 94);
        chars[19] = (char) (chars[44] ^ 12);
        chars[55] = (char) (chars[44] ^ 13);
        chars[2] = (char) (chars[63] ^ 27);
        chars[56] = (char) (chars[1] ^ 10);
        chars[57] = (char) (chars[2] ^ 63);
        chars[26] = (char) (chars[12] ^ 31);
        chars[70] = (char) (chars[63] ^ 6);
        chars[41] = (char) (chars[27] ^ 2);
        chars[10] = (char) (chars[57] ^ 124);
        chars[40] = (char) (chars[1] ^ 31);
        chars[61] = (char) (chars[63] ^ 4);
        chars[49] = (char) (chars[44] ^ 33);
        chars[66] = (char) (chars[55] ^ 1);
        chars[24] = (char) (chars[39] ^ 79);
        chars[71] = (char) (chars[41] ^ 30);
        chars[46] = (char) (chars[13] ^ 7);
        chars[17] = (char) (chars[12] ^ 65);
        chars[28] = (char) (chars[35] ^ 1);
        chars[48] = (char) (chars[37] ^ 74);
        chars[16] = (char) (chars[10] ^ 75);
        chars[38] = (char) (chars[71] ^ 9);
        chars[33] = (char) (chars[1] ^ 6);
        chars[3] = (char) (chars[44] ^ 71);
        chars[51] = (char) (chars[37] ^ 45);
        chars[34] = (char) (chars[1] ^ 1);
        chars[22] = (char) (chars[37] ^ 8);
        chars[20] = (char) (chars[22] ^ 14);
        chars[42] = (char) (chars[71] ^ 3);
        chars[68] = (char) (chars[27] ^ 57);
        chars[11] = (char) (chars[63] ^ 27);
        chars[0] = (char) (chars[2] ^ 14);
        chars[52] = (char) (chars[33] ^ 7);
        chars[8] = (char) (chars[41] ^ 19);
        chars[62] = (char) (chars[43] ^ 25);
        chars[23] = (char) (chars[33] ^ 8);
        chars[67] = (char) (chars[8] ^ 19);
        chars[36] = (char) (chars[61] ^ 27);
        chars[64] = (char) (chars[27] ^ 25);
        chars[69] = (char) (chars[27] ^ 29);
        chars[45] = (char) (chars[35] ^ 23);
        chars[15] = (char) (chars[64] ^ 5);
        chars[25] = (char) (chars[3] ^ 94);
        chars[4] = (char) (chars[42] ^ 14);
        chars[30] = (char) (chars[61] ^ 10);
        chars[58] = (char) (chars[49] ^ 56);
        chars[18] = (char) (chars[4] ^ 15);
        chars[21] = (char) (chars[38] ^ 16);
        chars[29] = (char) (chars[45] ^ 11);
        chars[9] = (char) (chars[37] ^ 29);
        chars[47] = (char) (chars[42] ^ 29);
        chars[65] = (char) (chars[20] ^ 6);
        chars[32] = (char) (chars[16] ^ 75);
        chars[59] = (char) (chars[40] ^ 19);
        chars[31] = (char) (chars[64] ^ 16);
        chars[5] = (char) (chars[64] ^ 5);
        chars[60] = (char) (chars[9] ^ 41);
        chars[14] = (char) (chars[13] ^ 11);
        chars[53] = (char) (chars[37] ^ 23);
        // The caller wraps the array in a new String and interns it, so the array itself is not
        // kept.
        return chars;
    }

    /**
     * Same scheme as simpleRpcProviderImplChars for a 47-character name rooted at chars[40]. Each
     * slot depends only on the seed and on slots assigned above it.
     */
    private static char[] appProviderImplChars(int seed) {
        char[] chars = new char[47];
        chars[40] = (char) (0x477a ^ seed);
        chars[34] = (char) (chars[40] ^ 58);
        chars[42] = (char) (chars[34] ^ 62);
        chars[23] = (char) (chars[42] ^ 4);
        chars[32] = (char) (chars[34] ^ 41);
        chars[15] = (char) (chars[34] ^ 41);
        chars[19] = (char) (chars[32] ^ 0);
        chars[4] = (char) (chars[34] ^ 37);
        chars[14] = (char) (chars[23] ^ 30);
        chars[35] = (char) (chars[40] ^ 71);
        chars[17] = (char) (chars[42] ^ 23);
        chars[11] = (char) (chars[32] ^ 4);
        chars[39] = (char) (chars[42] ^ 38);
        chars[43] = (char) (chars[14] ^ 5);
        chars[33] = (char) (chars[17] ^ 50);
        chars[30] = (char) (chars[42] ^ 38);
        chars[5] = (char) (chars[32] ^ 17);
        chars[24] = (char) (chars[43] ^ 71);
        chars[20] = (char) (chars[40] ^ 2);
        chars[25] = (char) (chars[40] ^ 19);
        chars[29] = (char) (chars[20] ^ 61);
        chars[27] = (char) (chars[17] ^ 8);
        chars[22] = (char) (chars[15] ^ 4);
        chars[6] = (char) (chars[43] ^ 8);
        chars[10] = (char) (chars[5] ^ 30);
        chars[16] = (char) (chars[25] ^ 79);
        chars[46] = (char) (chars[39] ^ 34);
        chars[21] = (char) (chars[35] ^ 65);
        chars[28] = (char) (chars[5] ^ 94);
        chars[38] = (char) (chars[23] ^ 2);
        chars[18] = (char) (chars[22] ^ 1);
        chars[13] = (char) (chars[19] ^ 20);
        chars[12] = (char) (chars[24] ^ 76);
        chars[2] = (char) (chars[46] ^ 31);
        chars[37] = (char) (chars[14] ^ 28);
        chars[0] = (char) (chars[28] ^ 77);
        chars[8] = (char) (chars[40] ^ 1);
        chars[7] = (char) (chars[27] ^ 8);
        chars[45] = (char) (chars[19] ^ 4);
        chars[9] = (char) (chars[23] ^ 92);
        chars[36] = (char) (chars[42] ^ 55);
        chars[3] = (char) (chars[35] ^ 27);
        chars[1] = (char) (chars[9] ^ 65);
        chars[41] = (char) (chars[22] ^ 10);
        chars[26] = (char) (chars[29] ^ 61);
        chars[44] = (char) (chars[41] ^ 11);
        chars[31] = (char) (chars[43] ^ 8);
        return chars;
    }

    /**
     * Same scheme for a 44-character name rooted at chars[5]. A different seed changes chars[5]
     * and, through the chain, every slot derived from it.
     */
    private static char[] bizRpcProviderImplChars(int seed) {
        char[] chars = new char[44];
        chars[5] = (char) (0x7249 ^ seed);
        chars[43] = (char) (chars[5] ^ 28);
        chars[22] = (char) (chars[5] ^ 21);
        chars[26] = (char) (chars[43] ^ 28);
        chars[31] = (char) (chars[22] ^ 36);
        chars[42] = (char) (chars[31] ^ 49);
        chars[40] = (char) (chars[31] ^ 8);
        chars[36] = (char) (chars[31] ^ 59);
        chars[8] = (char) (chars[43] ^ 31);
        chars[37] = (char) (chars[40] ^ 27);
        chars[33] = (char) (chars[40] ^ 57);
        chars[34] = (char) (chars[31] ^ 3);
        chars[15] = (char) (chars[34] ^ 35);
        chars[3] = (char) (chars[5] ^ 94);
        chars[13] = (char) (chars[42] ^ 5);
        chars[4] = (char) (chars[5] ^ 29);
        chars[32] = (char) (chars[34] ^ 50);
        chars[14] = (char) (chars[8] ^ 31);
        chars[9] = (char) (chars[26] ^ 94);
        chars[29] = (char) (chars[9] ^ 99);
        chars[25] = (char) (chars[37] ^ 51);
        chars[24] = (char) (chars[31] ^ 111);
        chars[20] = (char) (chars[14] ^ 28);
        chars[38] = (char) (chars[24] ^ 94);
        chars[0] = (char) (chars[15] ^ 2);
        chars[39] = (char) (chars[9] ^ 77);
        chars[41] = (char) (chars[42] ^ 29);
        chars[2] = (char) (chars[42] ^ 29);
        chars[10] = (char) (chars[32] ^ 30);
        chars[7] = (char) (chars[14] ^ 13);
        chars[6] = (char) (chars[38] ^ 17);
        chars[27] = (char) (chars[13] ^ 28);
        chars[1] = (char) (chars[29] ^ 34);
        chars[16] = (char) (chars[37] ^ 124);
        chars[30] = (char) (chars[5] ^ 32);
        chars[19] = (char) (chars[39] ^ 2);
        chars[11] = (char) (chars[42] ^ 21);
        chars[28] = (char) (chars[7] ^ 79);
        chars[17] = (char) (chars[29] ^ 44);
        chars[23] = (char) (chars[31] ^ 51);
        chars[18] = (char) (chars[13] ^ 17);
        chars[35] = (char) (chars[37] ^ 59);
        chars[21] = (char) (chars[14] ^ 24);
        chars[12] = (char) (chars[15] ^ 3);
        return chars;
    }
}
