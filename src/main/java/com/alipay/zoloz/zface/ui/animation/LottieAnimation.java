/*
 * Base for animations that play a Lottie composition in a view shared with the other animations.
 * The composition is read from a file under the configured base path when that file opens, and
 * otherwise from an app asset; both are named by jsonName followed by a fixed suffix. Subclasses
 * get the load task from getLottieTask and attach their own result listeners.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.alipay.zoloz.config.ConfigCenter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class LottieAnimation extends AbsAnimation {

    protected LottieAnimationView mAnimationView;
    protected String jsonName;
    protected Context mContext;
    private String name;

    public LottieAnimation(LottieAnimationView animationView, String name, String jsonName) {
        mAnimationView = animationView;
        // The context is taken from the view, so it shares the view's lifetime.
        mContext = animationView.getContext();
        this.name = name;
        this.jsonName = jsonName;
    }

    /**
     * Returns null when the file cannot be opened, such as when it is missing, because
     * FileNotFoundException is an IOException; getLottieTask then uses the asset.
     */
    public InputStream getJsonInputStream(Context context) {
        try {
            String dir = ConfigCenter.getInstance().getBaseTargetPath();
            char[] chars = new char[1];
            // A single separator char is built at runtime and placed between the base directory
            // and the file name.
            chars[0] = (char) (0x4e8f ^ 0x4ea0);
            // String.format("%s", ...) gives the same text as getRawResId, so the file is named
            // exactly like the asset.
            String jsonTargetPath = dir + new String(chars).intern() + String.format("%s", getRawResId());
            File file = new File(jsonTargetPath);
            return new FileInputStream(file);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Each call opens the file anew when it exists, so each started load owns its own stream.
     */
    protected LottieTask<LottieComposition> getLottieTask() {
        // 优先使用外部目录中的动画文件
        final InputStream jsonInputStream = getJsonInputStream(mAnimationView.getContext());
        if (jsonInputStream != null) {
            // A composition already cached under this key is answered without reading the stream,
            // so the stream is closed once the task has its result.
            return LottieCompositionFactory.fromJsonInputStream(jsonInputStream, String.format("%s", getRawResId()) )
                    .addListener(new LottieListener<LottieComposition>() {
                        @Override
                        public void onResult(LottieComposition result) {
                            try {
                                // Errors on close are ignored, since the result has already been
                                // delivered.
                                jsonInputStream.close();
                            } catch (IOException e) {
                            }
                        }
                    });
        } else {
            // The fallback loads the asset with the same name from the app's assets.
            return LottieCompositionFactory.fromAsset(mAnimationView.getContext(), getRawResId());
        }
    }

    /**
     * Returns jsonName followed by a fixed suffix built at runtime; a null jsonName gives the text
     * "null" as the prefix, by string concatenation.
     */
    public String getRawResId() {
        char[] chars = new char[5];
        chars[0] = (char) (0xffffe857 ^ 0xffffe879);
        chars[2] = (char) (chars[0] ^ 0x5d);
        chars[4] = (char) (chars[0] ^ 0x40);
        chars[1] = (char) (chars[4] ^ 0x4);
        chars[3] = (char) (chars[2] ^ 0x1c);
        return jsonName + new String(chars).intern();
    }

    @Override
    public void showEnd() {
        // Makes sure the shared view is visible when a chain ends on this animation.
        super.showEnd();
        mAnimationView.setVisibility(View.VISIBLE);
    }

}
