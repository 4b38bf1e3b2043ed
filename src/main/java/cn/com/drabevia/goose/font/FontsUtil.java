/*
 * Loads three typefaces from the app's assets and hands out text spans that wrap them. init must
 * be called with a Context before getInstance, otherwise getInstance throws an Error. The
 * typefaces are held in static fields, so each init call reloads them and replaces them for every
 * user of the class. NativeLoader.init runs once in a static initializer when the class loads,
 * before any member is used.
 */
package cn.com.drabevia.goose.font;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import strings.NativeBridge;
import strings.NativeLoader;

public class FontsUtil {

    static {
        // Runs once at class load, before getInstance can reach NativeBridge for its error text.
        NativeLoader.init();
    }
    /**
     * These are assigned only in the constructor, so they stay null until a FontsUtil has been
     * built.
     */
    private static Typeface typefaceOne;
    private static Typeface typefaceTwo;
    private static Typeface typefaceThree;

    private Context context;
    /**
     * Public and non-final, and set only by init in this class.
     */
    public static FontsUtil instance;

    /**
     * Throws an Error instead of returning null, so code that runs before init fails at its first
     * call.
     */
    public static FontsUtil getInstance() {
        if (instance == null) {
            throw new Error(NativeBridge.getString(796));
        } else {
            return instance;
        }
    }

    /**
     * Each call builds a new instance, which reloads all three fonts from the assets.
     */
    public static void init(Context context) {
        instance = new FontsUtil(context);
    }

    /**
     * Builds each asset path one character at a time in a char array, turns it into an interned
     * String and passes it to Typeface.createFromAsset. On Android, createFromAsset throws a
     * RuntimeException when the asset is not found, so a bad path makes the constructor fail.
     */
    public FontsUtil(Context context) {
        this.context = context;
        AssetManager assets = context.getAssets();
        // The array length fixes this path at 24 characters. Each element after the first
        // assignment is the XOR of an element set earlier with a constant, so the order of these
        // lines matters: every element must be assigned before another one is computed from it.
        char[] firstPath = new char[24];
        firstPath[20] = (char) (0xffff903f ^ 0xffff9011);
        firstPath[21] = (char) (firstPath[20] ^ 0x5a);
        firstPath[15] = (char) (firstPath[21] ^ 0x13);
        firstPath[9] = (char) (firstPath[21] ^ 0x18);
        firstPath[8] = (char) (firstPath[20] ^ 0x5c);
        firstPath[18] = (char) (firstPath[8] ^ 0x13);
        firstPath[23] = (char) (firstPath[8] ^ 0x14);
        firstPath[16] = (char) (firstPath[15] ^ 0x12);
        firstPath[12] = (char) (firstPath[20] ^ 3);
        firstPath[3] = (char) (firstPath[23] ^ 0x12);
        firstPath[1] = (char) (firstPath[12] ^ 0x42);
        firstPath[0] = (char) (firstPath[21] ^ 0x12);
        firstPath[6] = (char) (firstPath[12] ^ 0x6f);
        firstPath[19] = (char) (firstPath[16] ^ 7);
        firstPath[13] = (char) (firstPath[23] ^ 0x34);
        firstPath[7] = (char) (firstPath[19] ^ 0x13);
        firstPath[10] = (char) (firstPath[9] ^ 3);
        firstPath[5] = (char) (firstPath[16] ^ 0x5a);
        firstPath[22] = (char) (firstPath[7] ^ 0x15);
        firstPath[4] = (char) (firstPath[12] ^ 0x5e);
        firstPath[17] = (char) (firstPath[3] ^ 0x18);
        firstPath[2] = (char) (firstPath[21] ^ 0x1a);
        firstPath[11] = (char) (firstPath[9] ^ 0x1b);
        firstPath[14] = (char) (firstPath[16] ^ 0x10);
        typefaceOne = Typeface.createFromAsset(assets, new String(firstPath).intern());
        AssetManager secondAssets = this.context.getAssets();
        // The same scheme builds a 23-character path; each element depends on one assigned on an
        // earlier line.
        char[] secondPath = new char[23];
        secondPath[1] = (char) (0xffffaab9 ^ 0xffffaad6);
        secondPath[3] = (char) (secondPath[1] ^ 0x1b);
        secondPath[14] = (char) (secondPath[1] ^ 0xa);
        secondPath[11] = (char) (secondPath[1] ^ 0x18);
        secondPath[0] = (char) (secondPath[11] ^ 0x11);
        secondPath[20] = (char) (secondPath[11] ^ 3);
        secondPath[4] = (char) (secondPath[11] ^ 4);
        secondPath[12] = (char) (secondPath[1] ^ 0x42);
        secondPath[21] = (char) (secondPath[14] ^ 0x11);
        secondPath[19] = (char) (secondPath[11] ^ 0x59);
        secondPath[10] = (char) (secondPath[20] ^ 0x1b);
        secondPath[18] = (char) (secondPath[19] ^ 0x43);
        secondPath[9] = (char) (secondPath[0] ^ 0xa);
        secondPath[16] = (char) (secondPath[0] ^ 0xf);
        secondPath[17] = (char) (secondPath[21] ^ 1);
        secondPath[22] = (char) (secondPath[20] ^ 0x12);
        secondPath[15] = (char) (secondPath[9] ^ 8);
        secondPath[8] = (char) (secondPath[4] ^ 1);
        secondPath[6] = (char) (secondPath[11] ^ 0x35);
        secondPath[2] = (char) (secondPath[14] ^ 0xb);
        secondPath[13] = (char) (secondPath[21] ^ 0x39);
        secondPath[5] = (char) (secondPath[15] ^ 0x4b);
        secondPath[7] = (char) (secondPath[5] ^ 0x4e);
        typefaceTwo = Typeface.createFromAsset(secondAssets, new String(secondPath).intern());
        AssetManager thirdAssets = this.context.getAssets();
        // The same scheme again, for a 21-character path.
        char[] thirdPath = new char[21];
        thirdPath[10] = (char) (0xdc7 ^ 0xda8);
        thirdPath[20] = (char) (thirdPath[10] ^ 9);
        thirdPath[17] = (char) (thirdPath[20] ^ 0x48);
        thirdPath[8] = (char) (thirdPath[20] ^ 0x14);
        thirdPath[15] = (char) (thirdPath[8] ^ 0x1e);
        thirdPath[4] = (char) (thirdPath[8] ^ 1);
        thirdPath[2] = (char) (thirdPath[8] ^ 0x1c);
        thirdPath[3] = (char) (thirdPath[4] ^ 7);
        thirdPath[7] = (char) (thirdPath[20] ^ 7);
        thirdPath[1] = (char) (thirdPath[3] ^ 0x1b);
        thirdPath[6] = (char) (thirdPath[10] ^ 0x2d);
        thirdPath[11] = (char) (thirdPath[20] ^ 0x11);
        thirdPath[13] = (char) (thirdPath[17] ^ 0x6c);
        thirdPath[19] = (char) (thirdPath[11] ^ 3);
        thirdPath[16] = (char) (thirdPath[7] ^ 5);
        thirdPath[9] = (char) (thirdPath[16] ^ 8);
        thirdPath[18] = (char) (thirdPath[13] ^ 0x36);
        thirdPath[14] = (char) (thirdPath[15] ^ 3);
        thirdPath[0] = (char) (thirdPath[14] ^ 9);
        thirdPath[12] = (char) (thirdPath[9] ^ 0x41);
        thirdPath[5] = (char) (thirdPath[12] ^ 2);
        typefaceThree = Typeface.createFromAsset(thirdAssets, new String(thirdPath).intern());
    }

    /**
     * The mapping is crossed: span one wraps typefaceThree and span three wraps typefaceOne, while
     * span two wraps typefaceTwo.
     */
    public MyTypeFaceSpan createTypefaceSpanOne() {
        return new MyTypeFaceSpan(typefaceThree);
    }

    public MyTypeFaceSpan createTypefaceSpanTwo() {
        return new MyTypeFaceSpan(typefaceTwo);
    }

    /**
     * Returns a span over the first typeface loaded by the constructor.
     */
    public MyTypeFaceSpan createTypefaceSpanThree() {
        return new MyTypeFaceSpan(typefaceOne);
    }
}
