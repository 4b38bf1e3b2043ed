/* Stand-in for the national-cryptography (GM) adapter's algorithm type (outside SDK, not served). */
package com.mpaas.gm.adapter.api;

public enum GMType {
    GM
}
