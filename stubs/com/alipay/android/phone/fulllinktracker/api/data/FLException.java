/*
 * Stand-in for the full-link tracker SDK's exception record, made with a builder: name, business,
 * code, type, whether a back trace goes with it, and the stack where it was made.
 */
package com.alipay.android.phone.fulllinktracker.api.data;

public class FLException {
    private final Builder builder;

    private FLException(Builder builder) {
        this.builder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getName() {
        return builder.name;
    }

    public String getBiz() {
        return builder.biz;
    }

    public String getCode() {
        return builder.code;
    }

    public static class Builder {
        private String name;
        private boolean useBackTrace;
        private String biz;
        private String code;
        private int flExceptionType;
        private StackTraceElement[] stackTraceElements;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUseBackTrace(boolean useBackTrace) {
            this.useBackTrace = useBackTrace;
            return this;
        }

        public Builder setBiz(String biz) {
            this.biz = biz;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setFlExceptionType(int flExceptionType) {
            this.flExceptionType = flExceptionType;
            return this;
        }

        public Builder setStackTraceElements(StackTraceElement[] stackTraceElements) {
            this.stackTraceElements = stackTraceElements;
            return this;
        }

        public FLException build() {
            return new FLException(this);
        }
    }
}
