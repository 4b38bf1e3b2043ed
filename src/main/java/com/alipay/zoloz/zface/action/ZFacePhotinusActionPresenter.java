/*
 * Drives a color-flash capture step from group-presenter events and camera frames. A start event
 * that carries a color records a tracking event, initialises the parent's emulator, queues the
 * color and repaints the page with it. While a color is queued, processImage copies the frame's
 * color bytes into a Frame, tags it with a subtype that ends in the running add count, hands it to
 * the parent's emulator and then removes one queued color. The no-face event discards the video,
 * and the end event records the add count and clears the page color. Both of these reset the
 * counters and queue that the event handlers share with processImage.
 */
package com.alipay.zoloz.zface.action;

import android.text.TextUtils;

import com.alipay.zoloz.hardware.camera.CameraData;
import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.toyger.photinus.Frame;
import com.alipay.zoloz.zface.group.ZFaceActionPresenter;
import com.alipay.zoloz.zface.group.ZFaceGroupPresenter;
import com.alipay.zoloz.zface.group.ZGroupPresenterDelegate;
import com.alipay.zoloz.zface.presenter.ZFaceCallback;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Has no UI or algorithm logic of its own: every effect goes through mView (page color) or
 * mParentPresenter (recording, emulator, common frame processing, video discard).
 */
public class ZFacePhotinusActionPresenter implements ZFaceActionPresenter {
    private static final String TAG = ZFaceGroupPresenter.class.getSimpleName();

    private ZFaceCallback mView;
    private ZGroupPresenterDelegate mParentPresenter;

    /**
     * Counts every frame passed to processImage. Its value modulo 3 picks which frames get common
     * processing, and the end and no-face handlers reset it to 0.
     */
    long mPhotinusTickCount = 0;
    /**
     * Number of frames handed to the emulator since the last reset. It is appended to each frame's
     * subtype, so the first frame gets suffix 0 and the next gets 1, and onActionEnd reports it.
     */
    int mPhotinusAddCount = 0;
    /**
     * Replaced on every processImage pass made while a color is queued; it holds the most recently
     * built frame.
     */
    Frame mCurrentFrame;

    /**
     * Colors from start events; a non-empty queue is what makes processImage build and add frames.
     * The blocking queue type is what allows the timed poll there.
     */
    private LinkedBlockingQueue<String> mColorQueue = new LinkedBlockingQueue<>();

    /**
     * Only stores the two collaborators; nothing happens until events or frames arrive.
     */
    public ZFacePhotinusActionPresenter(ZFaceCallback view, ZGroupPresenterDelegate presenter) {
        this.mView = view;
        mParentPresenter = presenter;
    }

    @Override
    public void handleEvent(int event, Map<String, Object> params) {
        // Routes -15 to onPhotinusStart, -16 to onNoFaceDetected and -11 to onActionEnd, and
        // ignores every other code. Only onPhotinusStart reads params.
        switch (event) {
            case -15:
                onPhotinusStart(event, params);
                break;
            case -16:
                onNoFaceDetected(event, params);
                break;
            case -11:
                onActionEnd(event, params);
                break;
            default:
                break;
        }
    }

    /**
     * Ends the action by recording how many frames were added, then resetting all shared state so
     * a later start begins from a zero count and an empty queue.
     */
    public void onActionEnd(int event, Map<String, Object> params) {
        // Assembles a fixed prefix character by character and appends the current add count; with
        // three frames added, the suffix is 3.
        char[] subTypeChars = new char[34];
        subTypeChars[26] = (char) (0xffff9833 ^ 0xffff9857);
        subTypeChars[25] = (char) (subTypeChars[26] ^ 0);
        subTypeChars[11] = (char) (subTypeChars[26] ^ 0x5e);
        subTypeChars[10] = (char) (subTypeChars[25] ^ 0);
        subTypeChars[21] = (char) (subTypeChars[11] ^ 0x54);
        subTypeChars[4] = (char) (subTypeChars[26] ^ 0x10);
        subTypeChars[18] = (char) (subTypeChars[10] ^ 0xb);
        subTypeChars[0] = (char) (subTypeChars[25] ^ 0xb);
        subTypeChars[22] = (char) (subTypeChars[25] ^ 0x11);
        subTypeChars[32] = (char) (subTypeChars[22] ^ 0x4f);
        subTypeChars[27] = (char) (subTypeChars[18] ^ 0x2c);
        subTypeChars[1] = (char) (subTypeChars[32] ^ 0x54);
        subTypeChars[15] = (char) (subTypeChars[4] ^ 0x19);
        subTypeChars[19] = (char) (subTypeChars[25] ^ 0x10);
        subTypeChars[6] = (char) (subTypeChars[32] ^ 0x55);
        subTypeChars[33] = (char) (subTypeChars[21] ^ 0x4e);
        subTypeChars[29] = (char) (subTypeChars[4] ^ 1);
        subTypeChars[23] = (char) (subTypeChars[22] ^ 6);
        subTypeChars[24] = (char) (subTypeChars[18] ^ 0x2e);
        subTypeChars[17] = (char) (subTypeChars[0] ^ 7);
        subTypeChars[31] = (char) (subTypeChars[6] ^ 0x1b);
        subTypeChars[20] = (char) (subTypeChars[24] ^ 0x28);
        subTypeChars[13] = (char) (subTypeChars[15] ^ 0x46);
        subTypeChars[3] = (char) (subTypeChars[32] ^ 0x59);
        subTypeChars[7] = (char) (subTypeChars[4] ^ 0x1a);
        subTypeChars[8] = (char) (subTypeChars[19] ^ 0x31);
        subTypeChars[30] = (char) (subTypeChars[25] ^ 0xa);
        subTypeChars[2] = (char) (subTypeChars[15] ^ 0x2c);
        subTypeChars[16] = (char) (subTypeChars[20] ^ 0x39);
        subTypeChars[14] = (char) (subTypeChars[0] ^ 0x4f);
        subTypeChars[28] = (char) (subTypeChars[29] ^ 0x1a);
        subTypeChars[5] = (char) (subTypeChars[4] ^ 0x1d);
        subTypeChars[9] = (char) (subTypeChars[15] ^ 3);
        subTypeChars[12] = (char) (subTypeChars[10] ^ 0x44);
        String subType = new String(subTypeChars).intern() + mPhotinusAddCount;
        // Everything from building the params to the record call is guarded, so any failure is
        // swallowed and the reset below still runs.
        try {
            HashMap<String, String> extParams = new HashMap<>();
            char[] countKeyChars = new char[6];
            countKeyChars[3] = (char) (0xffffa9fa ^ 0xffffa997);
            countKeyChars[1] = (char) (countKeyChars[3] ^ 0x1f);
            countKeyChars[0] = (char) (countKeyChars[1] ^ 0x14);
            countKeyChars[4] = (char) (countKeyChars[0] ^ 3);
            countKeyChars[2] = (char) (countKeyChars[4] ^ 4);
            countKeyChars[5] = (char) (countKeyChars[3] ^ 0x1e);
            // The count is stored as its decimal string because extParams maps strings to strings.
            extParams.put(new String(countKeyChars).intern(), String.valueOf(mPhotinusAddCount));
            char[] eventChars = new char[17];
            eventChars[12] = (char) (0x232a ^ 0x2349);
            eventChars[0] = (char) (eventChars[12] ^ 0x13);
            eventChars[6] = (char) (eventChars[0] ^ 5);
            eventChars[9] = (char) (eventChars[6] ^ 0x10);
            eventChars[11] = (char) (eventChars[12] ^ 6);
            eventChars[1] = (char) (eventChars[0] ^ 0x18);
            eventChars[2] = (char) (eventChars[0] ^ 0x1f);
            eventChars[8] = (char) (eventChars[6] ^ 0x31);
            eventChars[4] = (char) (eventChars[11] ^ 0xc);
            eventChars[14] = (char) (eventChars[12] ^ 0x26);
            eventChars[10] = (char) (eventChars[0] ^ 4);
            eventChars[16] = (char) (eventChars[11] ^ 1);
            eventChars[15] = (char) (eventChars[12] ^ 0xd);
            eventChars[3] = (char) (eventChars[0] ^ 4);
            eventChars[13] = (char) (eventChars[4] ^ 0x1d);
            eventChars[7] = (char) (eventChars[0] ^ 3);
            eventChars[5] = (char) (eventChars[6] ^ 0x1b);
            mParentPresenter.record(new String(eventChars).intern(), extParams);
        } catch (Throwable e) {
            //ignore
        }
        // The reset comes after the record call, so the recorded count is the value from before
        // the reset. Clearing the queue stops processImage from feeding more frames, and passing
        // null to changePageColor is how this code clears the page color.
        mPhotinusAddCount = 0;
        mPhotinusTickCount = 0;
        mColorQueue.clear();
        mView.changePageColor(null);
    }

    /**
     * Resets the same state as onActionEnd after asking the parent to discard the video, but
     * records nothing and leaves the page color as it is.
     */
    public void onNoFaceDetected(int event, Map<String, Object> params) {
        mParentPresenter.discardVideo();
        mPhotinusAddCount = 0;
        mPhotinusTickCount = 0;
        mColorQueue.clear();
    }

    /**
     * Reads the color from params under an assembled key. A null params map throws
     * NullPointerException, and a non-String value throws ClassCastException; both happen before
     * the guarded block.
     */
    public void onPhotinusStart(int event, Map<String, Object> params) {
        char[] colorKeyChars = new char[6];
        colorKeyChars[0] = (char) (0xfffff377 ^ 0xfffff305);
        colorKeyChars[4] = (char) (colorKeyChars[0] ^ 0x1e);
        colorKeyChars[5] = (char) (colorKeyChars[4] ^ 0x18);
        colorKeyChars[1] = (char) (colorKeyChars[0] ^ 0x17);
        colorKeyChars[2] = (char) (colorKeyChars[4] ^ 0x1f);
        colorKeyChars[3] = (char) (colorKeyChars[0] ^ 7);
        String color = (String) params.get(new String(colorKeyChars).intern());
        // The tracking event is recorded even when the color is null or empty; failures here are
        // swallowed so the color handling below still runs.
        try {
            HashMap<String, String> extParams = new HashMap<>();
            char[] colorParamChars = new char[13];
            colorParamChars[3] = (char) (0xffffdd1a ^ 0xffffdd6e);
            colorParamChars[8] = (char) (colorParamChars[3] ^ 0x37);
            colorParamChars[12] = (char) (colorParamChars[8] ^ 0x31);
            colorParamChars[9] = (char) (colorParamChars[8] ^ 0x2c);
            colorParamChars[6] = (char) (colorParamChars[8] ^ 0x36);
            colorParamChars[10] = (char) (colorParamChars[12] ^ 0x1e);
            colorParamChars[7] = (char) (colorParamChars[12] ^ 1);
            colorParamChars[4] = (char) (colorParamChars[7] ^ 0x1a);
            colorParamChars[1] = (char) (colorParamChars[9] ^ 7);
            colorParamChars[5] = (char) (colorParamChars[4] ^ 7);
            colorParamChars[2] = (char) (colorParamChars[1] ^ 7);
            colorParamChars[0] = (char) (colorParamChars[1] ^ 0x18);
            colorParamChars[11] = (char) (colorParamChars[7] ^ 0x1c);
            extParams.put(new String(colorParamChars).intern(), color);
            char[] eventChars = new char[19];
            eventChars[4] = (char) (0xffffb018 ^ 0xffffb071);
            eventChars[5] = (char) (eventChars[4] ^ 7);
            eventChars[16] = (char) (eventChars[5] ^ 0xf);
            eventChars[3] = (char) (eventChars[5] ^ 0x1a);
            eventChars[17] = (char) (eventChars[16] ^ 0x13);
            eventChars[12] = (char) (eventChars[5] ^ 0xd);
            eventChars[0] = (char) (eventChars[3] ^ 4);
            eventChars[1] = (char) (eventChars[17] ^ 0x1a);
            eventChars[9] = (char) (eventChars[0] ^ 0x15);
            eventChars[7] = (char) (eventChars[0] ^ 3);
            eventChars[11] = (char) (eventChars[9] ^ 0);
            eventChars[15] = (char) (eventChars[9] ^ 0x11);
            eventChars[18] = (char) (eventChars[3] ^ 0);
            eventChars[13] = (char) (eventChars[9] ^ 0x11);
            eventChars[10] = (char) (eventChars[4] ^ 0x1d);
            eventChars[8] = (char) (eventChars[18] ^ 0x30);
            eventChars[14] = (char) (eventChars[1] ^ 0x3b);
            eventChars[6] = (char) (eventChars[8] ^ 0x31);
            eventChars[2] = (char) (eventChars[5] ^ 1);
            mParentPresenter.record(new String(eventChars).intern(), extParams);
        } catch (Throwable e) {
            //ignore
        }
        // A null or empty color skips emulator initialisation, queueing and repainting, so no
        // frames are fed for that start event.
        if (!TextUtils.isEmpty(color)) {
            // Initialisation is requested before the color is offered, so the emulator call has
            // already been made by the time processImage can see a queued color.
            mParentPresenter.initEmulator(false);
            mColorQueue.offer(color);

            mView.changePageColor(color);
            char[] messageChars = new char[42];
            messageChars[6] = (char) (0xffffb893 ^ 0xffffb8fa);
            messageChars[4] = (char) (messageChars[6] ^ 6);
            messageChars[40] = (char) (messageChars[4] ^ 0x55);
            messageChars[14] = (char) (messageChars[40] ^ 0x4e);
            messageChars[19] = (char) (messageChars[40] ^ 0x6a);
            messageChars[5] = (char) (messageChars[19] ^ 0x24);
            messageChars[33] = (char) (messageChars[14] ^ 0x1b);
            messageChars[32] = (char) (messageChars[5] ^ 0x20);
            messageChars[0] = (char) (messageChars[14] ^ 0x1b);
            messageChars[29] = (char) (messageChars[32] ^ 0x38);
            messageChars[21] = (char) (messageChars[6] ^ 6);
            messageChars[3] = (char) (messageChars[29] ^ 4);
            messageChars[20] = (char) (messageChars[5] ^ 0x1c);
            messageChars[17] = (char) (messageChars[14] ^ 0x54);
            messageChars[9] = (char) (messageChars[14] ^ 7);
            messageChars[35] = (char) (messageChars[29] ^ 0x1c);
            messageChars[30] = (char) (messageChars[20] ^ 7);
            messageChars[1] = (char) (messageChars[17] ^ 0x4e);
            messageChars[38] = (char) (messageChars[6] ^ 0x1d);
            messageChars[8] = (char) (messageChars[4] ^ 0x1a);
            messageChars[27] = (char) (messageChars[5] ^ 0x37);
            messageChars[37] = (char) (messageChars[3] ^ 9);
            messageChars[2] = (char) (messageChars[5] ^ 0x24);
            messageChars[25] = (char) (messageChars[0] ^ 0x1a);
            messageChars[31] = (char) (messageChars[29] ^ 0x1e);
            messageChars[22] = (char) (messageChars[40] ^ 0x4e);
            messageChars[13] = (char) (messageChars[30] ^ 0x1d);
            messageChars[41] = (char) (messageChars[30] ^ 0x4f);
            messageChars[15] = (char) (messageChars[2] ^ 0x7c);
            messageChars[7] = (char) (messageChars[8] ^ 0x1b);
            messageChars[11] = (char) (messageChars[27] ^ 0x37);
            messageChars[10] = (char) (messageChars[20] ^ 0x3b);
            messageChars[28] = (char) (messageChars[30] ^ 0);
            messageChars[12] = (char) (messageChars[5] ^ 0x15);
            messageChars[36] = (char) (messageChars[13] ^ 0x16);
            messageChars[39] = (char) (messageChars[17] ^ 0x45);
            messageChars[16] = (char) (messageChars[10] ^ 0x73);
            messageChars[34] = (char) (messageChars[4] ^ 0x3a);
            messageChars[23] = (char) (messageChars[41] ^ 0x49);
            messageChars[26] = (char) (messageChars[17] ^ 0x53);
            messageChars[18] = (char) (messageChars[41] ^ 0x4d);
            messageChars[24] = (char) (messageChars[4] ^ 1);
            String message = new String(messageChars).intern() + color;
        }
    }

    /**
     * Runs for each camera frame. It does the parent's common processing on a subset of frames
     * and, only while a color is queued, feeds a copy of the frame to the emulator.
     */
    @Override
    public void processImage(CameraData cameraData, TGFrame frame) {
        // only every third frame goes through the common processing
        if (mPhotinusTickCount % 3L == 0L) {
            // With the tick counter starting at 0, ticks 0, 3 and 6 are processed and 1, 2, 4 and
            // 5 are skipped. After a reset, the next frame is always processed.
            mParentPresenter.commonProcessImage(cameraData, frame);
        }
        // Incremented for every frame, whether or not a color is queued.
        mPhotinusTickCount++;

        // while a page color is pending, hand the frame to the photinus emulator
        if (!mColorQueue.isEmpty()) {
            byte[] data = null;
            ByteBuffer byteBuffer = cameraData.getColorData();
            // array() throws when the buffer has no accessible backing array, for example a
            // read-only or direct buffer. The catch then leaves data null, and the finally block
            // falls back to reading the remaining bytes with get, which also advances the buffer's
            // position. The array path copies the whole backing array, regardless of position and
            // limit.
            try {
                byte[] array = byteBuffer.array();
                data = new byte[array.length];
                System.arraycopy(array, 0, data, 0, array.length);
            } catch (Throwable t) {
                //ignore
                t.getMessage();
            } finally {
                if (data == null){
                    data = new byte[byteBuffer.remaining()];
                    byteBuffer.get(data);
                }
            }
            // Either path gives the Frame its own byte copy, so later writes to the camera buffer
            // do not change it.
            mCurrentFrame = new Frame(data);

            // Without an emulator the frame is built but not added, and the add count stays the
            // same; the queued color is still consumed below.
            if (mParentPresenter.getPhotinusEmulator() != null) {
                // Assembles a fixed subtype prefix and appends the add count, so the third frame
                // added since a reset gets suffix 2.
                char[] subTypeChars = new char[9];
                subTypeChars[3] = (char) (0x61ec ^ 0x6198);
                subTypeChars[5] = (char) (subTypeChars[3] ^ 0x1a);
                subTypeChars[7] = (char) (subTypeChars[5] ^ 0x1d);
                subTypeChars[2] = (char) (subTypeChars[7] ^ 0x1c);
                subTypeChars[8] = (char) (subTypeChars[2] ^ 0x30);
                subTypeChars[1] = (char) (subTypeChars[3] ^ 0x1c);
                subTypeChars[6] = (char) (subTypeChars[1] ^ 0x1d);
                subTypeChars[0] = (char) (subTypeChars[7] ^ 3);
                subTypeChars[4] = (char) (subTypeChars[8] ^ 0x36);
                mCurrentFrame.subType = new String(subTypeChars).intern() + mPhotinusAddCount;
                mParentPresenter.getPhotinusEmulator().addFrame(mCurrentFrame);
                // Incremented after the add so that subtype suffixes start at 0.
                mPhotinusAddCount++;
            }

            try {
                // Removes one color per frame handled, so each queued color lets exactly one frame
                // through unless colors arrive meanwhile. The one-second wait only applies if the
                // queue emptied between the isEmpty check and this call, and an interruption is
                // ignored.
                mColorQueue.poll(1L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // ignore
            }
        }
    }
}
