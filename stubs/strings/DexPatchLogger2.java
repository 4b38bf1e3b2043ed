/*
 * Stand-in for one of the app-protection (RASP) engine's findings (the engine is not part of this
 * source): the DEX_PATCH check's result, true when it found something.
 */
package strings;

public class DexPatchLogger2 extends PropertyHolder {

    private final boolean value;

    public DexPatchLogger2(boolean value) {
        super(Owner.DEX_PATCH);
        this.value = value;
    }

    public boolean isDetected() {
        return value;
    }
}
