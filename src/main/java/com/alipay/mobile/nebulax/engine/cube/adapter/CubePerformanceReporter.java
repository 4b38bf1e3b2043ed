/*
 * Receives Cube engine performance measurements through the ICKPerformanceHandler callback and
 * hands them to the event tracker obtained from NXProxy. commit finds the node for the
 * measurement's app and page instance ids. It then writes a debug log line for the measurement
 * type and picks a TrackId with its matching cost EventAttr for each PerformanceType. Finally it
 * records one stub at the measurement's last timestamp and attaches the cost to it. The log tag
 * comes from decodeTag, and each case builds its own log prefix the same way: one character from a
 * constant, the rest XOR-chained from it. No fields exist, so nothing is shared between calls and
 * no call order is required.
 */
package com.alipay.mobile.nebulax.engine.cube.adapter;

import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.cube.useragent.EngineUtils2;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.alipay.mobile.nebulax.kernel.track.EventAttr;
import com.alipay.mobile.nebulax.kernel.track.EventTracker;
import com.alipay.mobile.nebulax.kernel.track.TrackId;
import com.antfin.cube.platform.common.CKPerformance;
import com.antfin.cube.platform.handler.ICKPerformanceHandler;

import java.util.Map;

/**
 * The class holds no fields. Each commit call resolves the tracker and the node again, so one
 * instance can serve measurements from any number of apps and pages.
 */
public class CubePerformanceReporter implements ICKPerformanceHandler {
  /**
   * Runs in three stages: resolve the tracker and node, then choose a log prefix, TrackId and
   * EventAttr per type, then record one shared stub with the cost attached. The first-element and
   * first-screen types also add an engine-level stub of their own inside the switch.
   */
  @Override
  public void commit(PerformanceType type, CKPerformance cubePerformance,
      Map<String, String> moreArgus) {

    // The tracker is fetched once and used for every stub call in this method, including the extra
    // first-element and first-screen stubs.
    EventTracker tracker = NXProxy.get(EventTracker.class);
    // The node is looked up before the switch because every stub call below targets it. The lookup
    // uses the app instance id first and the page instance id second.
    Node node = EngineUtils2.findNode(cubePerformance.getAppInstanceId(),
        cubePerformance.getPageInstanceId());

    // cost
    long cost = cubePerformance.getTimeCost();

    // The seed is a constant expression, so it is the same on every call, and decodeTag rebuilds
    // an identical 39-character array each time. intern() returns one canonical String for that
    // content, so repeated calls share the same tag object even though a new array is built per
    // call.
    String TAG = new String(decodeTag((0x6112bf21 ^ 0x109cb41d) - 50)).intern();

    // Left unassigned here on purpose. Every case, including default, sets both attr and trackId
    // before break, which Java's definite-assignment rule requires before the shared stub call
    // after the switch.
    EventAttr attr;
    TrackId trackId;
    // Each listed PerformanceType maps to exactly one TrackId and to the EventAttr cost key with
    // the same base name, for example ck_sdk_init to Key_ck_sdk_init_cost.
    switch (type) {
      case ck_lib_init: {
        // Array length equals the log prefix length. Slot 7 is seeded from a constant XOR, and
        // each later line reads a slot already written above it. Moving a line above the slot it
        // reads would make it read '\0' and change the text.
        char[] chars = new char[14];
        chars[7] = (char) (0xffffbf80 ^ 0xffffbff4);
        chars[2] = (char) (chars[7] ^ 0x16);
        chars[11] = (char) (chars[2] ^ 0xf);
        chars[0] = (char) (chars[2] ^ 0xe);
        chars[6] = (char) (chars[7] ^ 0x1d);
        chars[4] = (char) (chars[2] ^ 0xb);
        chars[1] = (char) (chars[2] ^ 0xb);
        chars[9] = (char) (chars[2] ^ 0x16);
        chars[12] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[6] ^ 0x49);
        chars[8] = (char) (chars[11] ^ 0x4d);
        chars[5] = (char) (chars[0] ^ 2);
        chars[10] = (char) (chars[2] ^ 0xb);
        chars[13] = (char) (chars[9] ^ 0x54);
        // String concatenation appends cost in decimal after the prefix. A cost of 12 yields the
        // prefix followed by "12", with no separator added here.
        NXLogger.d(TAG, new String(chars).intern() + cost);
        // trackId and attr are always assigned as a pair, so the stub and its cost attribute below
        // refer to the same measurement type.
        trackId = TrackId.ck_lib_init;
        attr = EventAttr.Key_ck_lib_init_cost;
        break;
      }
      case ck_lib_c_plus: {
        // Thirteen characters, seeded at slot 3. Lines such as the one for slot 12 XOR with 0,
        // which copies the seeded character unchanged.
        char[] chars = new char[13];
        chars[3] = (char) (0xffff9fbf ^ 0xffff9f9f);
        chars[6] = (char) (chars[3] ^ 0xb);
        chars[10] = (char) (chars[3] ^ 0x4d);
        chars[5] = (char) (chars[3] ^ 0xb);
        chars[8] = (char) (chars[3] ^ 0x54);
        // XOR with 0 leaves the value as is, so slot 12 holds the same character as slot 3.
        chars[12] = (char) (chars[3] ^ 0);
        chars[9] = (char) (chars[10] ^ 4);
        chars[1] = (char) (chars[5] ^ 0x42);
        chars[7] = (char) (chars[10] ^ 0x4d);
        chars[11] = (char) (chars[3] ^ 0x45);
        chars[2] = (char) (chars[6] ^ 0x49);
        chars[4] = (char) (chars[2] ^ 1);
        chars[0] = (char) (chars[2] ^ 0xe);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_lib_c_plus;
        attr = EventAttr.Key_ck_lib_c_plus_cost;
        break;
      }
      case ck_lib_native_bitmap: {
        // Eighteen characters, seeded at slot 11. Slots 3 and 10 both derive from slot 11 with the
        // same mask, so they are equal.
        char[] chars = new char[18];
        chars[11] = (char) (0x230a ^ 0x2368);
        chars[3] = (char) (chars[11] ^ 0x42);
        chars[10] = (char) (chars[11] ^ 0x42);
        chars[13] = (char) (chars[10] ^ 0x54);
        chars[2] = (char) (chars[3] ^ 0x42);
        chars[4] = (char) (chars[13] ^ 0x1a);
        chars[17] = (char) (chars[11] ^ 0x42);
        chars[12] = (char) (chars[17] ^ 0x49);
        chars[15] = (char) (chars[10] ^ 0x41);
        chars[1] = (char) (chars[10] ^ 0x49);
        chars[8] = (char) (chars[1] ^ 0x1f);
        chars[16] = (char) (chars[12] ^ 0x19);
        chars[7] = (char) (chars[16] ^ 0x19);
        chars[0] = (char) (chars[1] ^ 5);
        chars[14] = (char) (chars[0] ^ 1);
        chars[6] = (char) (chars[8] ^ 2);
        chars[5] = (char) (chars[3] ^ 0x41);
        chars[9] = (char) (chars[11] ^ 7);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_lib_native_bitmap;
        attr = EventAttr.Key_ck_lib_native_bitmap_cost;
        break;
      }
      case ck_lib_native_platform: {
        // Fourteen characters, seeded at slot 7. Slot 2 is a direct copy via XOR 0, and the rest
        // chain from slots 7, 2, 9, 0, 1, 4, 8 and 13.
        char[] chars = new char[14];
        chars[7] = (char) (0xffff9e39 ^ 0xffff9e58);
        chars[2] = (char) (chars[7] ^ 0);
        chars[9] = (char) (chars[2] ^ 7);
        chars[5] = (char) (chars[7] ^ 0x11);
        chars[0] = (char) (chars[7] ^ 0xd);
        chars[4] = (char) (chars[9] ^ 0x46);
        chars[1] = (char) (chars[0] ^ 3);
        chars[10] = (char) (chars[4] ^ 0x4f);
        chars[11] = (char) (chars[1] ^ 0x1d);
        chars[13] = (char) (chars[0] ^ 0x4c);
        chars[12] = (char) (chars[0] ^ 1);
        chars[8] = (char) (chars[13] ^ 0x54);
        chars[3] = (char) (chars[2] ^ 5);
        chars[6] = (char) (chars[8] ^ 0x18);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_lib_native_platform;
        attr = EventAttr.Key_ck_lib_native_platform_cost;
        break;
      }
      case ck_lib_native_core: {
        // Ten characters, seeded at slot 5. The chain branches through slots 3 and 7 before
        // filling the rest.
        char[] chars = new char[10];
        chars[5] = (char) (0xffffd755 ^ 0xffffd736);
        chars[4] = (char) (chars[5] ^ 0x43);
        chars[7] = (char) (chars[5] ^ 0x11);
        chars[3] = (char) (chars[5] ^ 7);
        chars[8] = (char) (chars[3] ^ 1);
        chars[6] = (char) (chars[7] ^ 0x1d);
        chars[0] = (char) (chars[7] ^ 0x1e);
        chars[2] = (char) (chars[3] ^ 5);
        chars[1] = (char) (chars[6] ^ 0);
        chars[9] = (char) (chars[8] ^ 0x45);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_lib_native_core;
        attr = EventAttr.Key_ck_lib_native_core_cost;
        break;
      }
      case ck_lib_native_bridge: {
        // Twelve characters, seeded at slot 0. Every later slot depends on it through slots 6, 5,
        // 9 and 10.
        char[] chars = new char[12];
        chars[0] = (char) (0x2505 ^ 0x2569);
        chars[6] = (char) (chars[0] ^ 0x1e);
        chars[5] = (char) (chars[6] ^ 0x10);
        chars[8] = (char) (chars[5] ^ 6);
        chars[9] = (char) (chars[6] ^ 0x15);
        chars[11] = (char) (chars[8] ^ 0x44);
        chars[10] = (char) (chars[9] ^ 2);
        chars[4] = (char) (chars[9] ^ 0x47);
        chars[7] = (char) (chars[10] ^ 0xc);
        chars[3] = (char) (chars[5] ^ 6);
        chars[1] = (char) (chars[10] ^ 0xa);
        chars[2] = (char) (chars[7] ^ 8);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_lib_native_bridge;
        attr = EventAttr.Key_ck_lib_native_bridge_cost;
        break;
      }
      case ck_sdk_init: {
        // Sixteen characters, seeded at slot 7. Slot 0 copies it via XOR 0, and slot 10 likewise
        // copies slot 3.
        char[] chars = new char[16];
        chars[7] = (char) (0xffff8939 ^ 0xffff8958);
        chars[4] = (char) (chars[7] ^ 2);
        chars[1] = (char) (chars[7] ^ 0x11);
        chars[3] = (char) (chars[4] ^ 0x43);
        chars[9] = (char) (chars[1] ^ 0x15);
        chars[0] = (char) (chars[7] ^ 0);
        chars[2] = (char) (chars[0] ^ 0x11);
        chars[10] = (char) (chars[3] ^ 0);
        chars[11] = (char) (chars[2] ^ 0x13);
        chars[5] = (char) (chars[0] ^ 0x13);
        chars[8] = (char) (chars[0] ^ 0x15);
        chars[15] = (char) (chars[8] ^ 0x54);
        chars[6] = (char) (chars[0] ^ 4);
        chars[14] = (char) (chars[4] ^ 0x17);
        chars[12] = (char) (chars[11] ^ 0xc);
        chars[13] = (char) (chars[6] ^ 0x16);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_sdk_init;
        attr = EventAttr.Key_ck_sdk_init_cost;
        break;
      }
      case ck_jsfm_init: {
        // Ten characters, seeded at slot 5. Slot 3 feeds most of the other slots.
        char[] chars = new char[10];
        chars[5] = (char) (0xffffcae3 ^ 0xffffca89);
        chars[3] = (char) (chars[5] ^ 0x1e);
        chars[1] = (char) (chars[3] ^ 0x1a);
        chars[4] = (char) (chars[3] ^ 0x54);
        chars[2] = (char) (chars[3] ^ 0x1d);
        chars[8] = (char) (chars[3] ^ 0x19);
        chars[0] = (char) (chars[4] ^ 0x49);
        chars[7] = (char) (chars[2] ^ 0xf);
        chars[6] = (char) (chars[8] ^ 0x1e);
        chars[9] = (char) (chars[6] ^ 0x53);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_jsfm_init;
        attr = EventAttr.Key_ck_jsfm_init_cost;
        break;
      }
      case ck_app_crt: {
        // Nineteen characters, seeded at slot 0. Slots 6 and 18 use the same mask on slot 0, so
        // they match, and slot 10 copies slot 18.
        char[] chars = new char[19];
        chars[0] = (char) (0xffffdaf5 ^ 0xffffda96);
        chars[8] = (char) (chars[0] ^ 0x13);
        chars[16] = (char) (chars[8] ^ 8);
        chars[12] = (char) (chars[0] ^ 0xc);
        chars[18] = (char) (chars[0] ^ 0x43);
        chars[13] = (char) (chars[16] ^ 0x16);
        chars[15] = (char) (chars[8] ^ 0x15);
        chars[6] = (char) (chars[0] ^ 0x43);
        chars[14] = (char) (chars[8] ^ 4);
        chars[10] = (char) (chars[18] ^ 0);
        chars[5] = (char) (chars[14] ^ 0x11);
        chars[9] = (char) (chars[6] ^ 0x50);
        chars[1] = (char) (chars[10] ^ 0x52);
        chars[7] = (char) (chars[13] ^ 0xf);
        chars[2] = (char) (chars[13] ^ 0xb);
        chars[4] = (char) (chars[16] ^ 0xc);
        chars[11] = (char) (chars[13] ^ 0xd);
        chars[3] = (char) (chars[14] ^ 0x15);
        chars[17] = (char) (chars[13] ^ 0x1a);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_app_crt;
        attr = EventAttr.Key_ck_app_crt_cost;
        break;
      }
      case ck_jsnode_crt: {
        // Fifteen characters, seeded at slot 9. Slots 7 and 2 use the same mask on slot 9, so they
        // match.
        char[] chars = new char[15];
        chars[9] = (char) (0x5438 ^ 0x544a);
        chars[6] = (char) (chars[9] ^ 0x17);
        chars[14] = (char) (chars[6] ^ 0x45);
        chars[7] = (char) (chars[9] ^ 0x52);
        chars[4] = (char) (chars[14] ^ 0x4f);
        chars[8] = (char) (chars[4] ^ 0xc);
        chars[2] = (char) (chars[9] ^ 0x52);
        chars[11] = (char) (chars[9] ^ 0x13);
        chars[3] = (char) (chars[2] ^ 0x4e);
        chars[12] = (char) (chars[14] ^ 0x54);
        chars[13] = (char) (chars[7] ^ 0x45);
        chars[5] = (char) (chars[11] ^ 5);
        chars[0] = (char) (chars[14] ^ 0x4a);
        chars[1] = (char) (chars[13] ^ 0x16);
        chars[10] = (char) (chars[12] ^ 0x11);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_jsnode_crt;
        attr = EventAttr.Key_ck_jsnode_crt_cost;
        break;
      }
      case ck_fst_elem: {
        // Twenty-six characters, the longest prefix here, seeded at slot 11. Slot 17 copies slot
        // 11 and slot 22 copies slot 18.
        char[] chars = new char[26];
        chars[11] = (char) (0xffffa93e ^ 0xffffa91e);
        chars[15] = (char) (chars[11] ^ 0x53);
        chars[13] = (char) (chars[11] ^ 0x49);
        chars[16] = (char) (chars[11] ^ 0x54);
        chars[5] = (char) (chars[16] ^ 6);
        chars[2] = (char) (chars[16] ^ 0x13);
        chars[20] = (char) (chars[2] ^ 2);
        chars[1] = (char) (chars[11] ^ 0x41);
        chars[19] = (char) (chars[2] ^ 0xb);
        chars[4] = (char) (chars[20] ^ 0x45);
        chars[25] = (char) (chars[15] ^ 0x53);
        chars[17] = (char) (chars[11] ^ 0);
        chars[18] = (char) (chars[16] ^ 0x11);
        chars[0] = (char) (chars[1] ^ 0x11);
        chars[7] = (char) (chars[11] ^ 0x4e);
        chars[3] = (char) (chars[25] ^ 0x45);
        chars[10] = (char) (chars[7] ^ 0x1c);
        chars[22] = (char) (chars[18] ^ 0);
        chars[23] = (char) (chars[3] ^ 0xb);
        chars[21] = (char) (chars[25] ^ 0x4d);
        chars[14] = (char) (chars[23] ^ 0x1c);
        chars[6] = (char) (chars[19] ^ 9);
        chars[12] = (char) (chars[21] ^ 0xb);
        chars[8] = (char) (chars[7] ^ 0xa);
        chars[24] = (char) (chars[2] ^ 0x13);
        chars[9] = (char) (chars[15] ^ 0x16);
        NXLogger.d(TAG, new String(chars).intern() + cost);

        // The first-element type records an extra Stub_Engine_FirstElement stub on the same node
        // and timestamp, before the shared stub after the switch. The tracker therefore gets two
        // stubs for this one measurement, and only the shared one carries the cost.
        tracker.stub(node, TrackId.Stub_Engine_FirstElement, cubePerformance.getLastTimeMillion());
        trackId = TrackId.ck_fst_elem;
        attr = EventAttr.Key_ck_fst_elem_cost;
        break;
      }

      case ck_fst_scr: {
        // Twenty-five characters, seeded at slot 15. Slots 4, 20 and 9 are copies of slots 24, 14
        // and 22.
        char[] chars = new char[25];
        chars[15] = (char) (0x7024 ^ 0x7057);
        chars[0] = (char) (chars[15] ^ 3);
        chars[8] = (char) (chars[0] ^ 0x14);
        chars[12] = (char) (chars[15] ^ 0x15);
        chars[24] = (char) (chars[0] ^ 0x50);
        chars[21] = (char) (chars[15] ^ 0x16);
        chars[16] = (char) (chars[8] ^ 0x10);
        chars[6] = (char) (chars[16] ^ 0x11);
        chars[18] = (char) (chars[6] ^ 0x16);
        chars[7] = (char) (chars[6] ^ 0xb);
        chars[22] = (char) (chars[12] ^ 3);
        chars[17] = (char) (chars[16] ^ 0x54);
        chars[4] = (char) (chars[24] ^ 0);
        chars[3] = (char) (chars[18] ^ 0x16);
        chars[11] = (char) (chars[18] ^ 0x53);
        chars[14] = (char) (chars[4] ^ 0x52);
        chars[2] = (char) (chars[11] ^ 0x47);
        chars[13] = (char) (chars[0] ^ 0x19);
        chars[10] = (char) (chars[0] ^ 2);
        chars[5] = (char) (chars[22] ^ 0x17);
        chars[20] = (char) (chars[14] ^ 0);
        chars[23] = (char) (chars[24] ^ 0x4e);
        chars[9] = (char) (chars[22] ^ 0);
        chars[1] = (char) (chars[12] ^ 7);
        chars[19] = (char) (chars[21] ^ 6);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_fst_scr;
        attr = EventAttr.Key_ck_fst_scr_cost;

        // Like first-element, first-screen adds a Stub_Engine_FirstScreen stub here. It runs after
        // trackId and attr are set, but they do not affect it, so it still happens before the
        // shared cost stub.
        tracker.stub(node, TrackId.Stub_Engine_FirstScreen, cubePerformance.getLastTimeMillion());
        break;
      }

      case ck_br_ready: {
        // Thirteen characters, seeded at slot 10. Slots 9 and 0 act as secondary roots for the
        // rest.
        char[] chars = new char[13];
        chars[10] = (char) (0xffffb196 ^ 0xffffb1f2);
        chars[9] = (char) (chars[10] ^ 5);
        chars[6] = (char) (chars[9] ^ 0x41);
        chars[8] = (char) (chars[9] ^ 4);
        chars[4] = (char) (chars[10] ^ 3);
        chars[0] = (char) (chars[9] ^ 3);
        chars[7] = (char) (chars[4] ^ 0x15);
        chars[5] = (char) (chars[0] ^ 7);
        chars[11] = (char) (chars[9] ^ 0x18);
        chars[12] = (char) (chars[0] ^ 0x42);
        chars[1] = (char) (chars[0] ^ 0x10);
        chars[3] = (char) (chars[5] ^ 1);
        chars[2] = (char) (chars[7] ^ 0x1b);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_br_ready;
        attr = EventAttr.Key_ck_br_ready_cost;
        break;
      }

      case ck_page_create_block: {
        // Twenty-one characters, seeded at slot 1. Slots 20 and 7 use the same mask on slot 1, so
        // they match, and slot 8 copies slot 0.
        char[] chars = new char[21];
        chars[1] = (char) (0xffffb6c0 ^ 0xffffb6ab);
        chars[5] = (char) (chars[1] ^ 0xc);
        chars[9] = (char) (chars[5] ^ 0x15);
        chars[11] = (char) (chars[1] ^ 0xa);
        chars[16] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[16] ^ 0xd);
        chars[6] = (char) (chars[4] ^ 4);
        chars[20] = (char) (chars[1] ^ 0x4b);
        chars[2] = (char) (chars[6] ^ 0x45);
        chars[13] = (char) (chars[1] ^ 0xe);
        chars[7] = (char) (chars[1] ^ 0x4b);
        chars[0] = (char) (chars[4] ^ 2);
        chars[3] = (char) (chars[6] ^ 0x15);
        chars[18] = (char) (chars[7] ^ 0x43);
        chars[12] = (char) (chars[1] ^ 0x1f);
        chars[8] = (char) (chars[0] ^ 0);
        chars[14] = (char) (chars[16] ^ 0x4c);
        chars[17] = (char) (chars[0] ^ 0xc);
        chars[19] = (char) (chars[8] ^ 8);
        chars[10] = (char) (chars[0] ^ 6);
        chars[15] = (char) (chars[8] ^ 1);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_page_create_block;
        attr = EventAttr.Key_ck_page_create_block_cost;
        break;
      }

      case ck_app_create_block: {
        // Twenty characters, seeded at slot 16. Slots 10 and 3 use the same mask on slot 1, so
        // they are equal, and slot 2 copies slot 19.
        char[] chars = new char[20];
        chars[16] = (char) (0xffff90b3 ^ 0xffff90dc);
        chars[1] = (char) (chars[16] ^ 4);
        chars[5] = (char) (chars[16] ^ 0x1f);
        chars[6] = (char) (chars[5] ^ 0x50);
        chars[10] = (char) (chars[1] ^ 0xa);
        chars[3] = (char) (chars[1] ^ 0xa);
        chars[8] = (char) (chars[3] ^ 0x13);
        chars[14] = (char) (chars[6] ^ 0x42);
        chars[9] = (char) (chars[16] ^ 0xa);
        chars[7] = (char) (chars[14] ^ 1);
        chars[19] = (char) (chars[7] ^ 0x43);
        chars[2] = (char) (chars[19] ^ 0);
        chars[15] = (char) (chars[8] ^ 0x1e);
        chars[13] = (char) (chars[15] ^ 0x4c);
        chars[17] = (char) (chars[1] ^ 8);
        chars[4] = (char) (chars[2] ^ 0x50);
        chars[18] = (char) (chars[10] ^ 0xa);
        chars[12] = (char) (chars[14] ^ 7);
        chars[0] = (char) (chars[16] ^ 0xc);
        chars[11] = (char) (chars[14] ^ 0x16);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_app_create_block;
        attr = EventAttr.Key_ck_app_create_block_cost;
        break;
      }

      case ck_bridge_block: {
        // Sixteen characters, seeded at slot 1. Slot 0 is the next root, and most later slots
        // chain through slots 7, 14 and 11.
        char[] chars = new char[16];
        chars[1] = (char) (0x167 ^ 0x10c);
        chars[0] = (char) (chars[1] ^ 8);
        chars[11] = (char) (chars[1] ^ 7);
        chars[7] = (char) (chars[0] ^ 4);
        chars[10] = (char) (chars[1] ^ 9);
        chars[5] = (char) (chars[0] ^ 0xa);
        chars[14] = (char) (chars[7] ^ 0xc);
        chars[12] = (char) (chars[14] ^ 4);
        chars[4] = (char) (chars[7] ^ 0x15);
        chars[3] = (char) (chars[14] ^ 9);
        chars[13] = (char) (chars[11] ^ 0xf);
        chars[15] = (char) (chars[7] ^ 0x47);
        chars[8] = (char) (chars[13] ^ 6);
        chars[2] = (char) (chars[0] ^ 0x43);
        chars[6] = (char) (chars[8] ^ 1);
        chars[9] = (char) (chars[10] ^ 0x42);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_bridge_block;
        attr = EventAttr.Key_ck_bridge_block_cost;
        break;
      }

      case ck_core_block: {
        // Fourteen characters, seeded at slot 1. Slots 13 and 2 use the same mask on it, so they
        // are equal.
        char[] chars = new char[14];
        chars[1] = (char) (0x7d18 ^ 0x7d73);
        chars[13] = (char) (chars[1] ^ 0x4b);
        chars[2] = (char) (chars[1] ^ 0x4b);
        chars[3] = (char) (chars[13] ^ 0x43);
        chars[0] = (char) (chars[2] ^ 0x43);
        chars[10] = (char) (chars[3] ^ 0xc);
        chars[5] = (char) (chars[10] ^ 0x1d);
        chars[6] = (char) (chars[13] ^ 0x45);
        chars[8] = (char) (chars[0] ^ 1);
        chars[9] = (char) (chars[0] ^ 0xf);
        chars[12] = (char) (chars[9] ^ 7);
        chars[4] = (char) (chars[1] ^ 4);
        chars[7] = (char) (chars[12] ^ 0x4b);
        chars[11] = (char) (chars[6] ^ 6);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_core_block;
        attr = EventAttr.Key_ck_core_block_cost;
        break;
      }

      case ck_platform_block: {
        // Eighteen characters, seeded at slot 1. Slot 4 copies slot 13 via XOR 0.
        char[] chars = new char[18];
        chars[1] = (char) (0x78d8 ^ 0x78b3);
        chars[10] = (char) (chars[1] ^ 6);
        chars[6] = (char) (chars[1] ^ 0x1f);
        chars[17] = (char) (chars[1] ^ 0x4b);
        chars[0] = (char) (chars[6] ^ 0x17);
        chars[3] = (char) (chars[10] ^ 0x1d);
        chars[15] = (char) (chars[1] ^ 8);
        chars[12] = (char) (chars[15] ^ 1);
        chars[8] = (char) (chars[12] ^ 0xd);
        chars[13] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[13] ^ 0);
        chars[9] = (char) (chars[17] ^ 0x52);
        chars[2] = (char) (chars[3] ^ 0x50);
        chars[5] = (char) (chars[4] ^ 0xd);
        chars[16] = (char) (chars[9] ^ 0x19);
        chars[11] = (char) (chars[12] ^ 0x42);
        chars[14] = (char) (chars[5] ^ 0xe);
        chars[7] = (char) (chars[11] ^ 0x46);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_platform_block;
        attr = EventAttr.Key_ck_platform_block_cost;
        break;
      }

      case ck_sdk_init_block: {
        // Eighteen characters, seeded at slot 15. Slots 9 and 7 use the same mask on it, so they
        // match, and slot 17 copies slot 2.
        char[] chars = new char[18];
        chars[15] = (char) (0x44d4 ^ 0x44b7);
        chars[16] = (char) (chars[15] ^ 8);
        chars[9] = (char) (chars[15] ^ 0xa);
        chars[10] = (char) (chars[15] ^ 0x17);
        chars[11] = (char) (chars[9] ^ 0x49);
        chars[7] = (char) (chars[15] ^ 0xa);
        chars[14] = (char) (chars[15] ^ 0xc);
        chars[0] = (char) (chars[11] ^ 0x43);
        chars[8] = (char) (chars[16] ^ 5);
        chars[5] = (char) (chars[9] ^ 2);
        chars[3] = (char) (chars[10] ^ 7);
        chars[2] = (char) (chars[9] ^ 0x49);
        chars[1] = (char) (chars[10] ^ 0x1f);
        chars[13] = (char) (chars[7] ^ 5);
        chars[12] = (char) (chars[0] ^ 1);
        chars[4] = (char) (chars[13] ^ 8);
        chars[17] = (char) (chars[2] ^ 0);
        chars[6] = (char) (chars[15] ^ 0x43);
        NXLogger.d(TAG, new String(chars).intern() + cost);
        trackId = TrackId.ck_sdk_init_block;
        attr = EventAttr.Key_ck_sdk_init_block_cost;
        break;
      }

      // Any PerformanceType not listed above sets both attr and trackId to null. Control still
      // reaches the shared stub call, so stub and putAttr receive nulls, and what they do with
      // them is decided by EventTracker.
      default:
        attr = null;
        trackId = null;
        break;
    }

    // stub returns an object whose putAttr attaches the cost under the chosen key. The cost is
    // read again from getTimeCost instead of reusing the local cost, so the logged and tracked
    // values come from two separate reads of the same getter.
    tracker.stub(node, trackId, cubePerformance.getLastTimeMillion()).putAttr(attr,
            cubePerformance.getTimeCost());
  }

  // Builds the log tag characters from the given seed.
  private char[] decodeTag(int seed) {
    // Thirty-nine characters. Only slot 19 depends on the seed, and every other slot is derived
    // from it through a chain of XORs.
    char[] chars = new char[39];
    // XOR with the seed fixes the first character. Because every other slot chains back to this
    // one, a different seed would shift every character of the tag, not just this slot.
    chars[19] = (char) (0xb78 ^ seed);
    // From here on, each line reads only slots written earlier in this method, so the assignment
    // order is load-bearing, as in the per-case prefixes.
    chars[32] = (char) (chars[19] ^ 0x33);
    chars[29] = (char) (chars[32] ^ 0x2d);
    // XOR 0 makes slot 4 a copy of slot 29. Slot 28 copies slot 33 the same way further down.
    chars[4] = (char) (chars[29] ^ 0);
    chars[27] = (char) (chars[29] ^ 2);
    chars[6] = (char) (chars[19] ^ 0x2a);
    chars[0] = (char) (chars[29] ^ 0x22);
    chars[2] = (char) (chars[29] ^ 0xe);
    chars[12] = (char) (chars[32] ^ 0x24);
    chars[18] = (char) (chars[2] ^ 0xd);
    chars[33] = (char) (chars[27] ^ 0xa);
    chars[15] = (char) (chars[2] ^ 7);
    chars[26] = (char) (chars[32] ^ 0x20);
    chars[8] = (char) (chars[12] ^ 0xb);
    chars[5] = (char) (chars[18] ^ 0xe);
    chars[14] = (char) (chars[15] ^ 0x35);
    chars[9] = (char) (chars[0] ^ 0x29);
    chars[17] = (char) (chars[14] ^ 0x36);
    chars[20] = (char) (chars[29] ^ 1);
    chars[1] = (char) (chars[2] ^ 7);
    chars[3] = (char) (chars[4] ^ 0x19);
    chars[22] = (char) (chars[33] ^ 0xa);
    chars[37] = (char) (chars[8] ^ 0xb);
    chars[13] = (char) (chars[22] ^ 0x40);
    chars[28] = (char) (chars[33] ^ 0);
    chars[10] = (char) (chars[0] ^ 0x27);
    chars[25] = (char) (chars[9] ^ 0x2f);
    chars[21] = (char) (chars[2] ^ 3);
    chars[36] = (char) (chars[10] ^ 0x1d);
    chars[7] = (char) (chars[15] ^ 0x20);
    chars[23] = (char) (chars[7] ^ 0x26);
    chars[24] = (char) (chars[36] ^ 0x11);
    chars[38] = (char) (chars[25] ^ 0x3a);
    chars[31] = (char) (chars[21] ^ 0x13);
    chars[30] = (char) (chars[22] ^ 0xb);
    chars[34] = (char) (chars[31] ^ 0x13);
    chars[11] = (char) (chars[0] ^ 0x20);
    chars[16] = (char) (chars[0] ^ 0x3c);
    chars[35] = (char) (chars[29] ^ 0x1c);
    // The raw array is returned, and commit wraps it in a new String and interns it. Each call
    // produces a fresh array, so callers may keep or change it without affecting later calls.
    return chars;
  }
}
