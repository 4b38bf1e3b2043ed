package com.amap.api.services.request;

import strings.NativeBridge;

/**
 * Exception whose errorId, code and description come from matching the message text in
 * resolveCode. Messages with no match keep errorId -1 and the default code and description.
 */
public class ServiceException extends Exception {
    private String originalMessage;
    private String type;
    private String detail;
    private String code;
    private String description;
    private int errorId;
    private volatile boolean handled;

    public ServiceException(String str) {
        super(str);
        // Defaults are set first so that resolveCode only has to overwrite fields for matched
        // messages. originalMessage is replaced by the passed message just below.
        this.originalMessage = NativeBridge.a(45953);
        this.type = NativeBridge.a(45954);
        this.detail = this.type;
        this.code = NativeBridge.a(45955);
        this.description = NativeBridge.a(45956);
        this.errorId = -1;
        this.handled = false;
        this.originalMessage = str;
        // This must run after the defaults are assigned, or matched values would be overwritten by
        // them.
        resolveCode(str);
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

    public void setErrorId(int i) {
        this.errorId = i;
    }

    public void setHandled(boolean z) {
        this.handled = z;
    }

    /**
     * Checks the message against a fixed list, and the first match wins. Some branches set only
     * errorId and keep the default code and description. A null message matches nothing and gives
     * -1.
     */
    private void resolveCode(String str) {
        String key = NativeBridge.a(45957);
        if (key.equals(str)) {
            this.errorId = 21;
            this.code = NativeBridge.a(45958);
            this.description = NativeBridge.a(45959);
        } else if (NativeBridge.a(45960).equals(str)) {
            this.errorId = 22;
        } else if (NativeBridge.a(45961).equals(str)) {
            this.errorId = 23;
            this.code = NativeBridge.a(45962);
            this.description = NativeBridge.a(45963);
        } else if (NativeBridge.a(45964).equals(str)) {
            this.errorId = 24;
            this.code = NativeBridge.a(45965);
            this.description = NativeBridge.a(45966);
        } else if (NativeBridge.a(45967).equals(str)) {
            this.errorId = 25;
            this.code = NativeBridge.a(45968);
            this.description = NativeBridge.a(45969);
        } else if (NativeBridge.a(45970).equals(str)) {
            this.errorId = 26;
            this.code = NativeBridge.a(45971);
            this.description = NativeBridge.a(45972);
        } else if (NativeBridge.a(45973).equals(str)) {
            this.errorId = 27;
            this.code = NativeBridge.a(45974);
            this.description = NativeBridge.a(45975);
        } else if (NativeBridge.a(45976).equals(str)) {
            this.errorId = 28;
            this.code = NativeBridge.a(45977);
            this.description = NativeBridge.a(45978);
        } else if (NativeBridge.a(45979).equals(str)) {
            this.errorId = 29;
            this.code = NativeBridge.a(45980);
            this.description = NativeBridge.a(45981);
        } else if (NativeBridge.a(45982).equals(str)) {
            this.errorId = 30;
            this.code = NativeBridge.a(45984);
            this.description = NativeBridge.a(45983);
        } else if (NativeBridge.a(45985).equalsIgnoreCase(str)) {
            this.errorId = 30;
            this.code = NativeBridge.a(45986);
            this.description = NativeBridge.a(45983);
        } else if (NativeBridge.a(45987).equals(str)) {
            this.errorId = 31;
        } else if (NativeBridge.a(45988).equals(str)) {
            this.errorId = 32;
        } else if (NativeBridge.a(45989).equals(str)) {
            this.errorId = 1;
        } else if (NativeBridge.a(45990).equals(str)) {
            this.errorId = 2;
        } else if (NativeBridge.a(45991).equals(str)) {
            this.errorId = 3;
        } else if (NativeBridge.a(45992).equals(str)) {
            this.errorId = 4;
        } else if (NativeBridge.a(45993).equals(str)) {
            this.errorId = 5;
        } else if (NativeBridge.a(45994).equals(str)) {
            this.errorId = 6;
        } else if (NativeBridge.a(45995).equals(str)) {
            this.errorId = 7;
        } else if (NativeBridge.a(45996).equals(str)) {
            this.errorId = 8;
        } else if (NativeBridge.a(45997).equals(str)) {
            this.errorId = 101;
        } else {
            this.errorId = -1;
        }
    }

    /**
     * type and detail are assigned after this(str), so they replace the defaults. detail then no
     * longer mirrors type.
     */
    public ServiceException(String str, String str2, String str3) {
        this(str);
        this.type = str2;
        this.detail = str3;
    }
}
