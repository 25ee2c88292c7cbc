/*
 * Holds profile and login settings plus an API key, built in steps: callers fill the nested
 * Builder through chained setters, then build copies all twelve values into a ClientConfig that
 * offers getters but no setters. Fields a caller never sets keep their Java defaults.
 */
package app.config;

public class ClientConfig {
    private String loginType;
    /**
     * Gender and marital status are Integer, not int, so they stay null when never set on the
     * Builder and need a null check before unboxing.
     */
    private Integer gender;
    private String apiKey;

    private Integer maritalStatus;
    private String mobile;
    private String dob;
    private String firstName;
    private String referralCode;
    private String email;
    /**
     * updateProfile is the only primitive and defaults to false when never set.
     */
    private boolean updateProfile;
    private String imgUrl;
    private String lastName;

    /**
     * Private, so Builder.build is the only way in; each field is copied from the builder at that
     * moment, so later builder changes do not reach this object.
     */
    private ClientConfig(final Builder builder) {
        apiKey = builder.apiKey;
        gender = builder.gender;
        imgUrl = builder.imgUrl;
        email = builder.email;
        firstName = builder.firstName;
        lastName = builder.lastName;
        mobile = builder.mobile;
        dob = builder.dob;
        referralCode = builder.referralCode;
        maritalStatus = builder.maritalStatus;
        updateProfile = builder.updateProfile;
        loginType = builder.loginType;
    }


    /**
     * Returns null if setApiKey was never called on the builder.
     */
    public String getApiKey() {
        return apiKey;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }


    public String getFirstName() {
        return firstName;
    }

    public Integer getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoginType() {
        return loginType;
    }

    /**
     * Like getGender, this may return null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    public Integer getMaritalStatus() {
        return maritalStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public boolean isUpdateProfile() {
        return updateProfile;
    }


    /**
     * Setters return the same builder for chaining; a setter called twice keeps the last value,
     * and build can be called more than once, each time making a separate ClientConfig.
     */
    public static final class Builder {
        private String loginType;
        private Integer gender;
        private String apiKey;
        private Integer maritalStatus;
        private String mobile;
        private String dob;
        private String firstName;
        private String referralCode;
        private String email;
        private boolean updateProfile;
        private String imgUrl;
        private String lastName;


        /**
         * Passing null is allowed and leaves gender unset, the same as never calling this.
         */
        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setUpdateProfile(boolean updateProfile) {
            this.updateProfile = updateProfile;
            return this;
        }

        /**
         * No field is checked here, so a config can be built with every reference null, including
         * apiKey.
         */
        public ClientConfig build() {
            return new ClientConfig(this);
        }

        public Builder setMaritalStatus(Integer maritalStatus) {
            this.maritalStatus = maritalStatus;
            return this;
        }


        /**
         * Stored as the string given; no format is checked or parsed.
         */
        public Builder setDob(final String dob) {
            this.dob = dob;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }


        /**
         * Any string, including null, is kept as given.
         */
        public Builder setLoginType(String loginType) {
            this.loginType = loginType;
            return this;
        }

        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder setReferralCode(String referralCode) {
            this.referralCode = referralCode;
            return this;
        }

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }
    }


}
