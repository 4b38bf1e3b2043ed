/*
 * Carries an error message together with an errorId, code and description derived from it. The
 * constructor compares the message with a fixed list of NativeBridge strings and fills these
 * fields for the matching case. A message that matches nothing keeps errorId -1 and the default
 * code and description. The three-argument constructor runs the same matching, then replaces type
 * and detail. handled is volatile, so a flag set on one thread is seen by others.
 */
package com.amap.api.services.request;

import strings.NativeBridge;

public class ServiceException extends Exception {
    private String originalMessage;
    private String type;
    private String detail;
    private String code;
    private String description;
    private int errorId;
    /**
     * Starts false; only setHandled changes it.
     */
    private volatile boolean handled;

    /**
     * Defaults are set first, and detail starts equal to type. Then originalMessage is replaced by
     * message, and resolveCode may overwrite errorId, code and description.
     */
    public ServiceException(String message) {
        super(message);
        this.originalMessage = NativeBridge.a(45953);
        this.type = NativeBridge.a(45954);
        this.detail = this.type;
        this.code = NativeBridge.a(45955);
        this.description = NativeBridge.a(45956);
        this.errorId = -1;
        this.handled = false;
        this.originalMessage = message;
        resolveCode(message);
    }

    public String getOriginalMessage() {
        return this.originalMessage;
    }

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public String getType() {
        return this.type;
    }

    public String getDetail() {
        return this.detail;
    }

    public boolean isHandled() {
        return this.handled;
    }

    public void setErrorId(int errorId) {
        this.errorId = errorId;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    /**
     * Cases are checked in order and the first match wins. Example: a message equal to
     * NativeBridge.a(45961) sets errorId 23 plus that case's code and description. Several cases
     * set only errorId and keep the default code and description. A null message matches nothing
     * and leaves errorId at -1.
     */
    private void resolveCode(String message) {
        String key = NativeBridge.a(45957);
        if (key.equals(message)) {
            this.errorId = 21;
            this.code = NativeBridge.a(45958);
            this.description = NativeBridge.a(45959);
        } else if (NativeBridge.a(45960).equals(message)) {
            this.errorId = 22;
        } else if (NativeBridge.a(45961).equals(message)) {
            this.errorId = 23;
            this.code = NativeBridge.a(45962);
            this.description = NativeBridge.a(45963);
        } else if (NativeBridge.a(45964).equals(message)) {
            this.errorId = 24;
            this.code = NativeBridge.a(45965);
            this.description = NativeBridge.a(45966);
        } else if (NativeBridge.a(45967).equals(message)) {
            this.errorId = 25;
            this.code = NativeBridge.a(45968);
            this.description = NativeBridge.a(45969);
        } else if (NativeBridge.a(45970).equals(message)) {
            this.errorId = 26;
            this.code = NativeBridge.a(45971);
            this.description = NativeBridge.a(45972);
        } else if (NativeBridge.a(45973).equals(message)) {
            this.errorId = 27;
            this.code = NativeBridge.a(45974);
            this.description = NativeBridge.a(45975);
        } else if (NativeBridge.a(45976).equals(message)) {
            this.errorId = 28;
            this.code = NativeBridge.a(45977);
            this.description = NativeBridge.a(45978);
        } else if (NativeBridge.a(45979).equals(message)) {
            this.errorId = 29;
            this.code = NativeBridge.a(45980);
            this.description = NativeBridge.a(45981);
        } else if (NativeBridge.a(45982).equals(message)) {
            this.errorId = 30;
            this.code = NativeBridge.a(45984);
            this.description = NativeBridge.a(45983);
        } else if (NativeBridge.a(45985).equalsIgnoreCase(message)) {
            this.errorId = 30;
            this.code = NativeBridge.a(45986);
            this.description = NativeBridge.a(45983);
        } else if (NativeBridge.a(45987).equals(message)) {
            this.errorId = 31;
        } else if (NativeBridge.a(45988).equals(message)) {
            this.errorId = 32;
        } else if (NativeBridge.a(45989).equals(message)) {
            this.errorId = 1;
        } else if (NativeBridge.a(45990).equals(message)) {
            this.errorId = 2;
        } else if (NativeBridge.a(45991).equals(message)) {
            this.errorId = 3;
        } else if (NativeBridge.a(45992).equals(message)) {
            this.errorId = 4;
        } else if (NativeBridge.a(45993).equals(message)) {
            this.errorId = 5;
        } else if (NativeBridge.a(45994).equals(message)) {
            this.errorId = 6;
        } else if (NativeBridge.a(45995).equals(message)) {
            this.errorId = 7;
        } else if (NativeBridge.a(45996).equals(message)) {
            this.errorId = 8;
        } else if (NativeBridge.a(45997).equals(message)) {
            this.errorId = 101;
        } else {
            this.errorId = -1;
        }
    }

    /**
     * type and detail are assigned after this(message), so they replace the defaults. detail then no
     * longer mirrors type.
     */
    public ServiceException(String message, String type, String detail) {
        this(message);
        this.type = type;
        this.detail = detail;
    }
}
