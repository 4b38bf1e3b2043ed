/*
 * Wraps the OpenGL ES 2.0 steps for compiling shaders and linking them into a program. Each step
 * is followed by an error check. loadShader is called once per shader stage, and its nonzero ids
 * are passed to createProgram, which attaches and links them. checkGlError is the shared check
 * used by both: a pending GL error ends the call with a thrown RuntimeException, while a compile
 * or link failure returns 0 instead. Every method issues GL calls, so it must run on a thread with
 * a current GL context.
 */
package com.alipay.mediaflow.codecs.transcoder.gl;

import android.opengl.GLES20;

import com.alipay.mediaflow.utils.LogProxy;

public class GlRenderUtils {
    /**
     * Log tag passed to every LogProxy.e call in this class. It is assigned once in the static
     * initializer.
     */
    private static final String TAG;

    static {
        TAG = "GlRenderUtils";
    }

    /**
     * Reports the GL error flag raised since the last glGetError call, using op as the label of
     * the step just performed. It logs and then throws instead of returning a status, so any
     * caller stops at the first failing GL step.
     */
    public static void checkGlError(String op) {
        // glGetError returns one pending error and clears it, so each check only sees errors
        // raised after the previous check.
        int error = GLES20.glGetError();
        // Zero means no error is pending, so the method returns without doing anything.
        if (error != 0) {
            // Builds a short separator string at run time, one char at a time. The same separator
            // is used in the exception message and in the log line, so both read the same way.
            char[] separatorChars = new char[10];
            separatorChars[2] = (char) (0x3908 ^ 0x396f);
            separatorChars[9] = (char) (separatorChars[2] ^ 0x47);
            separatorChars[4] = (char) (separatorChars[9] ^ 0x65);
            separatorChars[5] = (char) (separatorChars[2] ^ 0x15);
            separatorChars[0] = (char) (separatorChars[5] ^ 0x48);
            separatorChars[1] = (char) (separatorChars[0] ^ 0x1a);
            separatorChars[7] = (char) (separatorChars[4] ^ 0x2a);
            separatorChars[3] = (char) (separatorChars[0] ^ 0x56);
            separatorChars[8] = (char) (separatorChars[9] ^ 0x52);
            separatorChars[6] = (char) (separatorChars[8] ^ 0);
            String separator = new String(separatorChars).intern();
            // The message is op, then the separator, then the numeric error code.
            RuntimeException e = new RuntimeException(op + separator + error);
            LogProxy.e(TAG, op + separator + error);
            throw e;
        }
    }

    /**
     * Links two already-compiled shader ids into a program. It returns the program id, or 0 if
     * linking fails. Callers should treat 0 as failure, as with loadShader's result.
     */
    public static int createProgram(int vertexShaderId, int fragmentShaderId) {
        // The program id is the value returned when linking succeeds. On link failure this id is
        // deleted before the method returns 0.
        int mProgram = GLES20.glCreateProgram();
        // Builds, char by char, the label that checkGlError uses for the create step.
        char[] createOpChars = new char[15];
        createOpChars[14] = (char) (0x2a45 ^ 0x2a28);
        createOpChars[3] = (char) (createOpChars[14] ^ 0x1f);
        createOpChars[8] = (char) (createOpChars[14] ^ 0x3d);
        createOpChars[6] = (char) (createOpChars[3] ^ 6);
        createOpChars[9] = (char) (createOpChars[3] ^ 0);
        createOpChars[7] = (char) (createOpChars[6] ^ 0x11);
        createOpChars[10] = (char) (createOpChars[6] ^ 0x1b);
        createOpChars[12] = (char) (createOpChars[6] ^ 6);
        createOpChars[2] = (char) (createOpChars[3] ^ 0x31);
        createOpChars[0] = (char) (createOpChars[2] ^ 0x24);
        createOpChars[11] = (char) (createOpChars[6] ^ 0x13);
        createOpChars[5] = (char) (createOpChars[11] ^ 6);
        createOpChars[13] = (char) (createOpChars[12] ^ 0x13);
        createOpChars[4] = (char) (createOpChars[6] ^ 0x11);
        createOpChars[1] = (char) (createOpChars[7] ^ 9);
        // A GL error from glCreateProgram throws here, before any shader is attached.
        checkGlError(new String(createOpChars).intern());
        GLES20.glAttachShader(mProgram, vertexShaderId);
        // Builds the attach label. It is computed once and reused for both attach checks below.
        char[] attachOpChars = new char[14];
        attachOpChars[0] = (char) (0x5d2b ^ 0x5d4c);
        attachOpChars[6] = (char) (attachOpChars[0] ^ 4);
        attachOpChars[11] = (char) (attachOpChars[0] ^ 3);
        attachOpChars[7] = (char) (attachOpChars[11] ^ 0xc);
        attachOpChars[8] = (char) (attachOpChars[6] ^ 0x30);
        attachOpChars[12] = (char) (attachOpChars[7] ^ 0xd);
        attachOpChars[5] = (char) (attachOpChars[6] ^ 2);
        attachOpChars[13] = (char) (attachOpChars[11] ^ 0x16);
        attachOpChars[4] = (char) (attachOpChars[5] ^ 0x15);
        attachOpChars[9] = (char) (attachOpChars[11] ^ 0xc);
        attachOpChars[10] = (char) (attachOpChars[8] ^ 0x32);
        attachOpChars[3] = (char) (attachOpChars[8] ^ 0x27);
        attachOpChars[1] = (char) (attachOpChars[7] ^ 4);
        attachOpChars[2] = (char) (attachOpChars[9] ^ 0x29);
        String attachOp = new String(attachOpChars).intern();
        checkGlError(attachOp);
        // The fragment shader is attached second. A failure here throws with the same label as the
        // vertex attach, so the message does not tell the two attaches apart.
        GLES20.glAttachShader(mProgram, fragmentShaderId);
        checkGlError(attachOp);
        // Link errors do not show up through glGetError, so the result is read from the program's
        // link status instead.
        GLES20.glLinkProgram(mProgram);
        int[] linkStatus = new int[1];
        // 35714 is GL_LINK_STATUS. The result is written into linkStatus[0].
        GLES20.glGetProgramiv(mProgram, 35714, linkStatus, 0);
        // Any value other than 1 (GL_TRUE) counts as a failed link.
        if (linkStatus[0] != 1) {
            GLES20.glGetProgramInfoLog(mProgram);
            // The unlinked program is deleted so its id is not kept. The caller receives 0.
            GLES20.glDeleteProgram(mProgram);
            return 0;
        }
        return mProgram;
    }

    /**
     * Creates a shader of shaderType and compiles source into it. It returns the shader id, or 0
     * after logging the compile log.
     */
    public static int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        // The shader type in decimal is appended to the check label. For example, a shaderType of
        // 35633 adds the digits 35633.
        String valueOf = String.valueOf(shaderType);
        char[] createOpChars = new char[20];
        createOpChars[12] = (char) (0xffffe811 ^ 0xffffe874);
        createOpChars[10] = (char) (createOpChars[12] ^ 4);
        createOpChars[3] = (char) (createOpChars[12] ^ 0x17);
        createOpChars[5] = (char) (createOpChars[10] ^ 0);
        createOpChars[13] = (char) (createOpChars[12] ^ 0x17);
        createOpChars[4] = (char) (createOpChars[3] ^ 0x17);
        createOpChars[1] = (char) (createOpChars[13] ^ 0x1e);
        createOpChars[19] = (char) (createOpChars[12] ^ 0x58);
        createOpChars[11] = (char) (createOpChars[10] ^ 5);
        createOpChars[14] = (char) (createOpChars[13] ^ 0x52);
        createOpChars[6] = (char) (createOpChars[3] ^ 6);
        createOpChars[17] = (char) (createOpChars[12] ^ 0x15);
        createOpChars[8] = (char) (createOpChars[17] ^ 0x23);
        createOpChars[0] = (char) (createOpChars[3] ^ 0x15);
        createOpChars[18] = (char) (createOpChars[5] ^ 4);
        createOpChars[2] = (char) (createOpChars[12] ^ 0x26);
        createOpChars[15] = (char) (createOpChars[13] ^ 6);
        createOpChars[9] = (char) (createOpChars[5] ^ 9);
        createOpChars[7] = (char) (createOpChars[0] ^ 2);
        createOpChars[16] = (char) (createOpChars[2] ^ 0x3a);
        String createOp = new String(createOpChars).intern();
        // The label is the prebuilt text followed by the type digits, so a thrown error names the
        // stage that failed.
        checkGlError(createOp.concat(valueOf));
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        // 35713 is GL_COMPILE_STATUS. It is 0 when compilation failed.
        GLES20.glGetShaderiv(shader, 35713, compiled, 0);
        if (compiled[0] == 0) {
            // Builds the prefix of the failure log line. The shader type and a one-char suffix are
            // appended after it.
            char[] errorPrefixChars = new char[25];
            errorPrefixChars[20] = (char) (0xfffff23b ^ 0xfffff25a);
            errorPrefixChars[1] = (char) (errorPrefixChars[20] ^ 0xe);
            errorPrefixChars[15] = (char) (errorPrefixChars[1] ^ 3);
            errorPrefixChars[3] = (char) (errorPrefixChars[20] ^ 0xd);
            errorPrefixChars[23] = (char) (errorPrefixChars[15] ^ 0x1e);
            errorPrefixChars[8] = (char) (errorPrefixChars[15] ^ 0x18);
            errorPrefixChars[2] = (char) (errorPrefixChars[20] ^ 0x14);
            errorPrefixChars[13] = (char) (errorPrefixChars[1] ^ 0x1f);
            errorPrefixChars[6] = (char) (errorPrefixChars[15] ^ 2);
            errorPrefixChars[10] = (char) (errorPrefixChars[20] ^ 2);
            errorPrefixChars[17] = (char) (errorPrefixChars[2] ^ 0x55);
            errorPrefixChars[7] = (char) (errorPrefixChars[6] ^ 1);
            errorPrefixChars[4] = (char) (errorPrefixChars[17] ^ 0x44);
            errorPrefixChars[16] = (char) (errorPrefixChars[17] ^ 0x45);
            errorPrefixChars[5] = (char) (errorPrefixChars[17] ^ 0);
            errorPrefixChars[11] = (char) (errorPrefixChars[7] ^ 0);
            errorPrefixChars[12] = (char) (errorPrefixChars[16] ^ 8);
            errorPrefixChars[22] = (char) (errorPrefixChars[5] ^ 0x45);
            errorPrefixChars[21] = (char) (errorPrefixChars[7] ^ 0xb);
            errorPrefixChars[0] = (char) (errorPrefixChars[13] ^ 0x33);
            errorPrefixChars[24] = (char) (errorPrefixChars[0] ^ 0x63);
            errorPrefixChars[19] = (char) (errorPrefixChars[6] ^ 6);
            errorPrefixChars[18] = (char) (errorPrefixChars[1] ^ 0x1c);
            errorPrefixChars[14] = (char) (errorPrefixChars[6] ^ 7);
            errorPrefixChars[9] = (char) (errorPrefixChars[15] ^ 0x4c);
            String errorPrefix = new String(errorPrefixChars).intern();
            StringBuilder append = new StringBuilder(errorPrefix).append(shaderType);
            char[] colonChars = {(char) (0x3c65 ^ 0x3c5f)};
            LogProxy.e(TAG, append.append(new String(colonChars).intern()).toString());
            char[] spaceChars = {(char) (0x7318 ^ 0x7338)};
            String space = new String(spaceChars).intern();
            // A second log line holds a one-char prefix followed by the driver's compile log for
            // this shader.
            LogProxy.e(TAG, new StringBuilder(space).append(GLES20.glGetShaderInfoLog(shader)).toString());
            // The failed shader is deleted, so a 0 return leaves no shader object behind.
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
