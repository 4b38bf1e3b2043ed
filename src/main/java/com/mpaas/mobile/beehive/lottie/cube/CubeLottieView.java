/*
 * Wraps the Lottie player so a component host can create it and drive it. The object acts as the
 * view it returns and also receives the player's data-status callbacks. Playback calls go straight
 * to the player. The two range-play calls map onto its frame and progress overloads, and a
 * downgrade swaps the animation for the placeholder.
 */
package com.mpaas.mobile.beehive.lottie.cube;

import android.content.Context;
import android.view.View;

import com.mpaas.mobile.beehive.lottie.player.ILottieDataStatus;
import com.mpaas.mobile.beehive.lottie.player.ILottieView;
import com.mpaas.mobile.beehive.lottie.player.LottieParams;
import com.mpaas.mobile.beehive.lottie.player.LottiePlayer;

import java.util.Map;

import strings.NativeBridge;

public class CubeLottieView extends LottiePlayer implements ILottieDataStatus, ILottieView {
    LottieParams params = new LottieParams();
    private Map<String, Object> data = null;

    public CubeLottieView(Context context) {
        super(context, NativeBridge.a(22893));
        // The view registers itself so that the player's load callbacks reach the onData methods
        // below.
        this.setLottieDataStatus(this);
    }

    public void reset() {

    }

    public float[] sizeOfView(Object element, Map<String, String> attrs, Map<String, Object> componentData, int w, int h) {
        return new float[0];
    }

    public void updateComponentData(Map<String, Object> componentData) {
        this.handleComponentData(componentData);
    }

    private void handleComponentData(Map<String, Object> componentData) {

    }

    /**
     * Returning false means the host gets no recycled instance from this view.
     */
    public boolean canReuse() {
        return false;
    }

    /**
     * The same instance is returned for any non-null data, so the recycled view and the w and h
     * sizes play no part in the result.
     */
    public View createView(Map<String, Object> componentData, View recycledView, int w, int h) {
        if (componentData == null) return null;

        return this;
    }

    @Override
    public void downgradeToPlaceholder() {
        // The running animation is cancelled before it is hidden, so it does not keep ticking
        // while the placeholder is shown.
        this.mLottieAnimationView.cancelAnimation();
        this.mLottieAnimationView.setVisibility(View.GONE);
        this.mPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void fillVariableValue(Map<String, String> replacedParamsMap) {
        super.fillVariableValue(replacedParamsMap);
    }

    @Override
    public void onDataLoadReady() {

    }

    @Override
    public void onDataReady() {

    }

    @Override
    public void onDataFailed(String msg) {

    }

    @Override
    public void goToAndPlay(float v) {
        super.goToAndPlay(v);
    }

    @Override
    public void goToAndStop(float v) {
        super.goToAndStop(v);
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void play() {
        super.play();
    }

    @Override
    public void playFromMinToMaxFrame(int n0, int n1) {
        // The call is routed to the player's int play overload, which is treated as a frame range.
        this.play(n0, n1);
    }

    @Override
    public void playFromMinToMaxProgress(float n0, float n1) {
        // The float overload is used here, so these bounds are handled as progress values, not
        // frame numbers.
        this.play(n0, n1);
    }

    @Override
    public void setSpeed(float v) {
        super.setSpeed(v);
    }

    @Override
    public void stop() {
        super.stop();
    }

    public boolean onActivityBack() {
        return false;
    }

    public void onActivityCreate() {

    }

    public void onActivityDestroy() {

    }

    public void onActivityPause() {

    }

    public void onActivityResume() {

    }

    public void onActivityStart() {

    }

    public void onActivityStop() {

    }
}
