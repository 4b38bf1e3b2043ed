/*
 * Stand-in for Google Pay's billing address value (a plain holder built by its builder).
 */
package com.google.android.gms.tapandpay.issuer;

public class UserAddress {
    String name;
    String address1;
    String locality;
    String administrativeArea;
    String countryCode;
    String postalCode;
    String phoneNumber;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final UserAddress address = new UserAddress();

        public Builder setName(String v) {
            address.name = v;
            return this;
        }

        public Builder setAddress1(String v) {
            address.address1 = v;
            return this;
        }

        public Builder setLocality(String v) {
            address.locality = v;
            return this;
        }

        public Builder setAdministrativeArea(String v) {
            address.administrativeArea = v;
            return this;
        }

        public Builder setCountryCode(String v) {
            address.countryCode = v;
            return this;
        }

        public Builder setPostalCode(String v) {
            address.postalCode = v;
            return this;
        }

        public Builder setPhoneNumber(String v) {
            address.phoneNumber = v;
            return this;
        }

        public UserAddress build() {
            return address;
        }
    }
}
