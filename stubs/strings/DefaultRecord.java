/*
 * Stand-in for one of the app-protection (RASP) engine's findings (the engine is not part of this
 * source): the LEVEL check's level and code.
 */
package strings;

public class DefaultRecord extends PropertyHolder {

    private final int level;
    private final int code;

    public DefaultRecord(int level, int code) {
        super(Owner.LEVEL);
        this.level = level;
        this.code = code;
    }

    public int getLevel() {
        return level;
    }

    public int getCode() {
        return code;
    }
}
