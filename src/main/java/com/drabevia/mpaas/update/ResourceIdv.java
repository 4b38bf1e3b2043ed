package com.drabevia.mpaas.update;

/**
 * One resource entry of a ResourceParam. Nothing in the app reads or fills its members yet, so it
 * declares none.
 */
public class ResourceIdv {
}
