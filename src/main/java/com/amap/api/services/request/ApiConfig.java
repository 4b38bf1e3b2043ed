/*
 * Holds one service configuration that is created only through ApiConfigBuilder. The private
 * constructor copies the builder's values and also keeps an encoded copy of each one, made with
 * ServiceUtils.encodeWithPrefix. Getters for token, key, domain and parts return the plain value
 * when it is present, and otherwise restore it with ServiceUtils.decodeString and cache it in the
 * plain field. equals and hashCode look only at token, name and encodedKey. build refuses to
 * create an instance until parts have been set.
 */
package com.amap.api.services.request;

import android.text.TextUtils;

import strings.NativeBridge;

public class ApiConfig {
    /**
     * The flag is stored as 1 or 0 in an int, and isEnabled treats only 1 as enabled.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled ? 1 : 0;
    }

    public String getName() {
        return this.name;
    }

    public String getKey() {
        // The key is decoded at most once: after a decode gives a non-empty result, encodedKey is
        // no longer empty and later calls return the cached value.
        if (TextUtils.isEmpty(this.encodedKey) && !TextUtils.isEmpty(this.encodedKeyRaw)) {
            this.encodedKey = ServiceUtils.decodeString(this.encodedKeyRaw);
        }
        return this.encodedKey;
    }

    public String getDomain() {
        if (TextUtils.isEmpty(this.domain) && !TextUtils.isEmpty(this.encodedDomain)) {
            this.domain = ServiceUtils.decodeString(this.encodedDomain);
        }
        // If no domain was set and none could be decoded, a built-in constant is cached as the
        // domain.
        if (TextUtils.isEmpty(this.domain)) {
            this.domain = NativeBridge.a(45201);
        }
        return this.domain;
    }

    public String getVersion() {
        return this.module;
    }

    public String getDefaultVersion() {
        // Unlike the other getters, this one decodes on every call and caches nothing; it falls
        // back to module when there is no encoded copy.
        if (!TextUtils.isEmpty(this.encodedModule)) {
            return ServiceUtils.decodeString(this.encodedModule);
        }
        return this.module;
    }

    public boolean isEnabled() {
        return this.enabled == 1;
    }

    private String token;
    private String name;
    private String module;
    private String domain;
    /**
     * Starts as enabled (1), which is the value the private no-argument constructor leaves.
     */
    private int enabled = 1;
    private String[] parts = null;

    /**
     * The encoded copies are filled in by the builder constructor, and the lazy getters decode
     * from them whenever a plain field is empty.
     */
    private String encodedToken;
    private String encodedKeyRaw;
    private String encodedKey;
    private String encodedModule;
    private String encodedDomain;
    private String encodedParts;


    /**
     * 判断对象是否相等。
     *
     * @param obj 需要进行比较的对象。
     * @return 是否相等。
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        try {
            ApiConfig config = (ApiConfig) obj;
            // Any exception while comparing, for example from a null field on this side, makes the
            // result false instead of propagating.
            return token.equals(config.token) && name.equals(config.name) && encodedKey.equals(config.encodedKey);
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, each contributing 0 when null, combined with the
        // usual 31 multiplier.
        int result = token != null ? token.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (encodedKey != null ? encodedKey.hashCode() : 0);
        return result;
    }

    /**
     * 获取属性数组的副本，为空时从编码后的数据中还原。
     *
     * @return 属性数组的副本。
     */
    public String[] getParts() {
        if (parts == null || parts.length == 0) {
            if (!TextUtils.isEmpty(encodedParts)) {
                parts = split(ServiceUtils.decodeString(encodedParts));
            }
        }
        // Returns a clone so that callers cannot change the stored array.
        return parts.clone();
    }

    public String getToken() {
        if (TextUtils.isEmpty(token) && !TextUtils.isEmpty(encodedToken)) {
            token = ServiceUtils.decodeString(encodedToken);
        }
        return token;
    }

    private ApiConfig() {
    }

    private ApiConfig(ApiConfigBuilder builder) {
        // With ApiConfigBuilder(A, B, C) and no setToken call, this traces to name = B, encodedKey
        // = B, token = A and module = C; setToken replaces only the value that lands in
        // encodedKey.
        this.name = builder.initialToken;
        this.encodedKey = builder.token;
        this.token = builder.key;
        this.module = builder.module;
        this.enabled = builder.enabled ? 1 : 0;
        // The builder has no setter for delimiter, so domain always receives that field's initial
        // value.
        this.domain = builder.delimiter;
        this.parts = builder.parts;

        // encodeWithPrefix returns null for a null input, so a value that was never set stays null
        // in encoded form too.
        this.encodedKeyRaw = ServiceUtils.encodeWithPrefix(encodedKey);
        this.encodedToken = ServiceUtils.encodeWithPrefix(token);
        this.encodedModule = ServiceUtils.encodeWithPrefix(module);
        this.encodedParts = ServiceUtils.encodeWithPrefix(join(parts));
        this.encodedDomain = ServiceUtils.encodeWithPrefix(domain);
    }

    private String join(String[] list) {
        if (list == null) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (String item : list) {
                // The separator is appended after every item, so {x, y} becomes x, separator, y,
                // separator.
                sb.append(item).append(NativeBridge.a(45199));
            }
            return sb.toString();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    private String[] split(String input) {
        try {
            // String.split treats its argument as a regular expression and drops trailing empty
            // strings; a null input or a bad pattern is caught and yields null.
            return input.split(NativeBridge.a(45200));
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * 构建ApiConfig对象。
     */
    public static class ApiConfigBuilder {
        private String initialToken;
        private String token;
        private String key;
        private String module;
        private boolean enabled = true;
        private String delimiter = NativeBridge.a(12837);
        /**
         * parts starts as null and must be given through setParts, or build throws.
         */
        private String[] parts = null;

        public ApiConfigBuilder(String token, String key, String module) {
            // key同时作为initialToken和token的初始值
            this.initialToken = key;
            this.token = key;
            this.module = module;
            // The first constructor argument is stored in key, which the ApiConfig constructor
            // copies into token.
            this.key = token;
        }

        public ApiConfigBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public ApiConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * 设置属性数组，传入null时保持不变。
         */
        public ApiConfigBuilder setParts(String[] parts) {
            if (parts != null) {
                // Cloning keeps later changes to the caller's array from reaching the built
                // config.
                this.parts = parts.clone();
            }
            return this;
        }

        /**
         * 创建ApiConfig对象，未设置属性数组时抛出异常。
         */
        public ApiConfig build() throws ServiceException {
            // parts is the only value checked before construction; the other fields may still be
            // null.
            if (this.parts == null) {
                throw new ServiceException(NativeBridge.a(12838));
            }
            return new ApiConfig(this);
        }
    }
}
