/*
 * Stand-in for one of the app-protection (RASP) engine's findings (the engine is not part of this
 * source): the AUTO_CORRECT check's result, true when it found something.
 */
package strings;

public class AutoCorrectSetting extends PropertyHolder {

    private final boolean value;

    public AutoCorrectSetting(boolean value) {
        super(Owner.AUTO_CORRECT);
        this.value = value;
    }

    public boolean isEnabled() {
        return value;
    }
}
