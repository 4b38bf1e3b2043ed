/*
 * Turns raw touch events on a view into gesture callbacks for a player listener: either a click,
 * or a scroll that starts once, updates on each move and ends on release. onTouch keeps the state
 * of one gesture in fields. ACTION_DOWN resets that state. ACTION_MOVE decides whether the finger
 * has left the slop area and locks the scroll axis. ACTION_UP reports either the click or the
 * scroll end. Each private static helper builds a char array from one integer argument, and
 * onTouch turns these into interned strings used only as log text.
 */
package com.alipay.mobile.beehive.video.base;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;

/**
 * Installed as a view's OnTouchListener; one instance holds the state of a single gesture at a
 * time, so two views that share it would mix their touches.
 */
public class GestureHandle implements View.OnTouchListener {

    private static final String TAG = "GestureHandle";
    /**
     * Coordinates of the previous event, rewritten at the end of every onTouch call, so each move
     * delta is measured from the event just before it.
     */
    private int lastX;
    private int lastY;
    /**
     * Set once the total displacement from the down point passes the slop; it stays true until the
     * next ACTION_DOWN and decides click versus scroll end on release.
     */
    private boolean isMoved = false;
    /**
     * 0 until an axis is chosen in the current gesture, then 1 for horizontal or -1 for vertical;
     * it does not change again before the next ACTION_DOWN.
     */
    private int mScrollType = 0;

    /**
     * Signed per-event delta along the locked axis, e.g. -5 when the finger moved 5 px left in
     * horizontal mode.
     */
    private int mScrollDirection = 0;

    /**
     * Down point and latest point; the same two Point objects are mutated and handed to onScroll
     * on every move, never reallocated.
     */
    private Point mOriginPos = new Point(0,0);
    private Point mCurrPos = new Point(0,0);

    /**
     * May be null; every callback site checks it, so with no listener the handler only tracks
     * state and logs.
     */
    private IPlayerPlugin.IGestureListener mGestureListener;

    //是否丢弃后续事件
    private boolean discardTouch = false;

    /**
     * Stores the listener without a null check; null is allowed because onTouch checks before each
     * call.
     */
    public GestureHandle(IPlayerPlugin.IGestureListener listener) {
        this.mGestureListener = listener;
    }

    /**
     * Returns true (consumed) for every action except ACTION_MOVE, which returns false so the
     * view's own onTouchEvent still receives moves. All positions come from getX/getY, which are
     * relative to the view and follow the first pointer.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The argument is a fixed integer, so the helper yields the same text on each call, and
        // intern() maps it to one shared String. That prefix is joined with the event's toString
        // to log every incoming event.
        String eventLog = new String(touchEventPrefixChars((0x7fa90bdb ^ 0x1a0b3c71) - 21)).intern()
                .concat(String.valueOf(event));
        String tag = new String(logTagChars(115101178 + 500774887 - 56)).intern();
        LogUtils.logDebug(tag, eventLog);

        // While set, every event is logged and consumed before any state is read or written, so
        // lastX/lastY stay untouched as well.
        if (discardTouch) {
            LogUtils.logDebug(tag, new String(discardLogChars(1133143262 - 895128806 + 96)).intern());
            return true;
        }
        // Default result; only the move branch lowers it to false.
        boolean handled = true;
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Masking strips the pointer index bits, so ACTION_POINTER_DOWN/UP for any finger match
        // their cases below.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.logDebug(tag, new String(downLogChars((0x42d0a99 ^ 0x1fbb7426) + 34)).intern());
                // A new gesture starts here: the origin and last point become the touch point, and
                // the moved flag, axis and direction are cleared.
                lastX = x;
                lastY = y;
                mOriginPos.x = lastX;
                mOriginPos.y = lastY;
                isMoved = false;
                mScrollType = 0;
                mScrollDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtils.logDebug(tag, new String(moveLogChars((0x1697b927 ^ 0x73224af4) - 124)).intern());
                // Total displacement since ACTION_DOWN, used only for the slop test; the per-event
                // delta is computed separately below.
                int movedX = (int) event.getX() - mOriginPos.x;
                int movedY = (int) event.getY() - mOriginPos.y;
                // Slop scales with the view size. A 1080x1920 view gives 1080/150 = 7 px
                // horizontally and 1920/100 = 19 px vertically. A view narrower than 150 px gets
                // 0, so any nonzero horizontal motion counts.
                int AbsMovedXSlop = v.getWidth()/150;
                int AbsMovedYSlop = v.getHeight()/100;

                String deltaXLabel = new String(deltaXLabelChars((0x784b4907 ^ 0x5717c103) + 10)).intern();
                String deltaYLabel = new String(deltaYLabelChars(1812612658 - 1476502682 + 3)).intern();
                LogUtils.logDebug(tag, deltaXLabel + movedX + deltaYLabel + movedY
                        + new String(slopXLabelChars(1742268551 - 85968415 - 125)).intern() + AbsMovedXSlop
                        + new String(slopYLabelChars(77 - 310415437 ^ 0x81798a1b)).intern() + AbsMovedYSlop);

                // Either axis past its slop is enough. The flag is never cleared here, so moving
                // back inside the slop still scrolls.
                if(Math.abs(movedX) > AbsMovedXSlop || Math.abs(movedY) > AbsMovedYSlop){
                    isMoved = true;
                }

                if (isMoved) {//on move
                    // Delta from the previous event, because lastX/lastY are overwritten after
                    // each event.
                    int offsetX = (int) event.getX() - lastX;
                    int offsetY = (int) event.getY() - lastY;

                    LogUtils.logDebug(tag, deltaXLabel + offsetX + deltaYLabel + offsetY);

                    // The axis is locked on the first move past the slop. |dx| >= |dy| picks
                    // horizontal, so a tie such as dx=4, dy=-4 is horizontal. onScrollStart fires
                    // once per gesture, here.
                    if (mScrollType == 0) {
                        if(Math.abs(offsetX)>=Math.abs(offsetY)) {
                            mScrollType = 1;
                        }else{
                            mScrollType = -1;
                        }

                        if (mGestureListener != null) {
                            mGestureListener.onScrollStart(mScrollType);
                        }
                    }

                    // Direction takes the raw delta, before the small-offset rounding below.
                    if (mScrollType == 1) {
                        mScrollDirection = offsetX;
                    } else {
                        mScrollDirection = offsetY;
                    }

                    if (mGestureListener != null) {
                        // Updated only when a listener exists, since nothing else reads mCurrPos.
                        mCurrPos.x = (int) event.getX();
                        mCurrPos.y = (int) event.getY();

                        // Jitter filter on the values passed to onScroll: |dx| below 3 and |dy|
                        // below 2 become 0. For example, (2, 2) is passed as (0, 2), while
                        // mScrollDirection keeps the raw 2.
                        if (Math.abs(offsetX) < 3) {
                            offsetX = 0;
                        }
                        if (Math.abs(offsetY) < 2) {
                            offsetY = 0;
                        }
                        mGestureListener.onScroll(mScrollType, mScrollDirection, mOriginPos, mCurrPos, offsetX, offsetY);
                    }
                }
                // The move stays unconsumed even when a scroll is reported, so the framework also
                // passes it to the view.
                handled = false;
                break;
            // Extra fingers are only logged; they change no state, and coordinates keep following
            // the first pointer.
            case MotionEvent.ACTION_POINTER_DOWN:
                LogUtils.logDebug(tag, new String(pointerDownLogChars(1781153399 - 1325585637 + 115)).intern());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                LogUtils.logDebug(tag, new String(pointerUpLogChars(411744795 + 988226962 + 31)).intern());
                break;
            // A parent that takes over the gesture sends a cancel instead of a release; a scroll
            // already started is ended here, and no click is reported.
            case MotionEvent.ACTION_CANCEL:
                if (isMoved && mGestureListener != null) {
                    mGestureListener.onScrollEnd();
                }
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.logDebug(tag, new String(upLogChars(97 - 410557848 ^ 0xe01693e0)).intern());

                // No slop crossing since ACTION_DOWN means a tap. The click point passed on is
                // view-relative, while the log shows raw screen coordinates.
                if (!isMoved) {// onClick
                    LogUtils.logInfo(tag, new String(rawXLabelChars(248087841 + 304135838 + 119)).intern()
                            + event.getRawX()
                            + new String(rawYLabelChars(680131508 - 636921625 - 19)).intern()
                            + event.getRawY()
                            + new String(clickLogSuffixChars(-17 - 356841162 ^ 0xe9f32142)).intern());
                    if (mGestureListener != null) {
                        mGestureListener.onClicked(new Point((int)event.getX(), (int)event.getY()));
                    }
                } else {
                    // onScrollEnd fires whenever the slop was crossed, so it pairs with the
                    // onScrollStart sent on the first move past it.
                    if (mGestureListener != null) {
                        mGestureListener.onScrollEnd();
                    }
                }
                break;
        }
        // Runs for every action that reaches the end of the switch, keeping the next move delta
        // relative to this event.
        lastX = (int) event.getX();
        lastY = (int) event.getY();
        return handled;
    }

    /**
     * Returns 26 chars. Slot 15 is the argument XORed with a constant and truncated to 16 bits by
     * the char cast. Every other slot is an already-set slot XORed with a small constant, so the
     * whole array follows from the low 16 bits of i. Logged on ACTION_POINTER_UP.
     */
    private static char[] pointerUpLogChars(int i) {
        char[] cs = new char[26];
        cs[15] = (char) (0xffffdf93 ^ i);
        cs[24] = (char) (cs[15] ^ 0xa);
        cs[7] = (char) (cs[15] ^ 0x73);
        cs[22] = (char) (cs[24] ^ 7);
        cs[13] = (char) (cs[24] ^ 0x1a);
        cs[14] = (char) (cs[13] ^ 1);
        cs[8] = (char) (cs[24] ^ 0x75);
        cs[18] = (char) (cs[22] ^ 0x1b);
        cs[21] = (char) (cs[15] ^ 0x1a);
        cs[19] = (char) (cs[15] ^ 0x11);
        cs[1] = (char) (cs[18] ^ 0x27);
        cs[3] = (char) (cs[1] ^ 1);
        cs[6] = (char) (cs[7] ^ 0x44);
        cs[23] = (char) (cs[22] ^ 0xd);
        cs[9] = (char) (cs[21] ^ 4);
        cs[4] = (char) (cs[8] ^ 0x55);
        cs[12] = (char) (cs[23] ^ 0x16);
        cs[2] = (char) (cs[23] ^ 0xb);
        cs[11] = (char) (cs[22] ^ 6);
        cs[0] = (char) (cs[22] ^ 0x3d);
        cs[25] = (char) (cs[14] ^ 0x1e);
        cs[20] = (char) (cs[4] ^ 0x21);
        cs[10] = (char) (cs[6] ^ 0x2b);
        cs[16] = (char) (cs[13] ^ 0x1f);
        cs[17] = (char) (cs[9] ^ 0xe);
        cs[5] = (char) (cs[19] ^ 0x2d);
        return cs;
    }

    /**
     * Same scheme with 20 chars, seeded at slot 2. The order of assignments matters, because each
     * line reads a slot set on an earlier line. Logged on ACTION_DOWN.
     */
    private static char[] downLogChars(int i) {
        char[] cs = new char[20];
        cs[2] = (char) (0x7eb5 ^ i);
        cs[16] = (char) (cs[2] ^ 0x10);
        cs[18] = (char) (cs[16] ^ 0x13);
        cs[15] = (char) (cs[2] ^ 0xb);
        cs[0] = (char) (cs[15] ^ 0x30);
        cs[4] = (char) (cs[2] ^ 0x21);
        cs[17] = (char) (cs[2] ^ 0x1b);
        cs[3] = (char) (cs[0] ^ 0);
        cs[12] = (char) (cs[4] ^ 0x3c);
        cs[13] = (char) (cs[15] ^ 0x10);
        cs[1] = (char) (cs[16] ^ 0x2a);
        cs[14] = (char) (cs[3] ^ 0x21);
        cs[19] = (char) (cs[16] ^ 0xa);
        cs[11] = (char) (cs[12] ^ 0x1d);
        cs[9] = (char) (cs[14] ^ 0xf);
        cs[5] = (char) (cs[13] ^ 0x2c);
        cs[10] = (char) (cs[12] ^ 0xa);
        cs[7] = (char) (cs[15] ^ 0x73);
        cs[6] = (char) (cs[11] ^ 0x3c);
        cs[8] = (char) (cs[11] ^ 0x74);
        return cs;
    }

    /**
     * 20 chars seeded at slot 7; slot 0 copies slot 3 through an XOR with 0. Logged on every
     * ACTION_MOVE.
     */
    private static char[] moveLogChars(int i) {
        char[] cs = new char[20];
        cs[7] = (char) (0xfffff37b ^ i);
        cs[5] = (char) (cs[7] ^ 0x4f);
        cs[10] = (char) (cs[7] ^ 0x6f);
        cs[3] = (char) (cs[5] ^ 0xc);
        cs[13] = (char) (cs[10] ^ 0xc);
        cs[11] = (char) (cs[10] ^ 0x17);
        cs[19] = (char) (cs[3] ^ 0x2a);
        cs[8] = (char) (cs[13] ^ 0x6f);
        cs[2] = (char) (cs[13] ^ 0x1b);
        cs[0] = (char) (cs[3] ^ 0);
        cs[6] = (char) (cs[8] ^ 0x48);
        cs[17] = (char) (cs[10] ^ 0xc);
        cs[12] = (char) (cs[0] ^ 0x26);
        cs[14] = (char) (cs[17] ^ 1);
        cs[1] = (char) (cs[0] ^ 1);
        cs[18] = (char) (cs[13] ^ 0x19);
        cs[9] = (char) (cs[10] ^ 2);
        cs[15] = (char) (cs[2] ^ 0xb);
        cs[16] = (char) (cs[2] ^ 0x19);
        cs[4] = (char) (cs[19] ^ 0x30);
        return cs;
    }

    /**
     * 18 chars seeded at slot 16; logged by the discard branch of onTouch for each dropped event.
     */
    private static char[] discardLogChars(int i) {
        char[] cs = new char[18];
        cs[16] = (char) (0xffffd03d ^ i);
        cs[5] = (char) (cs[16] ^ 6);
        cs[7] = (char) (cs[5] ^ 0x4f);
        cs[15] = (char) (cs[7] ^ 0x48);
        cs[11] = (char) (cs[15] ^ 0x17);
        cs[17] = (char) (cs[15] ^ 0);
        cs[14] = (char) (cs[15] ^ 0x16);
        cs[13] = (char) (cs[14] ^ 0x13);
        cs[4] = (char) (cs[16] ^ 0x10);
        cs[2] = (char) (cs[13] ^ 0x35);
        cs[8] = (char) (cs[13] ^ 0x41);
        cs[9] = (char) (cs[11] ^ 0x17);
        cs[10] = (char) (cs[16] ^ 0xc);
        cs[0] = (char) (cs[13] ^ 0xe);
        cs[1] = (char) (cs[8] ^ 0x4e);
        cs[12] = (char) (cs[11] ^ 0x10);
        cs[6] = (char) (cs[10] ^ 1);
        cs[3] = (char) (cs[17] ^ 0xb);
        return cs;
    }

    /**
     * 13 chars forming the tag that every LogUtils call in onTouch uses; slots 1, 12 and 6 end up
     * equal through XORs with 0.
     */
    private static char[] logTagChars(int i) {
        char[] cs = new char[13];
        cs[0] = (char) (0xffff85ee ^ i);
        cs[1] = (char) (cs[0] ^ 0x22);
        cs[9] = (char) (cs[1] ^ 0xb);
        cs[12] = (char) (cs[1] ^ 0);
        cs[7] = (char) (cs[9] ^ 0x26);
        cs[3] = (char) (cs[12] ^ 0x11);
        cs[4] = (char) (cs[1] ^ 0x10);
        cs[2] = (char) (cs[4] ^ 6);
        cs[5] = (char) (cs[9] ^ 0x1c);
        cs[8] = (char) (cs[1] ^ 4);
        cs[11] = (char) (cs[8] ^ 0xd);
        cs[6] = (char) (cs[12] ^ 0);
        cs[10] = (char) (cs[11] ^ 8);
        return cs;
    }

    /**
     * 13 chars seeded at slot 1, placed before the vertical slop value in the move log.
     */
    private static char[] slopYLabelChars(int i) {
        char[] cs = new char[13];
        cs[1] = (char) (0xfffffa3b ^ i);
        cs[7] = (char) (cs[1] ^ 0x73);
        cs[12] = (char) (cs[7] ^ 0x6e);
        cs[3] = (char) (cs[12] ^ 0x52);
        cs[2] = (char) (cs[3] ^ 0x1b);
        cs[11] = (char) (cs[3] ^ 0x36);
        cs[6] = (char) (cs[7] ^ 0x3b);
        cs[4] = (char) (cs[1] ^ 0x55);
        cs[0] = (char) (cs[7] ^ 0x7f);
        cs[10] = (char) (cs[4] ^ 5);
        cs[9] = (char) (cs[6] ^ 7);
        cs[8] = (char) (cs[0] ^ 0x40);
        cs[5] = (char) (cs[3] ^ 0xc);
        return cs;
    }

    /**
     * 13 chars seeded at slot 10, placed before the horizontal slop value in the move log.
     */
    private static char[] slopXLabelChars(int i) {
        char[] cs = new char[13];
        cs[10] = (char) (0x219b ^ i);
        cs[12] = (char) (cs[10] ^ 0x4d);
        cs[2] = (char) (cs[12] ^ 0x49);
        cs[0] = (char) (cs[12] ^ 0x11);
        cs[11] = (char) (cs[10] ^ 0x28);
        cs[3] = (char) (cs[11] ^ 0x37);
        cs[1] = (char) (cs[11] ^ 0x78);
        cs[4] = (char) (cs[10] ^ 5);
        cs[5] = (char) (cs[4] ^ 0x16);
        cs[9] = (char) (cs[2] ^ 0x1b);
        cs[6] = (char) (cs[10] ^ 0x18);
        cs[7] = (char) (cs[2] ^ 0x27);
        cs[8] = (char) (cs[5] ^ 0xf);
        return cs;
    }

    /**
     * 19 chars seeded at slot 6, placed before the raw X coordinate in the click log.
     */
    private static char[] rawXLabelChars(int i) {
        char[] cs = new char[19];
        cs[6] = (char) (0x445f ^ i);
        cs[8] = (char) (cs[6] ^ 2);
        cs[15] = (char) (cs[8] ^ 0x1f);
        cs[2] = (char) (cs[6] ^ 0x1a);
        cs[9] = (char) (cs[2] ^ 0x16);
        cs[4] = (char) (cs[15] ^ 0x37);
        cs[12] = (char) (cs[2] ^ 5);
        cs[17] = (char) (cs[9] ^ 0x45);
        cs[14] = (char) (cs[4] ^ 0x2d);
        cs[3] = (char) (cs[2] ^ 7);
        cs[13] = (char) (cs[4] ^ 0x26);
        cs[11] = (char) (cs[17] ^ 0x65);
        cs[7] = (char) (cs[3] ^ 0x17);
        cs[10] = (char) (cs[4] ^ 0x27);
        cs[18] = (char) (cs[10] ^ 0x4c);
        cs[0] = (char) (cs[7] ^ 0x13);
        cs[16] = (char) (cs[0] ^ 0x5c);
        cs[1] = (char) (cs[15] ^ 0x1b);
        cs[5] = (char) (cs[17] ^ 0x4c);
        return cs;
    }

    /**
     * Single-character suffix that closes the click log line.
     */
    private static char[] clickLogSuffixChars(int i) {
        return new char[]{(char) (0x284e ^ i)};
    }

    /**
     * Two chars, where slot 1 is slot 0 XOR 0xc; placed before the raw Y coordinate in the click
     * log.
     */
    private static char[] rawYLabelChars(int i) {
        char[] cs = new char[2];
        cs[0] = (char) (0x54a4 ^ i);
        cs[1] = (char) (cs[0] ^ 0xc);
        return cs;
    }

    /**
     * 5 chars labelling the X delta; built once per move event and reused for both move log lines.
     */
    private static char[] deltaXLabelChars(int i) {
        char[] cs = new char[5];
        cs[1] = (char) (0xffff8867 ^ i);
        cs[4] = (char) (cs[1] ^ 0x54);
        cs[0] = (char) (cs[4] ^ 0x59);
        cs[2] = (char) (cs[0] ^ 0x17);
        cs[3] = (char) (cs[0] ^ 0x3c);
        return cs;
    }

    /**
     * 28 chars seeded at slot 18; several slots repeat others through equal XOR paths. Logged on
     * ACTION_POINTER_DOWN.
     */
    private static char[] pointerDownLogChars(int i) {
        char[] cs = new char[28];
        cs[18] = (char) (0x6a4c ^ i);
        cs[9] = (char) (cs[18] ^ 8);
        cs[15] = (char) (cs[9] ^ 0x1e);
        cs[16] = (char) (cs[9] ^ 0x11);
        cs[23] = (char) (cs[9] ^ 0x1e);
        cs[12] = (char) (cs[15] ^ 0x16);
        cs[2] = (char) (cs[9] ^ 0x15);
        cs[22] = (char) (cs[16] ^ 2);
        cs[14] = (char) (cs[12] ^ 7);
        cs[4] = (char) (cs[12] ^ 0x3c);
        cs[11] = (char) (cs[14] ^ 0x1a);
        cs[8] = (char) (cs[14] ^ 0x6e);
        cs[10] = (char) (cs[11] ^ 0x17);
        cs[17] = (char) (cs[8] ^ 0x6f);
        cs[24] = (char) (cs[2] ^ 0x10);
        cs[0] = (char) (cs[14] ^ 0x21);
        cs[13] = (char) (cs[18] ^ 6);
        cs[1] = (char) (cs[24] ^ 0x2a);
        cs[20] = (char) (cs[16] ^ 4);
        cs[7] = (char) (cs[12] ^ 0x65);
        cs[25] = (char) (cs[13] ^ 0);
        cs[21] = (char) (cs[1] ^ 0x2b);
        cs[27] = (char) (cs[15] ^ 0x11);
        cs[5] = (char) (cs[23] ^ 0x3c);
        cs[19] = (char) (cs[18] ^ 7);
        cs[3] = (char) (cs[21] ^ 0x2a);
        cs[26] = (char) (cs[5] ^ 0x34);
        cs[6] = (char) (cs[12] ^ 0x21);
        return cs;
    }

    /**
     * 15 chars seeded at slot 2; slot 9 copies slot 11. Prefix of the log line that dumps each
     * event.
     */
    private static char[] touchEventPrefixChars(int i) {
        char[] cs = new char[15];
        cs[2] = (char) (0x37c1 ^ i);
        cs[11] = (char) (cs[2] ^ 0x31);
        cs[8] = (char) (cs[2] ^ 0x74);
        cs[9] = (char) (cs[11] ^ 0);
        cs[14] = (char) (cs[8] ^ 0x1d);
        cs[10] = (char) (cs[8] ^ 0x56);
        cs[1] = (char) (cs[11] ^ 0xb);
        cs[5] = (char) (cs[10] ^ 0x15);
        cs[13] = (char) (cs[1] ^ 0x1a);
        cs[12] = (char) (cs[8] ^ 0x4e);
        cs[7] = (char) (cs[12] ^ 0x42);
        cs[0] = (char) (cs[11] ^ 0xa);
        cs[3] = (char) (cs[10] ^ 0x19);
        cs[6] = (char) (cs[12] ^ 6);
        cs[4] = (char) (cs[14] ^ 0x48);
        return cs;
    }

    /**
     * 7 chars seeded at slot 6, labelling the Y delta in both move log lines.
     */
    private static char[] deltaYLabelChars(int i) {
        char[] cs = new char[7];
        cs[6] = (char) (0xffffa1a6 ^ i);
        cs[5] = (char) (cs[6] ^ 0x64);
        cs[0] = (char) (cs[6] ^ 0x11);
        cs[4] = (char) (cs[6] ^ 0x4e);
        cs[2] = (char) (cs[0] ^ 0x48);
        cs[1] = (char) (cs[6] ^ 0x1d);
        cs[3] = (char) (cs[0] ^ 0x45);
        return cs;
    }

    /**
     * 18 chars seeded at slot 10; logged on ACTION_UP before the click or scroll-end decision.
     */
    private static char[] upLogChars(int i) {
        char[] cs = new char[18];
        cs[10] = (char) (0xfffff16a ^ i);
        cs[1] = (char) (cs[10] ^ 0x2d);
        cs[11] = (char) (cs[1] ^ 0x3a);
        cs[15] = (char) (cs[10] ^ 0x1c);
        cs[14] = (char) (cs[11] ^ 0x1a);
        cs[0] = (char) (cs[14] ^ 0x21);
        cs[2] = (char) (cs[0] ^ 0x3b);
        cs[8] = (char) (cs[14] ^ 0x6e);
        cs[3] = (char) (cs[14] ^ 0x21);
        cs[5] = (char) (cs[10] ^ 0x20);
        cs[13] = (char) (cs[0] ^ 0x20);
        cs[4] = (char) (cs[0] ^ 0x1a);
        cs[6] = (char) (cs[2] ^ 0x3c);
        cs[9] = (char) (cs[6] ^ 0x29);
        cs[17] = (char) (cs[1] ^ 0x3e);
        cs[12] = (char) (cs[13] ^ 6);
        cs[16] = (char) (cs[5] ^ 0x36);
        cs[7] = (char) (cs[12] ^ 0x65);
        return cs;
    }
}
