/* Stand-in for the Cube renderer's environment: the renderer part of the user agent (none loaded here: empty). */
package com.antfin.cube.platform.api;

public class CKEnvironment {
    public static String getCubeUaInfo() {
        return "";
    }
}
