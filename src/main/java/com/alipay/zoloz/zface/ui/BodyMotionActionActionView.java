/*
 * Guides the user through a list of liveness actions and records their progress. onEvent handles
 * three event codes: -14 makes an action current, -10 clears the current action and records the
 * new index, plus the whole list at index 0, and -11 records the current action. For a
 * head-movement action, a start ball, an end ball and an arrow are laid out in the action's
 * direction, and each good frame in onFrameStateUpdate slides the start ball toward the end ball
 * by the frame's ball progress. A frame without a good face clears the current action.
 * innerInitView must run first, since the other methods use its image views.
 */
package com.alipay.zoloz.zface.ui;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alipay.mobile.security.bio.utils.StringUtil;
import com.alipay.zoloz.toyger.R2;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.toyger.algorithm.TGFaceState;
import com.alipay.zoloz.toyger.face.LivenessAction;
import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.group.ZFaceGroupActivity;
import com.alipay.zoloz.zface.utils.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter, the group activity and the three overridden hooks come from LivenessActionView;
 * this class adds the ball views, cached sizes and the state of the current action.
 */
public class BodyMotionActionActionView extends LivenessActionView {

    private static final String TAG = "BodyMotionView";

    /**
     * Arrow between the two balls: it is rotated to point in the action's direction and hidden
     * with GONE, while the balls are hidden with INVISIBLE.
     */
    private ImageView mArrowImageView;
    /**
     * The ball that moves: its margin is driven by the ball progress of each good frame.
     */
    private ImageView mBallStartImageView;
    /**
     * Target ball, offset by the full circle size (halved by setMargins) on the action's side.
     */
    private ImageView mBallEndImageView;

    /**
     * Shown only after -11 for a head action that is not the last, at the position the end ball
     * had.
     */
    private ImageView mBallSuccessImageView;

    /**
     * Largest margin the start ball can reach, per side; after one of the four known orientations
     * is laid out, exactly one side is nonzero. It stays null until the first head action is laid
     * out, and onFrameStateUpdate skips ball motion while it is null.
     */
    private Rect mBallShiftRect;
    // 是否检测到人脸
    private boolean mIsCheckFaced = false;

    /**
     * Set by event -14 and cleared by event -10 and by any frame without a good face; isHeadMove,
     * the -11 records and the delayed success display all read it at the moment they run.
     */
    private LivenessAction mCurrentLivenessAction = null;
    /**
     * Parsed from the event bundle; -1 until the first -14 or -10 event.
     */
    private int mCurrentActionIndex = -1;
    /**
     * Ball progress of the last good frame, kept between frames; reset to 0 by -10 and by a frame
     * without a good face.
     */
    private float mCurrentBallProcess = 0.0f;

    /**
     * Cached pixel sizes measured by caculateBallWidth; 0 means not yet measured, so the next call
     * measures again.
     */
    private int mCircleWidth = 0;
    private int mBallEndWidth = 0;
    private int mBallSuccessWidth = 0;

    /**
     * Looks up the four image views in the group activity; every later ball method dereferences
     * them, so this must run before any event or frame arrives.
     */
    @Override
    public void innerInitView(ZFaceGroupActivity groupActivity) {
        // All four lookups go through the group activity, so the views must be part of its current
        // content layout.
        mArrowImageView = groupActivity.findViewById(ZR.id.zface_arrow);
        mBallStartImageView = groupActivity.findViewById(ZR.id.zface_ball_start);
        mBallEndImageView = groupActivity.findViewById(ZR.id.zface_ball_end);
        mBallSuccessImageView = groupActivity.findViewById(ZR.id.zface_ball_success);
    }

    /**
     * Measures the sizes once and caches them. Each size is the height of the view's visible
     * rectangle on screen, so a progress bar whose visible rectangle spans top 300 to bottom 700
     * gives mCircleWidth 400. If a measurement comes out 0, for example before layout, the field
     * stays 0 and the next call tries again.
     */
    private void caculateBallWidth() {
        if (mCircleWidth == 0) {
            Rect startImageViewRect = new Rect();
            mGroupActivity.mAlgorithmScheduleProgressBar
                    .getGlobalVisibleRect(startImageViewRect);
            mCircleWidth = startImageViewRect.bottom - startImageViewRect.top;
        }

        // The two ball sizes are measured together, so either one still at 0 re-measures both.
        if (mBallSuccessWidth == 0 || mBallEndWidth == 0) {
            Rect successImageViewRect = new Rect();
            // The success and end balls use the same visible-height measure as the circle.
            mBallSuccessImageView.getGlobalVisibleRect(successImageViewRect);
            mBallSuccessWidth = successImageViewRect.bottom - successImageViewRect.top;
            Rect endImageViewRect = new Rect();
            mBallEndImageView.getGlobalVisibleRect(endImageViewRect);
            mBallEndWidth = endImageViewRect.bottom - endImageViewRect.top;
        }
    }

    /**
     * Hides both balls with INVISIBLE, so they keep their place in the layout, and the arrow with
     * GONE.
     */
    private void dismissBallAndArrow() {
        mBallStartImageView.setVisibility(View.INVISIBLE);
        mBallEndImageView.setVisibility(View.INVISIBLE);
        mArrowImageView.setVisibility(View.GONE);

        // The success ball is changed only when it is currently visible, so a GONE success ball
        // stays GONE.
        if (mBallSuccessImageView.getVisibility() == View.VISIBLE) {
            mBallSuccessImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns every ball to zero margins and the arrow to rotation 0, the rotation used for the
     * right direction, so a new layout starts from a neutral state. It does not change the
     * visibility of the start ball, the end ball or the arrow.
     */
    private void initBall() {
        // Zeroing the start ball's margins puts it back at its resting position before any
        // progress is applied.
        setMargins(mBallStartImageView, 0, 0, 0, 0);
        setMargins(mBallEndImageView, 0, 0, 0, 0);
        setMargins(mBallSuccessImageView, 0, 0, 0, 0);

        // Hiding the success ball here means a new head action never starts with the previous
        // success marker showing.
        mBallSuccessImageView.setVisibility(View.INVISIBLE);

        mArrowImageView.setRotation(0);
    }

    /**
     * True only when an action is current and its name is non-empty and equal to
     * LivenessAction.ACTION_HEAD. It reads mCurrentLivenessAction at call time, so clearing that
     * field turns off all head-specific handling until the next -14 event.
     */
    private boolean isHeadMove() {

        boolean isHeadMove = mCurrentLivenessAction != null
                && !StringUtil.isNullorEmpty(mCurrentLivenessAction.getName())
                && mCurrentLivenessAction.getName().equals(LivenessAction.ACTION_HEAD);
        char[] logChars = new char[12];
        logChars[4] = (char) (0xffff97ea ^ 0xffff978b);
        logChars[10] = (char) (logChars[4] ^ 0x5b);
        logChars[2] = (char) (logChars[10] ^ 0x72);
        logChars[5] = (char) (logChars[2] ^ 0x2c);
        logChars[7] = (char) (logChars[5] ^ 0xb);
        logChars[3] = (char) (logChars[5] ^ 1);
        logChars[1] = (char) (logChars[10] ^ 0x49);
        logChars[11] = (char) (logChars[3] ^ 0x45);
        logChars[0] = (char) (logChars[10] ^ 0x53);
        logChars[6] = (char) (logChars[7] ^ 0x22);
        logChars[8] = (char) (logChars[0] ^ 0x1f);
        logChars[9] = (char) (logChars[0] ^ 0xc);
        String logMessage = new String(logChars).intern() + mCurrentLivenessAction;

        return isHeadMove;
    }

    private void setMargins(ImageView imageView, int start, int top, int end, int bottom) {
        // The cast requires the view's parent to be a FrameLayout; any other layout params throw
        // ClassCastException. start and end always go to the left and right margins whatever the
        // layout direction.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();

        // Every margin is halved with integer division, so callers pass doubled values: a circle
        // size of 401 gives a 200 pixel margin.
        params.leftMargin = start / 2;
        params.rightMargin = end / 2;
        params.topMargin = top / 2;
        params.bottomMargin = bottom / 2;

        // Setting the params back is what makes the changed margins take effect in the next layout
        // pass.
        imageView.setLayoutParams(params);
    }

    /**
     * Lays out a head action for the given orientation: 0 up, 3 right, 6 down, 9 left, as the case
     * labels say. The end ball and the arrow are offset on that side, the arrow is rotated to face
     * it, and mBallShiftRect is set to the start ball's largest offset. Any other orientation
     * matches no case, so the margins from initBall and the previous mBallShiftRect stay as they
     * were, yet all three views are still made visible.
     */
    private void setBallAndArrowInitLocation(int orientation) {
        // The sizes must be known before they go into the margins below; on the first call they
        // are measured here.
        caculateBallWidth();
        switch (orientation) {
            case 0: // up
                setMargins(mBallEndImageView, 0, 0, 0, mCircleWidth);
                mArrowImageView.setRotation(270);
                // Half the circle size, halved again by setMargins, puts the arrow halfway between
                // the centre and the end ball. With 400, the end ball gets a margin of 200 and the
                // arrow 100.
                setMargins(mArrowImageView, 0, 0, 0, mCircleWidth / 2);
                // The vertical directions stop short by the end ball's size; with a circle of 400
                // and an end ball of 60, the shift is 340 for up and down.
                mBallShiftRect = new Rect(0, 0, 0, mCircleWidth - mBallEndWidth);
                break;
            // Left: the arrow is turned 180 degrees, and the end ball and arrow get right margins
            // of the full and half circle size.
            case 9: // left
                mArrowImageView.setRotation(180);
                setMargins(mBallEndImageView, 0, 0, mCircleWidth, 0);
                setMargins(mArrowImageView, 0, 0, mCircleWidth / 2, 0);
                // The horizontal directions use the full circle size, so at progress 1.0 the start
                // ball's right margin, 400 halved to 200, matches the end ball's.
                mBallShiftRect = new Rect(0, 0, mCircleWidth, 0);
                break;
            // Down: the arrow is turned 90 degrees, and the offsets go on the top margin.
            case 6: // down
                mArrowImageView.setRotation(90);
                setMargins(mBallEndImageView, 0, mCircleWidth, 0, 0);
                setMargins(mArrowImageView, 0, mCircleWidth / 2, 0, 0);
                // Same shift as up, applied to the top side: Rect(0, 340, 0, 0) with a circle of
                // 400 and an end ball of 60.
                mBallShiftRect = new Rect(0, mCircleWidth - mBallEndWidth, 0, 0);
                break;
            case 3: // right
                mArrowImageView.setRotation(0);
                setMargins(mBallEndImageView, mCircleWidth, 0, 0, 0);
                setMargins(mArrowImageView, mCircleWidth / 2, 0, 0, 0);
                // Right mirrors left on the left margin; the arrow keeps rotation 0, the same
                // value initBall sets.
                mBallShiftRect = new Rect(mCircleWidth, 0, 0, 0);
                break;
        }
        // These visibility calls run after the switch, so they apply to any orientation, matched
        // or not.
        mBallStartImageView.setVisibility(View.VISIBLE);
        mBallEndImageView.setVisibility(View.VISIBLE);
        mArrowImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the start ball, end ball and arrow with the success ball at the end position; the
     * horizontal and vertical cases differ only in which side takes the margin. It reuses the
     * mCircleWidth measured by setBallAndArrowInitLocation, and an orientation outside 0, 3, 6 and
     * 9 leaves every view unchanged.
     */
    private void setSuccessBallLocation(int orientation) {
        switch (orientation) {
            case 9:
            case 3:
                // The start and end balls return to zero margins before they are hidden, so the
                // next layout starts from the centre.
                setMargins(mBallEndImageView, 0, 0, 0, 0);
                setMargins(mBallStartImageView, 0, 0, 0, 0);
                mBallStartImageView.setVisibility(View.INVISIBLE);
                mBallEndImageView.setVisibility(View.INVISIBLE);
                mArrowImageView.setVisibility(View.GONE);
                // Left puts the margin on the right side, mirroring the end ball's placement in
                // setBallAndArrowInitLocation; right uses the left margin.
                if (orientation == 9) {
                    setMargins(mBallSuccessImageView, 0, 0, mCircleWidth, 0);
                } else {
                    setMargins(mBallSuccessImageView, mCircleWidth, 0, 0, 0);
                }
                // Only the success ball is left visible.
                mBallSuccessImageView.setVisibility(View.VISIBLE);
                break;
            case 0:
            case 6:
                setMargins(mBallEndImageView, 0, 0, 0, 0);
                setMargins(mBallStartImageView, 0, 0, 0, 0);
                mBallStartImageView.setVisibility(View.INVISIBLE);
                mBallEndImageView.setVisibility(View.INVISIBLE);
                mArrowImageView.setVisibility(View.GONE);
                // Down offsets from the top and up from the bottom, matching where the end ball
                // was placed.
                if (orientation == 6) {
                    setMargins(mBallSuccessImageView, 0, mCircleWidth, 0, 0);
                } else {
                    setMargins(mBallSuccessImageView, 0, 0, 0, mCircleWidth);
                }
                mBallSuccessImageView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Dispatches on the event codes -14, -10 and -11; any other code only reads the action list
     * and builds the local strings. bundle must not be null, since toString is called on it for
     * every code. The keys are built first so that the three branches share the same index, tag
     * and state keys.
     */
    @Override
    public void onEvent(int event, Map<String, Object> bundle) {
        char[] logChars = new char[14];
        logChars[4] = (char) (0x6c15 ^ 0x6c70);
        logChars[12] = (char) (logChars[4] ^ 0x11);
        logChars[9] = (char) (logChars[12] ^ 2);
        logChars[1] = (char) (logChars[9] ^ 0x19);
        logChars[0] = (char) (logChars[9] ^ 4);
        logChars[10] = (char) (logChars[4] ^ 0);
        logChars[2] = (char) (logChars[0] ^ 7);
        logChars[11] = (char) (logChars[2] ^ 0x1b);
        logChars[13] = (char) (logChars[1] ^ 0x55);
        logChars[8] = (char) (logChars[9] ^ 0x33);
        logChars[6] = (char) (logChars[10] ^ 0xa);
        logChars[7] = (char) (logChars[12] ^ 0x1a);
        logChars[3] = (char) (logChars[0] ^ 6);
        logChars[5] = (char) (logChars[0] ^ 0xe);
        String logMessage = new String(logChars).intern() + event + bundle.toString();

        // Read once per event: -10 indexes into this list by position, and -11 treats the action
        // whose index equals the size minus 1 as the last.
        List<LivenessAction> livenessActions = mZFacePresenter.getLivenessActions();

        char[] indexKeyChars = new char[6];
        indexKeyChars[5] = (char) (0x14d ^ 0x139);
        indexKeyChars[2] = (char) (indexKeyChars[5] ^ 7);
        indexKeyChars[1] = (char) (indexKeyChars[2] ^ 0x16);
        indexKeyChars[4] = (char) (indexKeyChars[5] ^ 0x18);
        indexKeyChars[3] = (char) (indexKeyChars[5] ^ 1);
        indexKeyChars[0] = (char) (indexKeyChars[4] ^ 0x1e);
        // Key under which the bundle carries the action index for -14 and -10.
        String indexKey = new String(indexKeyChars).intern();

        char[] tagKeyChars = new char[4];
        tagKeyChars[1] = (char) (0x4c49 ^ 0x4c28);
        tagKeyChars[0] = (char) (tagKeyChars[1] ^ 0xf);
        tagKeyChars[2] = (char) (tagKeyChars[1] ^ 0xc);
        tagKeyChars[3] = (char) (tagKeyChars[0] ^ 0xb);
        // Key for the action's tag in the records made below.
        String tagKey = new String(tagKeyChars).intern();

        char[] actionIndexKeyChars = new char[3];
        actionIndexKeyChars[2] = (char) (0x7d83 ^ 0x7df2);
        actionIndexKeyChars[1] = (char) (actionIndexKeyChars[2] ^ 0x14);
        actionIndexKeyChars[0] = (char) (actionIndexKeyChars[2] ^ 2);
        // Key for the action index in the records made below.
        String actionIndexKey = new String(actionIndexKeyChars).intern();

        char[] stateValueChars = new char[7];
        stateValueChars[4] = (char) (0xfffffd17 ^ 0xfffffd72);
        stateValueChars[3] = (char) (stateValueChars[4] ^ 6);
        stateValueChars[0] = (char) (stateValueChars[4] ^ 0x36);
        stateValueChars[2] = (char) (stateValueChars[3] ^ 0);
        stateValueChars[6] = (char) (stateValueChars[4] ^ 0x16);
        stateValueChars[1] = (char) (stateValueChars[3] ^ 0x16);
        stateValueChars[5] = (char) (stateValueChars[2] ^ 0x10);
        // Value stored under each state key recorded below.
        String stateValue = new String(stateValueChars).intern();

        // the action at the given index becomes the current one
        if (event == -14) {
            // The bundle value must be a String holding an integer; anything else throws
            // ClassCastException or NumberFormatException before any view changes.
            mCurrentActionIndex = Integer
                    .parseInt((String) bundle.get(indexKey));
            // Matches by getIndex(), not by list position. If no action matches,
            // mCurrentLivenessAction keeps whatever it held before, because this branch does not
            // clear it.
            for (LivenessAction livenessAction : livenessActions) {
                if (livenessAction.getIndex() == mCurrentActionIndex) {
                    mCurrentLivenessAction = livenessAction;
                    break;
                }
            }

            // Head actions get the orientation appended to the tag, so a head action with
            // orientation 6 is tagged with its name followed by 6; other actions use the bare
            // name. isHeadMove is true only for a non-null action, so the first branch cannot
            // dereference null.
            if (isHeadMove()) {
                mCurrentLivenessAction.tag = mCurrentLivenessAction.name + Integer
                        .toString(mCurrentLivenessAction.getOrientation());
            } else if (mCurrentLivenessAction != null) {
                mCurrentLivenessAction.tag = mCurrentLivenessAction.name;
            }

            // Records the start of the action with its index, tag and one state entry; skipped
            // when no action is current.
            if (mZFacePresenter != null && mCurrentLivenessAction != null) {
                char[] logPrefixChars = new char[19];
                logPrefixChars[10] = (char) (0xffffc204 ^ 0xffffc26d);
                logPrefixChars[3] = (char) (logPrefixChars[10] ^ 0x1b);
                logPrefixChars[8] = (char) (logPrefixChars[3] ^ 0x11);
                logPrefixChars[7] = (char) (logPrefixChars[3] ^ 0x33);
                logPrefixChars[13] = (char) (logPrefixChars[3] ^ 0x3c);
                logPrefixChars[0] = (char) (logPrefixChars[10] ^ 0xa);
                logPrefixChars[11] = (char) (logPrefixChars[8] ^ 0xc);
                logPrefixChars[6] = (char) (logPrefixChars[10] ^ 0x1d);
                logPrefixChars[14] = (char) (logPrefixChars[0] ^ 2);
                logPrefixChars[5] = (char) (logPrefixChars[14] ^ 0xf);
                logPrefixChars[15] = (char) (logPrefixChars[8] ^ 0xe);
                logPrefixChars[16] = (char) (logPrefixChars[14] ^ 4);
                logPrefixChars[4] = (char) (logPrefixChars[8] ^ 6);
                logPrefixChars[9] = (char) (logPrefixChars[15] ^ 0x19);
                logPrefixChars[12] = (char) (logPrefixChars[3] ^ 0x1c);
                logPrefixChars[18] = (char) (logPrefixChars[16] ^ 0x58);
                logPrefixChars[2] = (char) (logPrefixChars[3] ^ 0);
                logPrefixChars[17] = (char) (logPrefixChars[0] ^ 0x43);
                logPrefixChars[1] = (char) (logPrefixChars[0] ^ 0x16);
                String logPrefix = new String(logPrefixChars).intern();
                String name = mCurrentLivenessAction.name;
                char[] orientationLabelChars = new char[14];
                orientationLabelChars[2] = (char) (0xffff806d ^ 0xffff8004);
                orientationLabelChars[0] = (char) (orientationLabelChars[2] ^ 6);
                orientationLabelChars[3] = (char) (orientationLabelChars[2] ^ 0xc);
                orientationLabelChars[6] = (char) (orientationLabelChars[2] ^ 8);
                orientationLabelChars[7] = (char) (orientationLabelChars[6] ^ 0x15);
                orientationLabelChars[4] = (char) (orientationLabelChars[6] ^ 0xf);
                orientationLabelChars[10] = (char) (orientationLabelChars[2] ^ 7);
                orientationLabelChars[8] = (char) (orientationLabelChars[6] ^ 8);
                orientationLabelChars[12] = (char) (orientationLabelChars[2] ^ 0x54);
                orientationLabelChars[1] = (char) (orientationLabelChars[3] ^ 0x17);
                orientationLabelChars[11] = (char) (orientationLabelChars[8] ^ 0x49);
                orientationLabelChars[5] = (char) (orientationLabelChars[7] ^ 0);
                orientationLabelChars[13] = (char) (orientationLabelChars[1] ^ 0x52);
                orientationLabelChars[9] = (char) (orientationLabelChars[3] ^ 0xa);
                String action = logPrefix + name + new String(orientationLabelChars).intern()
                        + mCurrentLivenessAction.getOrientation();
                // A fresh map for each record, so these entries do not carry over into other
                // events.
                Map<String, String> infos = new HashMap<>();
                infos.clear();
                infos.put(actionIndexKey, Integer.toString(mCurrentLivenessAction.index));
                infos.put(tagKey, mCurrentLivenessAction.tag);
                char[] stateKeyChars = new char[9];
                stateKeyChars[3] = (char) (0xffff8436 ^ 0xffff8464);
                stateKeyChars[4] = (char) (stateKeyChars[3] ^ 0x37);
                stateKeyChars[5] = (char) (stateKeyChars[4] ^ 0x16);
                stateKeyChars[0] = (char) (stateKeyChars[3] ^ 0x22);
                stateKeyChars[2] = (char) (stateKeyChars[0] ^ 3);
                stateKeyChars[1] = (char) (stateKeyChars[4] ^ 0xa);
                stateKeyChars[6] = (char) (stateKeyChars[2] ^ 6);
                stateKeyChars[8] = (char) (stateKeyChars[3] ^ 0x26);
                stateKeyChars[7] = (char) (stateKeyChars[8] ^ 0x18);
                infos.put(new String(stateKeyChars).intern(), stateValue);
                char[] eventNameChars = new char[12];
                eventNameChars[11] = (char) (0xa70 ^ 0xa14);
                eventNameChars[7] = (char) (eventNameChars[11] ^ 7);
                eventNameChars[10] = (char) (eventNameChars[7] ^ 0xd);
                eventNameChars[1] = (char) (eventNameChars[10] ^ 1);
                eventNameChars[4] = (char) (eventNameChars[7] ^ 6);
                eventNameChars[5] = (char) (eventNameChars[10] ^ 0x1a);
                eventNameChars[6] = (char) (eventNameChars[7] ^ 6);
                eventNameChars[2] = (char) (eventNameChars[11] ^ 0x17);
                eventNameChars[3] = (char) (eventNameChars[1] ^ 0x2b);
                eventNameChars[0] = (char) (eventNameChars[7] ^ 0x13);
                eventNameChars[8] = (char) (eventNameChars[5] ^ 0);
                eventNameChars[9] = (char) (eventNameChars[8] ^ 0x31);
                // The event name is a fixed string built just above; the map goes to the presenter
                // with three entries.
                mZFacePresenter.record(new String(eventNameChars).intern(), infos);
            }

            // 不是头部动作，就不显示圆
            if (!isHeadMove()) {
                // Non-head actions hide the guidance views; head actions reset them and lay them
                // out for the orientation.
                dismissBallAndArrow();
            } else {
                // initBall clears margins from any earlier direction before the new one is
                // applied, so a switch from up to left does not leave a bottom margin behind.
                initBall();
                if (mCurrentLivenessAction != null) {
                    // The orientation comes straight from the action; a value outside 0, 3, 6 and
                    // 9 leaves mBallShiftRect as it was.
                    setBallAndArrowInitLocation(mCurrentLivenessAction.getOrientation());
                }
            }

        } else if (event == -10) {
            // Progress and the current action are cleared, so isHeadMove stays false and frames do
            // not move the ball until the next -14 event sets an action.
            mCurrentBallProcess = 0f;
            mCurrentLivenessAction = null;
            mCurrentActionIndex = Integer
                    .parseInt((String) bundle.get(indexKey));

            // Joins every action's name into one string, appending the orientation for head
            // actions and a one-character separator after each item, including the last. A head
            // action with orientation 3 followed by an action named X yields the head name, 3, the
            // separator, X and the separator.
            StringBuilder builder = new StringBuilder();
            for (LivenessAction livenessAction : livenessActions) {
                // getName() is called without a null check here, so each action in the list needs
                // a non-null name.
                boolean isHeadAction = livenessAction.getName().equals(LivenessAction.ACTION_HEAD);
                char[] separatorChars = {(char) (0x1146 ^ 0x1119)};
                String separator = new String(separatorChars).intern();
                if (isHeadAction) {
                    // head, different orientation has different actions
                    builder.append(livenessAction.name);
                    builder.append(livenessAction.getOrientation());
                    builder.append(separator);
                } else {
                    builder.append(livenessAction.name);
                    builder.append(separator);
                }
            }

            // Nothing is recorded without a presenter, but the state above has already been reset.
            if (mZFacePresenter != null) {
                Map<String, String> infos = new HashMap<>();
                // The count and the list are recorded only when the event carries index 0.
                if (mCurrentActionIndex == 0) {
                    // The count is the list size as a decimal string, for example 3 for three
                    // actions.
                    String actionCount = Integer.toString(livenessActions.size());
                    char[] countKeyChars = new char[14];
                    countKeyChars[1] = (char) (0x4653 ^ 0x463b);
                    countKeyChars[6] = (char) (countKeyChars[1] ^ 6);
                    countKeyChars[5] = (char) (countKeyChars[1] ^ 0xd);
                    countKeyChars[3] = (char) (countKeyChars[1] ^ 4);
                    countKeyChars[12] = (char) (countKeyChars[5] ^ 0xb);
                    countKeyChars[0] = (char) (countKeyChars[3] ^ 0xf);
                    countKeyChars[9] = (char) (countKeyChars[12] ^ 0x2d);
                    countKeyChars[11] = (char) (countKeyChars[6] ^ 0x1b);
                    countKeyChars[4] = (char) (countKeyChars[12] ^ 2);
                    countKeyChars[10] = (char) (countKeyChars[5] ^ 0xa);
                    countKeyChars[2] = (char) (countKeyChars[12] ^ 0xf);
                    countKeyChars[8] = (char) (countKeyChars[11] ^ 0x10);
                    countKeyChars[13] = (char) (countKeyChars[1] ^ 0x1c);
                    countKeyChars[7] = (char) (countKeyChars[2] ^ 6);
                    // The count goes under its own key, next to the joined list added below.
                    infos.put(new String(countKeyChars).intern(), actionCount);
                    String actionList = String.valueOf(builder);
                    char[] listKeyChars = new char[14];
                    listKeyChars[3] = (char) (0x3f60 ^ 0x3f0c);
                    listKeyChars[4] = (char) (listKeyChars[3] ^ 0);
                    listKeyChars[13] = (char) (listKeyChars[3] ^ 0x1f);
                    listKeyChars[11] = (char) (listKeyChars[3] ^ 9);
                    listKeyChars[2] = (char) (listKeyChars[11] ^ 4);
                    listKeyChars[6] = (char) (listKeyChars[11] ^ 0xb);
                    listKeyChars[5] = (char) (listKeyChars[11] ^ 0);
                    listKeyChars[7] = (char) (listKeyChars[6] ^ 9);
                    listKeyChars[9] = (char) (listKeyChars[5] ^ 0x2c);
                    listKeyChars[1] = (char) (listKeyChars[6] ^ 6);
                    listKeyChars[8] = (char) (listKeyChars[1] ^ 0xd);
                    listKeyChars[12] = (char) (listKeyChars[8] ^ 8);
                    listKeyChars[0] = (char) (listKeyChars[6] ^ 0xd);
                    listKeyChars[10] = (char) (listKeyChars[9] ^ 0x3d);
                    infos.put(new String(listKeyChars).intern(), actionList);
                    char[] summaryEventChars = new char[19];
                    summaryEventChars[15] = (char) (0x2c5f ^ 0x2c2b);
                    summaryEventChars[8] = (char) (summaryEventChars[15] ^ 0x30);
                    summaryEventChars[11] = (char) (summaryEventChars[8] ^ 0x21);
                    summaryEventChars[18] = (char) (summaryEventChars[15] ^ 0);
                    summaryEventChars[4] = (char) (summaryEventChars[15] ^ 0x1a);
                    summaryEventChars[10] = (char) (summaryEventChars[4] ^ 0x1a);
                    summaryEventChars[1] = (char) (summaryEventChars[11] ^ 0xc);
                    summaryEventChars[7] = (char) (summaryEventChars[10] ^ 7);
                    summaryEventChars[13] = (char) (summaryEventChars[15] ^ 0);
                    summaryEventChars[12] = (char) (summaryEventChars[18] ^ 0x17);
                    summaryEventChars[16] = (char) (summaryEventChars[1] ^ 8);
                    summaryEventChars[9] = (char) (summaryEventChars[1] ^ 0xc);
                    summaryEventChars[17] = (char) (summaryEventChars[10] ^ 6);
                    summaryEventChars[6] = (char) (summaryEventChars[18] ^ 7);
                    summaryEventChars[2] = (char) (summaryEventChars[4] ^ 0x18);
                    summaryEventChars[5] = (char) (summaryEventChars[1] ^ 0xc);
                    summaryEventChars[3] = (char) (summaryEventChars[13] ^ 0x11);
                    summaryEventChars[14] = (char) (summaryEventChars[16] ^ 0x32);
                    summaryEventChars[0] = (char) (summaryEventChars[8] ^ 0x28);
                    // The summary event is recorded before the per-action record that follows.
                    mZFacePresenter.record(new String(summaryEventChars).intern(), infos);
                }
                // The map is reused: clearing it drops the count and list entries before the
                // per-action record.
                infos.clear();
                infos.put(actionIndexKey, Integer.toString(mCurrentActionIndex));
                // Here the index is used as a list position, so it must lie between 0 and the size
                // minus 1, or get throws IndexOutOfBoundsException. The tag is the bare name,
                // without the orientation that -14 appends for head actions.
                infos.put(tagKey, livenessActions.get(mCurrentActionIndex).name);
                char[] actionEventChars = new char[14];
                actionEventChars[13] = (char) (0x17a8 ^ 0x17dc);
                actionEventChars[1] = (char) (actionEventChars[13] ^ 0x1c);
                actionEventChars[8] = (char) (actionEventChars[13] ^ 0x11);
                actionEventChars[7] = (char) (actionEventChars[13] ^ 0x13);
                actionEventChars[6] = (char) (actionEventChars[7] ^ 9);
                actionEventChars[9] = (char) (actionEventChars[6] ^ 0x3d);
                actionEventChars[0] = (char) (actionEventChars[7] ^ 4);
                actionEventChars[3] = (char) (actionEventChars[8] ^ 9);
                actionEventChars[12] = (char) (actionEventChars[0] ^ 0x11);
                actionEventChars[11] = (char) (actionEventChars[9] ^ 0x32);
                actionEventChars[2] = (char) (actionEventChars[12] ^ 0x13);
                actionEventChars[5] = (char) (actionEventChars[7] ^ 2);
                actionEventChars[10] = (char) (actionEventChars[5] ^ 0x11);
                actionEventChars[4] = (char) (actionEventChars[2] ^ 0xd);
                // Recorded for every -10 event while a presenter is present, whatever the index.
                mZFacePresenter.record(new String(actionEventChars).intern(), infos);
            }
        } else if (event == -11) {
            // Needs a current action; once a frame without a good face has cleared it, none of
            // these records are made.
            if (mZFacePresenter != null && mCurrentLivenessAction != null) {
                Map<String, String> infos = new HashMap<>();
                infos.clear();
                // The index and tag come from the current action, so for head actions the tag
                // carries the orientation set under -14.
                infos.put(actionIndexKey, Integer.toString(mCurrentLivenessAction.index));
                infos.put(tagKey, mCurrentLivenessAction.tag);
                char[] recordStateKeyChars = new char[12];
                recordStateKeyChars[8] = (char) (0x4d7d ^ 0x4d0e);
                recordStateKeyChars[9] = (char) (recordStateKeyChars[8] ^ 6);
                recordStateKeyChars[5] = (char) (recordStateKeyChars[8] ^ 0x1d);
                recordStateKeyChars[2] = (char) (recordStateKeyChars[9] ^ 1);
                recordStateKeyChars[7] = (char) (recordStateKeyChars[8] ^ 0x16);
                recordStateKeyChars[10] = (char) (recordStateKeyChars[7] ^ 9);
                recordStateKeyChars[6] = (char) (recordStateKeyChars[7] ^ 0x37);
                recordStateKeyChars[1] = (char) (recordStateKeyChars[2] ^ 0x1b);
                recordStateKeyChars[0] = (char) (recordStateKeyChars[5] ^ 3);
                recordStateKeyChars[11] = (char) (recordStateKeyChars[2] ^ 0);
                recordStateKeyChars[4] = (char) (recordStateKeyChars[1] ^ 0);
                recordStateKeyChars[3] = (char) (recordStateKeyChars[11] ^ 0x1d);
                String recordStateKey = new String(recordStateKeyChars).intern();
                // The state key is kept in a local so it can be removed after this record.
                infos.put(recordStateKey, stateValue);

                char[] recordEventChars = new char[9];
                recordEventChars[1] = (char) (0xffffa2de ^ 0xffffa2b1);
                recordEventChars[0] = (char) (recordEventChars[1] ^ 2);
                recordEventChars[6] = (char) (recordEventChars[1] ^ 0x2a);
                recordEventChars[8] = (char) (recordEventChars[6] ^ 0x21);
                recordEventChars[2] = (char) (recordEventChars[1] ^ 0x1b);
                recordEventChars[3] = (char) (recordEventChars[6] ^ 0x2c);
                recordEventChars[7] = (char) (recordEventChars[8] ^ 0xa);
                recordEventChars[5] = (char) (recordEventChars[0] ^ 3);
                recordEventChars[4] = (char) (recordEventChars[2] ^ 0x1b);
                mZFacePresenter.record(new String(recordEventChars).intern(), infos);

                // Removing the first state key means the second record carries the index, the tag
                // and only the second state entry.
                infos.remove(recordStateKey);

                char[] countStateKeyChars = new char[16];
                countStateKeyChars[15] = (char) (0x31e5 ^ 0x31c5);
                countStateKeyChars[13] = (char) (countStateKeyChars[15] ^ 0x4c);
                countStateKeyChars[3] = (char) (countStateKeyChars[15] ^ 0x4c);
                countStateKeyChars[14] = (char) (countStateKeyChars[15] ^ 0x54);
                countStateKeyChars[5] = (char) (countStateKeyChars[14] ^ 0x11);
                countStateKeyChars[0] = (char) (countStateKeyChars[5] ^ 6);
                countStateKeyChars[2] = (char) (countStateKeyChars[15] ^ 0x41);
                countStateKeyChars[9] = (char) (countStateKeyChars[2] ^ 0x33);
                countStateKeyChars[6] = (char) (countStateKeyChars[0] ^ 0xd);
                countStateKeyChars[10] = (char) (countStateKeyChars[14] ^ 0x11);
                countStateKeyChars[7] = (char) (countStateKeyChars[6] ^ 9);
                countStateKeyChars[4] = (char) (countStateKeyChars[13] ^ 0);
                countStateKeyChars[12] = (char) (countStateKeyChars[0] ^ 0x16);
                countStateKeyChars[8] = (char) (countStateKeyChars[2] ^ 4);
                countStateKeyChars[11] = (char) (countStateKeyChars[12] ^ 6);
                countStateKeyChars[1] = (char) (countStateKeyChars[13] ^ 4);
                // The second state key reuses the same state value.
                infos.put(new String(countStateKeyChars).intern(), stateValue);

                char[] countEventChars = new char[12];
                countEventChars[0] = (char) (0x4f88 ^ 0x4feb);
                countEventChars[7] = (char) (countEventChars[0] ^ 4);
                countEventChars[3] = (char) (countEventChars[7] ^ 0xb);
                countEventChars[11] = (char) (countEventChars[0] ^ 7);
                countEventChars[2] = (char) (countEventChars[0] ^ 2);
                countEventChars[5] = (char) (countEventChars[3] ^ 9);
                countEventChars[10] = (char) (countEventChars[5] ^ 0xb);
                countEventChars[1] = (char) (countEventChars[5] ^ 0xd);
                countEventChars[8] = (char) (countEventChars[11] ^ 1);
                countEventChars[6] = (char) (countEventChars[8] ^ 0xb);
                countEventChars[4] = (char) (countEventChars[8] ^ 9);
                countEventChars[9] = (char) (countEventChars[0] ^ 0x26);
                // Second record of the pair: same index and tag, different state key.
                mZFacePresenter.record(new String(countEventChars).intern(), infos);
                // Marks the last action by comparing its index with the size minus 1: with three
                // actions, only the action with index 2 triggers this extra record.
                if (mCurrentLivenessAction.index == livenessActions.size() - 1) {
                    // The final record carries a single state entry; the index and tag are
                    // cleared.
                    infos.clear();
                    char[] finalStateKeyChars = new char[21];
                    finalStateKeyChars[0] = (char) (0xffffbc21 ^ 0xffffbc4d);
                    finalStateKeyChars[18] = (char) (finalStateKeyChars[0] ^ 0);
                    finalStateKeyChars[14] = (char) (finalStateKeyChars[18] ^ 0x3e);
                    finalStateKeyChars[13] = (char) (finalStateKeyChars[18] ^ 2);
                    finalStateKeyChars[20] = (char) (finalStateKeyChars[18] ^ 0x4c);
                    finalStateKeyChars[16] = (char) (finalStateKeyChars[14] ^ 0x21);
                    finalStateKeyChars[12] = (char) (finalStateKeyChars[18] ^ 3);
                    finalStateKeyChars[11] = (char) (finalStateKeyChars[12] ^ 6);
                    finalStateKeyChars[15] = (char) (finalStateKeyChars[13] ^ 0xb);
                    finalStateKeyChars[9] = (char) (finalStateKeyChars[18] ^ 0xf);
                    finalStateKeyChars[5] = (char) (finalStateKeyChars[11] ^ 0xc);
                    finalStateKeyChars[4] = (char) (finalStateKeyChars[20] ^ 0x4e);
                    finalStateKeyChars[7] = (char) (finalStateKeyChars[13] ^ 0x1d);
                    finalStateKeyChars[3] = (char) (finalStateKeyChars[4] ^ 0xb);
                    finalStateKeyChars[8] = (char) (finalStateKeyChars[5] ^ 0x24);
                    finalStateKeyChars[10] = (char) (finalStateKeyChars[7] ^ 7);
                    finalStateKeyChars[1] = (char) (finalStateKeyChars[5] ^ 0xc);
                    finalStateKeyChars[2] = (char) (finalStateKeyChars[0] ^ 0x1a);
                    finalStateKeyChars[6] = (char) (finalStateKeyChars[4] ^ 0x1d);
                    finalStateKeyChars[19] = (char) (finalStateKeyChars[8] ^ 0x35);
                    finalStateKeyChars[17] = (char) (finalStateKeyChars[11] ^ 0x1c);
                    infos.put(new String(finalStateKeyChars).intern(), stateValue);
                    char[] finalEventChars = new char[17];
                    finalEventChars[16] = (char) (0x5adb ^ 0x5abf);
                    finalEventChars[15] = (char) (finalEventChars[16] ^ 0xa);
                    finalEventChars[8] = (char) (finalEventChars[16] ^ 0x20);
                    finalEventChars[5] = (char) (finalEventChars[16] ^ 1);
                    finalEventChars[0] = (char) (finalEventChars[5] ^ 9);
                    finalEventChars[13] = (char) (finalEventChars[5] ^ 0x11);
                    finalEventChars[2] = (char) (finalEventChars[5] ^ 0x13);
                    finalEventChars[1] = (char) (finalEventChars[16] ^ 0xd);
                    finalEventChars[14] = (char) (finalEventChars[8] ^ 1);
                    finalEventChars[3] = (char) (finalEventChars[15] ^ 0xb);
                    finalEventChars[4] = (char) (finalEventChars[15] ^ 0);
                    finalEventChars[10] = (char) (finalEventChars[0] ^ 0x18);
                    finalEventChars[11] = (char) (finalEventChars[5] ^ 0);
                    finalEventChars[7] = (char) (finalEventChars[15] ^ 0x1d);
                    finalEventChars[12] = (char) (finalEventChars[5] ^ 6);
                    finalEventChars[9] = (char) (finalEventChars[10] ^ 0x11);
                    finalEventChars[6] = (char) (finalEventChars[1] ^ 0x1a);
                    // Recorded only for the last action, after the two per-action records.
                    mZFacePresenter.record(new String(finalEventChars).intern(), infos);
                }
            }

            // not the last action
            if (isHeadMove() && mCurrentLivenessAction.index != livenessActions.size() - 1) {
                // Runs only for a head action that is not the last. Pausing the presenter first
                // makes onFrameStateUpdate ignore frames, so the ball does not move while the
                // success ball is shown.
                if (mZFacePresenter != null) {
                    mZFacePresenter.pause();
                }

                Tools.runMainLooper(new Runnable() {
                    @Override
                    public void run() {
                        // The Runnable reads mCurrentLivenessAction when it runs, not when it is
                        // posted, so if the action has been cleared in between, the success ball
                        // is not placed.
                        if (mCurrentLivenessAction != null) {
                            setSuccessBallLocation(mCurrentLivenessAction.getOrientation());
                        }

                        // The top tip shows the text of R2.string.zface_challenge_end while the
                        // success ball is visible.
                        mGroupActivity.mZfaceTopTips.setText(R2.string.zface_challenge_end());
                        // After 800 ms the tip is replaced with an empty string, the balls are
                        // reset and hidden, and the presenter resumes; until then the presenter
                        // stays paused.
                        mGroupActivity.safeHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mGroupActivity.mZfaceTopTips
                                        .setText(new String(new char[] {}).intern());

                                // initBall runs before dismissBallAndArrow, so the success ball is
                                // already INVISIBLE and the arrow back at rotation 0 before the
                                // next action is laid out.
                                initBall();
                                dismissBallAndArrow();

                                // Resuming lets onFrameStateUpdate handle frames again.
                                if (mZFacePresenter != null) {
                                    mZFacePresenter.resume();
                                }
                            }
                        }, 800);
                    }
                });
            }
        }
    }

    /**
     * Handles one frame's face state. It acts only when a presenter exists, the presenter is not
     * paused and the group activity's mIsShowFrame is false; otherwise the frame is ignored
     * entirely, including the progress bar.
     */
    @Override
    public void onFrameStateUpdate(final FrameStateData stateData) {
        if (mZFacePresenter != null) {
            if (!mZFacePresenter.isPaused()) {
                if (!mGroupActivity.mIsShowFrame) {
                    char[] prefixChars = new char[8];
                    prefixChars[6] = (char) (0x11e3 ^ 0x11de);
                    prefixChars[7] = (char) (prefixChars[6] ^ 0x1d);
                    prefixChars[3] = (char) (prefixChars[6] ^ 0x49);
                    prefixChars[2] = (char) (prefixChars[7] ^ 0x41);
                    prefixChars[1] = (char) (prefixChars[6] ^ 0x49);
                    prefixChars[0] = (char) (prefixChars[2] ^ 0x12);
                    prefixChars[5] = (char) (prefixChars[6] ^ 0x1d);
                    prefixChars[4] = (char) (prefixChars[0] ^ 0x16);
                    String result = new String(prefixChars).intern();
                    String state = String.valueOf(stateData.tgFaceState);
                    char[] attrLabelChars = new char[6];
                    attrLabelChars[1] = (char) (0xffff92e2 ^ 0xffff9296);
                    attrLabelChars[2] = (char) (attrLabelChars[1] ^ 0);
                    attrLabelChars[3] = (char) (attrLabelChars[2] ^ 6);
                    attrLabelChars[4] = (char) (attrLabelChars[1] ^ 0x54);
                    attrLabelChars[5] = (char) (attrLabelChars[4] ^ 0x1d);
                    attrLabelChars[0] = (char) (attrLabelChars[4] ^ 0x41);
                    String attrLabel = new String(attrLabelChars).intern();
                    String attr = String.valueOf(stateData.attr);
                    char[] rectLabelChars = new char[17];
                    rectLabelChars[3] = (char) (0x44cc ^ 0x44ad);
                    rectLabelChars[12] = (char) (rectLabelChars[3] ^ 4);
                    rectLabelChars[8] = (char) (rectLabelChars[12] ^ 0xc);
                    rectLabelChars[13] = (char) (rectLabelChars[8] ^ 0xa);
                    rectLabelChars[15] = (char) (rectLabelChars[13] ^ 0x59);
                    rectLabelChars[14] = (char) (rectLabelChars[13] ^ 0x17);
                    rectLabelChars[4] = (char) (rectLabelChars[8] ^ 5);
                    rectLabelChars[0] = (char) (rectLabelChars[13] ^ 0x43);
                    rectLabelChars[7] = (char) (rectLabelChars[4] ^ 4);
                    rectLabelChars[6] = (char) (rectLabelChars[12] ^ 0x36);
                    rectLabelChars[10] = (char) (rectLabelChars[12] ^ 0x11);
                    rectLabelChars[5] = (char) (rectLabelChars[8] ^ 5);
                    rectLabelChars[16] = (char) (rectLabelChars[14] ^ 0x54);
                    rectLabelChars[2] = (char) (rectLabelChars[13] ^ 0x21);
                    rectLabelChars[1] = (char) (rectLabelChars[8] ^ 4);
                    rectLabelChars[11] = (char) (rectLabelChars[2] ^ 0x10);
                    rectLabelChars[9] = (char) (rectLabelChars[7] ^ 0xe);

                    // The label and value strings built above are joined with the current
                    // mBallShiftRect, which prints as null before any head action has been laid
                    // out.
                    String state_shift = result + state + attrLabel + attr
                            + new String(rectLabelChars).intern() + mBallShiftRect;

                    // A frame counts as good only when a face is present and isGoodState() holds;
                    // anything else takes the reset branch below.
                    TGFaceState tgFaceState = stateData.tgFaceState;
                    if (tgFaceState.hasFace && tgFaceState.isGoodState()) {
                        // This progress comes from the same face state as ballProgress, but it
                        // drives the circular bar rather than the ball.
                        float circleProgress = stateData.tgFaceState.progress;

                        // The circular progress follows this value on every good frame, head
                        // action or not.
                        mGroupActivity.mAlgorithmScheduleProgressBar.showProgress(circleProgress);

                        // record once when the face is first found
                        if (!mIsCheckFaced) {
                            // Nothing in this class sets mIsCheckFaced back to false, so these two
                            // records happen at most once per instance.
                            mIsCheckFaced = true;
                            char[] firstFaceEventChars = new char[13];
                            firstFaceEventChars[5] = (char) (0x7778 ^ 0x770c);
                            firstFaceEventChars[0] = (char) (firstFaceEventChars[5] ^ 0x10);
                            firstFaceEventChars[11] = (char) (firstFaceEventChars[5] ^ 0x1a);
                            firstFaceEventChars[12] = (char) (firstFaceEventChars[0] ^ 0);
                            firstFaceEventChars[10] = (char) (firstFaceEventChars[11] ^ 0x2b);
                            firstFaceEventChars[2] = (char) (firstFaceEventChars[10] ^ 0x31);
                            firstFaceEventChars[8] = (char) (firstFaceEventChars[11] ^ 0);
                            firstFaceEventChars[7] = (char) (firstFaceEventChars[2] ^ 0x1b);
                            firstFaceEventChars[9] = (char) (firstFaceEventChars[11] ^ 0xa);
                            firstFaceEventChars[1] = (char) (firstFaceEventChars[5] ^ 0x11);
                            firstFaceEventChars[4] = (char) (firstFaceEventChars[10] ^ 0x26);
                            firstFaceEventChars[3] = (char) (firstFaceEventChars[0] ^ 1);
                            firstFaceEventChars[6] = (char) (firstFaceEventChars[11] ^ 0x2d);
                            // Two fixed event names are recorded without extra data, in this
                            // order.
                            mZFacePresenter.record(new String(firstFaceEventChars).intern());
                            char[] secondFaceEventChars = new char[9];
                            secondFaceEventChars[0] = (char) (0x3a47 ^ 0x3a37);
                            secondFaceEventChars[4] = (char) (secondFaceEventChars[0] ^ 0x23);
                            secondFaceEventChars[1] = (char) (secondFaceEventChars[0] ^ 0x1f);
                            secondFaceEventChars[6] = (char) (secondFaceEventChars[0] ^ 0x11);
                            secondFaceEventChars[2] = (char) (secondFaceEventChars[1] ^ 0x1c);
                            secondFaceEventChars[7] = (char) (secondFaceEventChars[2] ^ 1);
                            secondFaceEventChars[5] = (char) (secondFaceEventChars[0] ^ 4);
                            secondFaceEventChars[8] = (char) (secondFaceEventChars[1] ^ 0x1b);
                            secondFaceEventChars[3] = (char) (secondFaceEventChars[0] ^ 0x15);
                            mZFacePresenter.record(new String(secondFaceEventChars).intern());
                        }

                        // head action.
                        if (isHeadMove() && mBallShiftRect != null) {
                            // The ball moves only when a head action is current and its shift has
                            // been laid out.
                            float stateProgress = stateData.tgFaceState.ballProgress;

                            // diff has to be taken here, before mCurrentBallProcess is overwritten
                            // with this frame's value below.
                            float diff = stateProgress - mCurrentBallProcess;
                            // The arrow is hidden once the ball is at least halfway and shown
                            // again if progress drops back below 0.5, for example to 0.49 after
                            // 0.5.
                            if (stateProgress >= 0.5) {
                                mArrowImageView.setVisibility(View.GONE);
                            } else {
                                mArrowImageView.setVisibility(View.VISIBLE);
                            }

                            char[] progressLabelChars = new char[15];
                            progressLabelChars[10] = (char) (0xffffc7cf ^ 0xffffc7bc);
                            progressLabelChars[2] = (char) (progressLabelChars[10] ^ 0x1f);
                            progressLabelChars[5] = (char) (progressLabelChars[10] ^ 1);
                            progressLabelChars[3] = (char) (progressLabelChars[2] ^ 0);
                            progressLabelChars[4] = (char) (progressLabelChars[10] ^ 0x23);
                            progressLabelChars[8] = (char) (progressLabelChars[3] ^ 0x1e);
                            progressLabelChars[1] = (char) (progressLabelChars[4] ^ 0x31);
                            progressLabelChars[14] = (char) (progressLabelChars[10] ^ 0x53);
                            progressLabelChars[12] = (char) (progressLabelChars[8] ^ 0x52);
                            progressLabelChars[0] = (char) (progressLabelChars[4] ^ 0x32);
                            progressLabelChars[11] = (char) (progressLabelChars[12] ^ 0x53);
                            progressLabelChars[9] = (char) (progressLabelChars[2] ^ 9);
                            progressLabelChars[7] = (char) (progressLabelChars[4] ^ 0x37);
                            progressLabelChars[13] = (char) (progressLabelChars[11] ^ 0x4e);
                            progressLabelChars[6] = (char) (progressLabelChars[10] ^ 0x1c);
                            String progressLabel = new String(progressLabelChars).intern();
                            float logBallProgress = stateData.tgFaceState.ballProgress;
                            char[] currentLabelChars = new char[20];
                            currentLabelChars[11] = (char) (0x1b52 ^ 0x1b3d);
                            currentLabelChars[17] = (char) (currentLabelChars[11] ^ 0x4f);
                            currentLabelChars[7] = (char) (currentLabelChars[11] ^ 0x1a);
                            currentLabelChars[6] = (char) (currentLabelChars[17] ^ 0x4f);
                            currentLabelChars[4] = (char) (currentLabelChars[11] ^ 0x19);
                            currentLabelChars[18] = (char) (currentLabelChars[6] ^ 0x52);
                            currentLabelChars[16] = (char) (currentLabelChars[11] ^ 0x1c);
                            currentLabelChars[2] = (char) (currentLabelChars[6] ^ 0x1d);
                            currentLabelChars[3] = (char) (currentLabelChars[4] ^ 0x13);
                            currentLabelChars[19] = (char) (currentLabelChars[11] ^ 0x4f);
                            currentLabelChars[0] = (char) (currentLabelChars[2] ^ 0x52);
                            currentLabelChars[5] = (char) (currentLabelChars[11] ^ 6);
                            currentLabelChars[1] = (char) (currentLabelChars[0] ^ 0x50);
                            currentLabelChars[12] = (char) (currentLabelChars[19] ^ 0x47);
                            currentLabelChars[8] = (char) (currentLabelChars[19] ^ 0x53);
                            currentLabelChars[15] = (char) (currentLabelChars[16] ^ 0);
                            currentLabelChars[13] = (char) (currentLabelChars[6] ^ 0x1d);
                            currentLabelChars[10] = (char) (currentLabelChars[18] ^ 0x4f);
                            currentLabelChars[14] = (char) (currentLabelChars[17] ^ 0x45);
                            currentLabelChars[9] = (char) (currentLabelChars[14] ^ 0x35);
                            String currentLabel = new String(currentLabelChars).intern();
                            char[] diffLabelChars = new char[8];
                            diffLabelChars[7] = (char) (0xffff8a1b ^ 0xffff8a3b);
                            diffLabelChars[6] = (char) (diffLabelChars[7] ^ 0x1d);
                            diffLabelChars[2] = (char) (diffLabelChars[6] ^ 0x52);
                            diffLabelChars[4] = (char) (diffLabelChars[2] ^ 0xa);
                            diffLabelChars[5] = (char) (diffLabelChars[6] ^ 0x1d);
                            diffLabelChars[1] = (char) (diffLabelChars[2] ^ 2);
                            diffLabelChars[0] = (char) (diffLabelChars[4] ^ 0x45);
                            diffLabelChars[3] = (char) (diffLabelChars[2] ^ 0x19);
                            String distanceLog = progressLabel + logBallProgress + currentLabel
                                    + mCurrentBallProcess + new String(diffLabelChars).intern() + diff;

                            // Stored so that the next frame's diff is measured from this one.
                            mCurrentBallProcess = stateData.tgFaceState.ballProgress;

                            // The start ball's margin grows linearly with ballProgress along the
                            // one nonzero side of mBallShiftRect. With mCircleWidth 400 and
                            // mBallEndWidth 60, an up action has bottom 340, so progress 0.5 gives
                            // (int) 170, which setMargins halves to a bottom margin of 85.
                            // Progress 1.0 gives 170, against the end ball's margin of 200.
                            setMargins(mBallStartImageView,
                                    (int) (mBallShiftRect.left * mCurrentBallProcess),
                                    (int) (mBallShiftRect.top * mCurrentBallProcess),
                                    (int) (mBallShiftRect.right * mCurrentBallProcess),
                                    (int) (mBallShiftRect.bottom * mCurrentBallProcess));
                        }
                    } else {
                        // No good face: the head-specific state is cleared, so even a later good
                        // frame leaves the balls hidden and still until a -14 event sets an action
                        // again.
                        mCurrentBallProcess = 0f;
                        mCurrentLivenessAction = null;
                        // initBall runs before dismissBallAndArrow, so the hidden views are also
                        // back at zero margins and rotation 0.
                        initBall();
                        dismissBallAndArrow();
                        // The progress bar is reset to 0 through a three-argument overload, unlike
                        // the one-argument call used for good frames.
                        mGroupActivity.mAlgorithmScheduleProgressBar.showProgress(0f, 50, true);
                    }
                }
            }
        }
    }
}
