/*
 * Stand-in for the beehive Lottie player view (outside code): a frame holding the served Lottie
 * library's LottieAnimationView, to which playing a frame range, the repeat count and animator
 * listeners are handed on. lottieSource names the animation it plays. Float positions are progress
 * (0 to 1). applyParams loads an animation through the first commit's AssetsLoader: its JSON is
 * set on the view, its image assets are handed to the view by id, the data-status listener hears
 * ready / load-ready / failed (on the main thread), and a failure shows the placeholder (a plain view). Variable values
 * given later are only kept. Detaching pauses a running animation and attaching resumes it.
 */
package com.mpaas.mobile.beehive.lottie.player;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.Map;

public class LottiePlayer extends FrameLayout {

    public String lottieSource;

    protected LottieAnimationView mLottieAnimationView;

    protected View mPlaceholder;

    private ILottieDataStatus lottieDataStatus;

    private final Map<String, String> variableValues = new HashMap<>();

    private boolean pausedOnDetach;

    private final Handler mMain = new Handler(Looper.getMainLooper());

    public LottiePlayer(Context context, String lottieSource) {
        super(context);
        this.lottieSource = lottieSource;
        mLottieAnimationView = new LottieAnimationView(context);
        addView(mLottieAnimationView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPlaceholder = new View(context);
        mPlaceholder.setVisibility(View.GONE);
        addView(mPlaceholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void applyParams(LottieParams params) {
        final AssetsLoader loader = new AssetsLoader(getContext(), lottieSource);
        loader.setOnDataStatusChangedListener(new AssetsLoader.OnDataStatusChangedListener() {
            @Override
            public void onJsonReady() {
                final String json = loader.getParams().getLottieJson();
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        mLottieAnimationView.setAnimationFromJson(json, null);
                        if (lottieDataStatus != null) {
                            lottieDataStatus.onDataReady();
                        }
                    }
                });
            }

            @Override
            public void onBitmapsLoaded() {
                loader.waitLatchThenDo(new Runnable() {
                    @Override
                    public void run() {
                        mLottieAnimationView.setImageAssetDelegate(asset -> {
                            LottieParams.Asset image = loader.getParams().getAssets().get(asset.getId());
                            byte[] data = image == null ? null : image.getData();
                            return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                        });
                    }
                });
            }

            @Override
            public void onJsonLoadFailed(String error) {
                failed(error);
            }

            @Override
            public void onPlaceholderLoaded() {
            }

            @Override
            public void onBitmapsLoadFailed(String error) {
                failed(error);
            }

            @Override
            public void onJsonLoadReady() {
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lottieDataStatus != null) {
                            lottieDataStatus.onDataLoadReady();
                        }
                    }
                });
            }
        });
        loader.applyParams(params);
    }

    private void failed(final String error) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                downgradeToPlaceholder();
                if (lottieDataStatus != null) {
                    lottieDataStatus.onDataFailed(error);
                }
            }
        });
    }

    public void attach() {
        if (pausedOnDetach) {
            pausedOnDetach = false;
            mLottieAnimationView.resumeAnimation();
        }
    }

    public void detach() {
        if (mLottieAnimationView.isAnimating()) {
            pausedOnDetach = true;
            mLottieAnimationView.pauseAnimation();
        }
    }

    public void destroy() {
        mLottieAnimationView.cancelAnimation();
        mLottieAnimationView.removeAllAnimatorListeners();
    }

    public Long getDuration() {
        return mLottieAnimationView.getDuration();
    }

    public float getProgress() {
        return mLottieAnimationView.getProgress();
    }

    public void setLottieDataStatus(ILottieDataStatus lottieDataStatus) {
        this.lottieDataStatus = lottieDataStatus;
    }

    public void fillVariableValue(Map<String, String> replacedParamsMap) {
        if (replacedParamsMap != null) {
            variableValues.putAll(replacedParamsMap);
        }
    }

    public void downgradeToPlaceholder() {
        mLottieAnimationView.cancelAnimation();
        mLottieAnimationView.setVisibility(View.GONE);
        mPlaceholder.setVisibility(View.VISIBLE);
    }

    public void play() {
        mLottieAnimationView.playAnimation();
    }

    /** Plays the progress range from start to end. */
    public void play(float start, float end) {
        mLottieAnimationView.setMinAndMaxProgress(start, end);
        mLottieAnimationView.playAnimation();
    }

    public void goToAndPlay(float progress) {
        mLottieAnimationView.setProgress(progress);
        mLottieAnimationView.resumeAnimation();
    }

    public void goToAndStop(float progress) {
        mLottieAnimationView.pauseAnimation();
        mLottieAnimationView.setProgress(progress);
    }

    public void pause() {
        mLottieAnimationView.pauseAnimation();
    }

    public void stop() {
        mLottieAnimationView.cancelAnimation();
    }

    public void setSpeed(float speed) {
        mLottieAnimationView.setSpeed(speed);
    }

    /** Plays the frames from start to end once (or as often as the repeat count says). */
    public void play(int start, int end) {
        mLottieAnimationView.setMinAndMaxFrame(start, end);
        mLottieAnimationView.setFrame(start);
        mLottieAnimationView.playAnimation();
    }

    public void setRepeatCount(int count) {
        mLottieAnimationView.setRepeatCount(count);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        mLottieAnimationView.addAnimatorListener(listener);
    }
}
