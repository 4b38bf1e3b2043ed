/*
 * Stand-in for the media engine's texture shader program (a GL host): keeps which kind of
 * texture it draws; no shader is compiled.
 */
package com.alipay.mediaflow.gles.base;

public class Texture2dProgram {

    public enum ProgramType {
        TEXTURE_2D, TEXTURE_EXT, TEXTURE_EXT_TRANSPARENT
    }

    private final ProgramType programType;

    public Texture2dProgram(ProgramType programType) {
        this.programType = programType;
    }
}
