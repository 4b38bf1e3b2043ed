/*
 * Loads a JSON array of animation definitions from an asset named by the subclass, builds an
 * AbsAnimation for each entry, and plays them as a chain driven by the current AnimationStatus.
 * initialization must run first: it inflates the shared Lottie view, registers a proxy listener
 * and fills two maps, one holding every animation by name and one holding the first animation of
 * each index. start, update and stop change the status and the stopped flag. Each animation
 * reports its end back here, and the manager then either replays the first animation of the SCAN
 * status or follows the current animation's next-map for the current status. The change listener
 * is told when the first animation of a status begins and when a chain runs out.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alipay.biometrics.common.proguard.INotProguard;
import com.alipay.mobile.security.bio.utils.FileUtil;
import com.alipay.mobile.security.bio.utils.StringUtil;
import com.alipay.zoloz.config.ConfigCenter;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.zface.ui.IAnimationManager;
import com.alipay.zoloz.zface.ui.utils.AnimationStatus;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AnimationManager implements IAnimationManager,
        AbsAnimation.OnAnimationCallback, INotProguard {

    /**
     * 动画状态变化监听器
     */
    private OnAnimationChangeListener mAnimationStatusChange;

    /**
     * 当前播放动画
     */
    private AbsAnimation mCurrentAnimation;

    /**
     * 每个索引对应的第一个动画（key--动画索引；value--动画引用）
     */
    private Map<String, AbsAnimation> mFirstAnimations = new HashMap<>();

    /**
     * 所有动画（key--动画名称；value--动画引用）
     */
    private Map<String, AbsAnimation> mAllAnimations = new HashMap<>();

    /**
     * 当前状态
     */
    private AnimationStatus mCurrentStatus = AnimationStatus.SCAN;

    /**
     * 是否停止
     */
    private boolean isStoped = false;

    /**
     * Bound to the looper of the thread that builds the manager; every animation gets it, and
     * CircleAnimation posts its loading work onto it.
     */
    private Handler mHandler = new Handler();

    /**
     * 动画状态监听器
     */
    private ProxyAnimatorListener mProxyAnimatorListener;

    /**
     * 布局加载器
     */
    private LayoutInflater mInflater;

    /**
     * 动画配置文件名称
     */
    protected abstract String getGarfieldConfigName();

    public AnimationStatus getCurrentStatus() {
        return mCurrentStatus;
    }

    /**
     * Inflates a new timeout view on each call and does not attach it. It reads the JSON from a
     * fixed file name under the configured base path, uses the bundled asset when that file gives
     * nothing, and starts playback before returning the view.
     */
    @Override
    public View getTimeoutView() {
        LottieAnimationView timeoutLottieView = (LottieAnimationView) mInflater
                .inflate(ZR.layout.kakao_garfield_timeout_view, null);
        Context context = timeoutLottieView.getContext();
        String targetPath = ConfigCenter.getInstance().getBaseTargetPath();
        // The file name is assembled char by char at runtime and appended directly to the base
        // path.
        char[] pathChars = new char[20];
        pathChars[16] = (char) (0xffff9d85 ^ 0xffff9def);
        pathChars[9] = (char) (pathChars[16] ^ 0x35);
        pathChars[10] = (char) (pathChars[9] ^ 0x3e);
        pathChars[7] = (char) (pathChars[10] ^ 0xd);
        pathChars[6] = (char) (pathChars[10] ^ 0x4);
        pathChars[1] = (char) (pathChars[9] ^ 0x38);
        pathChars[5] = (char) (pathChars[9] ^ 0x36);
        pathChars[11] = (char) (pathChars[5] ^ 0x5);
        pathChars[19] = (char) (pathChars[6] ^ 0xb);
        pathChars[13] = (char) (pathChars[1] ^ 0x15);
        pathChars[3] = (char) (pathChars[13] ^ 0x0);
        pathChars[2] = (char) (pathChars[1] ^ 0x6);
        pathChars[12] = (char) (pathChars[13] ^ 0x17);
        pathChars[17] = (char) (pathChars[2] ^ 0x12);
        pathChars[18] = (char) (pathChars[5] ^ 0x6);
        pathChars[14] = (char) (pathChars[13] ^ 0x6);
        pathChars[15] = (char) (pathChars[10] ^ 0x4f);
        pathChars[4] = (char) (pathChars[12] ^ 0x3);
        pathChars[8] = (char) (pathChars[2] ^ 0x5);
        pathChars[0] = (char) (pathChars[4] ^ 0x49);
        targetPath += new String(pathChars).intern();
        String json = FileUtil.getJsonFromFile(context, targetPath);
        // A null or empty read, such as when the file is missing, switches to the bundled asset.
        if (!StringUtil.isNullorEmpty(json)) {
            timeoutLottieView.setAnimationFromJson(json, null);
        } else {
            {
                // 未找到外部文件时使用内置动画
                char[] assetChars = xorCharsL(766544834 - 601263320 + 95);
                // The asset name comes from a helper that builds it from the seed passed in.
                timeoutLottieView.setAnimation(new String(assetChars).intern());
            }
        }
        timeoutLottieView.playAnimation();
        return timeoutLottieView;
    }

    @Override
    public void initialization(RelativeLayout layout, Context context) {
        // Built at runtime. Entries whose type equals this string are created directly as Lottie
        // animations; any other type is loaded by reflection.
        char[] defaultTypeChars = xorCharsC(-80 - 520879579 ^ 0xe2d82294);
        String defaultType = new String(defaultTypeChars).intern();
        mInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated view becomes a child of layout and findViewById on
        // layout can reach it.
        mInflater.inflate(ZR.layout.kakao_garfield_animation_view, layout, true);
        // 获取View对象
        LottieAnimationView lottieAnimationView = (LottieAnimationView) layout
                .findViewById(ZR.id.animation_view);
        // 动画回调
        mProxyAnimatorListener = new ProxyAnimatorListener();
        // One listener stays on the view for its whole life; it is retargeted on each start
        // instead of adding a listener per animation.
        lottieAnimationView.addAnimatorListener(mProxyAnimatorListener);
        // 加载配置信息
        try {
            // The whole parse is inside one try block, so an exception part way through keeps the
            // entries already added and skips the rest.
            String json = FileUtil.assetsToString(context, getGarfieldConfigName());
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONArray jsonArray = new JSONArray(json);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each JSON key string is built by one of the helpers below from the seed passed
                // in.
                char[] nameKey = xorCharsI(762525388 + 1208629806 + 125);
                String name = jsonObject.optString(new String(nameKey).intern());
                {
                    char[] typeKey = xorCharsH(1401538876 - 669966936 + 66);
                    // A missing type falls back to the default type, so such an entry is built as
                    // a Lottie animation.
                    String type = jsonObject.optString(new String(typeKey).intern(), defaultType);
                    {
                        char[] jsonNameKey = xorCharsJ(-61 - 1412764931 ^ 0xd485023c);
                        String jsonName = jsonObject.optString(new String(jsonNameKey).intern());
                        {
                            char[] indexKey = xorCharsA((0x2107e922 ^ 0x2f8484d6) - 46);
                            // Entries that share an index form one group; the first of them is
                            // where the status of the same name starts.
                            String index = jsonObject.optString(new String(indexKey).intern());
                            {
                                char[] circleKey = xorCharsB(535784383 - -954969663 - 114);
                                // optBoolean gives false when the key is absent, so an entry is
                                // non-looping and non-interruptible unless it says otherwise.
                                boolean isCircle = jsonObject.optBoolean(new String(circleKey).intern());
                                {
                                    char[] interruptKey = xorCharsF(74 - 2111332260 ^ 0xd799437e);
                                    boolean isInterrupted = jsonObject
                                            .optBoolean(new String(interruptKey).intern());
                                    // 创建动画实例
                                    AbsAnimation absAnimation = null;
                                    // Default-type entries use the shared Lottie view, either as a
                                    // looping CircleAnimation or otherwise as a SingleAnimation.
                                    if (type.equals(defaultType)) {
                                        if (isCircle) {
                                            absAnimation = new CircleAnimation(lottieAnimationView,
                                                    name, jsonName);
                                        } else {
                                            absAnimation = new SingleAnimation(lottieAnimationView,
                                                    name, jsonName);
                                        }
                                    } else {
                                        // The named class must be an AbsAnimation with a public
                                        // (Context, ViewGroup) constructor. Any failure leaves
                                        // absAnimation null, and the entry is skipped.
                                        try {
                                            {
                                                // 通过反射创建自定义动画
                                                char[] classKey = xorCharsE(1092619835 - 861812842
                                                        - 66);
                                                Class<?> c = Class.forName(jsonObject.optString(
                                                        new String(classKey).intern()));
                                                try {
                                                    Constructor<?> constructor = c
                                                            .getConstructor(
                                                                    new Class<?>[] { Context.class,
                                                                            ViewGroup.class });
                                                    absAnimation = (AbsAnimation) constructor
                                                            .newInstance(context, layout);
                                                } catch (Exception e) {
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                    // Only built animations get the handler, interrupt flag,
                                    // index, next-map and callback, and only they are added to the
                                    // maps.
                                    if (absAnimation != null) {
                                        absAnimation.setHandler(mHandler);
                                        absAnimation.setInterrupt(isInterrupted);
                                        absAnimation.setIndex(index);
                                        {
                                            // Each element of this optional array maps a stage
                                            // name to the name of the animation that follows.
                                            char[] nextKey = xorCharsM((0x55d9a99a ^ 0x472fee79) - 80);
                                            JSONArray jsonNextArray = jsonObject
                                                    .optJSONArray(new String(nextKey).intern());
                                            if (jsonNextArray != null) {
                                                for (int j = 0; j < jsonNextArray.length(); j++) {
                                                    JSONObject obj = jsonNextArray
                                                            .getJSONObject(j);
                                                    char[] stageKey = xorCharsG(
                                                            -39 - 2078848315 ^ 0xd89c2f1a);
                                                    // getString throws when a key is missing, and the
                                                    // outer catch then ends the whole load.
                                                    String nextAnimation = obj
                                                            .getString(new String(stageKey).intern());
                                                    {
                                                        char[] animationKey = xorCharsD(1178990049
                                                                - 811379528 + 108);
                                                        String nextIndex = obj.getString(
                                                                new String(animationKey).intern());
                                                        absAnimation.addNext(nextAnimation,
                                                                nextIndex);
                                                    }
                                                }
                                            }
                                        }
                                        // The manager receives every end notice, which it then
                                        // turns into the next step of the chain.
                                        absAnimation.setOnAnimationCallback(this);
                                        mAllAnimations.put(name, absAnimation);
                                        // Keeps the first animation seen for each index. For
                                        // example, if entries A and B both have index "scan", A
                                        // stays the group's entry point.
                                        if (mFirstAnimations.get(index) == null) {
                                            mFirstAnimations.put(index, absAnimation);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 当前动画结束，开始下一组动画；已停止时不处理
     */
    @Override
    public void onAnimationEnd() {
        // stop() sets this flag before forcing the current animation to stop, so the end that the
        // stop causes does not start another animation.
        if (isStoped) {
            return;
        }
        realDealAnimationEnd();
    }

    @Override
    public void setOnAnimationChangeListener(OnAnimationChangeListener changeListener) {
        mAnimationStatusChange = changeListener;
    }

    /**
     * Resets the status to SCAN. If an animation is running, it forces it to stop and relies on
     * the resulting end callback to reach startScan through realDealAnimationEnd; otherwise it
     * clears the stopped flag and starts the scan at once.
     */
    @Override
    public void start() {
        mCurrentStatus = AnimationStatus.SCAN;
        if (mCurrentAnimation != null && !isStoped) {
            mCurrentAnimation.focusStop();
        } else {
            isStoped = false;
            startScan();
        }
    }

    @Override
    public void stop() {
        // The flag must be set before focusStop so that the end callback it causes is ignored.
        isStoped = true;
        if (mCurrentAnimation != null) {
            mCurrentAnimation.focusStop();
        }
    }

    /**
     * Switches the chain to a new status. If the manager was stopped, no end callback will come,
     * so it advances at once. Otherwise it asks the current animation to stop while keeping its
     * interrupt setting, so a non-interruptible loop finishes its cycle and its end callback picks
     * the next animation for the new status.
     */
    @Override
    public void update(AnimationStatus status) {
        mCurrentStatus = status;
        // 记录上次的停止状态
        boolean preStoped = isStoped;
        // 重置停止状态
        isStoped = false;
        if (preStoped) {
            realDealAnimationEnd();
        } else {
            // 停止当前动画
            if (mCurrentAnimation != null) {
                mCurrentAnimation.stop();
            }
        }
    }

    /**
     * 开始播放对应的动画
     */
    protected void start(AbsAnimation animation) {
        if (animation != null && !isStoped) {
            mCurrentAnimation = animation;
            AnimationStatus status = mCurrentStatus;
            // 当前动画为该状态的第一个动画时，通知状态变化
            if (mCurrentAnimation == mFirstAnimations.get(status.toString().toLowerCase())
                    && mAnimationStatusChange != null) {
                mAnimationStatusChange.onStatusChange(status);
            }
            mProxyAnimatorListener.setAnimation(mCurrentAnimation);
            mCurrentAnimation.start();
        }
    }

    /**
     * 下一组动画
     */
    private void realDealAnimationEnd() {
        AnimationStatus status = mCurrentStatus;
        if (AnimationStatus.SCAN == status) {
            // 从某一个动画切换到扫描动画
            startScan();
        } else {
            AbsAnimation current = mCurrentAnimation;
            // With no current animation nothing is started, and the listener is not told.
            if (current != null) {
                // 查找当前状态对应的下一个动画
                String nextAnimation = current
                        .getNextAnimation(status.toString().toLowerCase());
                // A null name or a name missing from the config gives null here.
                AbsAnimation animation = mAllAnimations.get(nextAnimation);
                mCurrentAnimation = animation;
                if (mCurrentAnimation == null) {
                    // 当前无下一组动画可以开启，则直接显示为结束样式,并触发动画结束事件
                    current.showEnd();
                    // The finished animation is left showing its end state, and the listener hears
                    // that the chain is over.
                    mAnimationStatusChange.onAnimationEnd();
                } else {
                    start(animation);
                }
            }
        }
    }

    /**
     * 开始播放当前状态的第一个动画
     */
    private void startScan() {
        // Uses the first animation of whatever status is current, not only SCAN; a status with no
        // matching index starts nothing.
        start(mFirstAnimations.get(mCurrentStatus.toString().toLowerCase()));
    }

    /**
     * This helper and the ones below each build a short fixed string at runtime from the seed
     * argument; the arithmetic at each call site produces that seed, so the seed expressions and
     * the XOR steps must be kept together.
     */
    private char[] xorCharsA(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (0x6da2 ^ seed);
        chars[0] = (char) (chars[2] ^ 0xd);
        chars[3] = (char) (chars[0] ^ 0xc);
        chars[1] = (char) (chars[0] ^ 0x7);
        chars[4] = (char) (chars[0] ^ 0x11);
        return chars;
    }

    private char[] xorCharsB(int seed) {
        char[] chars = new char[6];
        chars[2] = (char) (0x19fc ^ seed);
        chars[3] = (char) (chars[2] ^ 0x15);
        chars[0] = (char) (chars[2] ^ 0x2);
        chars[5] = (char) (chars[3] ^ 0x11);
        chars[4] = (char) (chars[5] ^ 0x15);
        chars[1] = (char) (chars[5] ^ 0x11);
        return chars;
    }

    private char[] xorCharsC(int seed) {
        char[] chars = new char[6];
        chars[3] = (char) (0x2335 ^ seed);
        chars[1] = (char) (chars[3] ^ 0x1b);
        chars[4] = (char) (chars[1] ^ 0x6);
        chars[0] = (char) (chars[3] ^ 0x18);
        chars[5] = (char) (chars[1] ^ 0xa);
        chars[2] = (char) (chars[4] ^ 0x1d);
        return chars;
    }

    private char[] xorCharsD(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0x4b68 ^ seed);
        chars[0] = (char) (chars[2] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 0x4);
        return chars;
    }

    private char[] xorCharsE(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (0xffffd5ee ^ seed);
        chars[1] = (char) (chars[2] ^ 0xd);
        chars[0] = (char) (chars[2] ^ 0x2);
        chars[3] = (char) (chars[2] ^ 0x12);
        chars[4] = (char) (chars[0] ^ 0x10);
        return chars;
    }

    private char[] xorCharsF(int seed) {
        char[] chars = new char[9];
        chars[2] = (char) (0xffffe3ac ^ seed);
        chars[5] = (char) (chars[2] ^ 0x6);
        chars[6] = (char) (chars[5] ^ 0x7);
        chars[8] = (char) (chars[5] ^ 0x6);
        chars[3] = (char) (chars[5] ^ 0x17);
        chars[7] = (char) (chars[2] ^ 0x4);
        chars[4] = (char) (chars[6] ^ 0x7);
        chars[1] = (char) (chars[4] ^ 0x1c);
        chars[0] = (char) (chars[8] ^ 0x1d);
        return chars;
    }

    private char[] xorCharsG(int seed) {
        char[] chars = new char[6];
        chars[2] = (char) (0x65e5 ^ seed);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[3] = (char) (chars[2] ^ 0x15);
        chars[4] = (char) (chars[3] ^ 0x1);
        chars[0] = (char) (chars[1] ^ 0x7);
        chars[5] = (char) (chars[3] ^ 0x7);
        return chars;
    }

    private char[] xorCharsH(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (0xffffe752 ^ seed);
        chars[3] = (char) (chars[0] ^ 0x11);
        chars[1] = (char) (chars[3] ^ 0x1c);
        chars[2] = (char) (chars[1] ^ 0x9);
        return chars;
    }

    private char[] xorCharsI(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0x7116 ^ seed);
        chars[0] = (char) (chars[1] ^ 0xf);
        chars[3] = (char) (chars[1] ^ 0x4);
        chars[2] = (char) (chars[0] ^ 0x3);
        return chars;
    }

    private char[] xorCharsJ(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (0xffffe896 ^ seed);
        chars[2] = (char) (chars[0] ^ 0x5);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[3] = (char) (chars[0] ^ 0x4);
        return chars;
    }

    private char[] xorCharsL(int seed) {
        char[] chars = new char[19];
        chars[11] = (char) (0xffffff2c ^ seed);
        chars[15] = (char) (chars[11] ^ 0xf);
        chars[1] = (char) (chars[15] ^ 0xb);
        chars[13] = (char) (chars[15] ^ 0x1e);
        chars[10] = (char) (chars[15] ^ 0x6);
        chars[2] = (char) (chars[11] ^ 0x17);
        chars[0] = (char) (chars[15] ^ 0xd);
        chars[14] = (char) (chars[1] ^ 0x4f);
        chars[6] = (char) (chars[11] ^ 0x9);
        chars[16] = (char) (chars[6] ^ 0x1f);
        chars[5] = (char) (chars[13] ^ 0x11);
        chars[18] = (char) (chars[13] ^ 0x1a);
        chars[9] = (char) (chars[14] ^ 0x4f);
        chars[4] = (char) (chars[14] ^ 0x47);
        chars[3] = (char) (chars[11] ^ 0x3);
        chars[17] = (char) (chars[16] ^ 0x1c);
        chars[12] = (char) (chars[4] ^ 0x1b);
        chars[7] = (char) (chars[2] ^ 0x16);
        chars[8] = (char) (chars[2] ^ 0x2d);
        return chars;
    }

    private char[] xorCharsM(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0x47f6 ^ seed);
        chars[0] = (char) (chars[1] ^ 0xb);
        chars[2] = (char) (chars[0] ^ 0x16);
        chars[3] = (char) (chars[0] ^ 0x1a);
        return chars;
    }
}
