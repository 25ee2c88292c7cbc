package app.config;

/**
 * No setters exist; every field is set once in the private constructor from a Builder.
 */
public class ClientConfig {
    private String token;
    /**
     * Timeout and retries are Integer, not int, so they stay null when never set on the Builder
     * and need a null check before unboxing.
     */
    private Integer timeout;
    private String apiKey;

    private Integer retries;
    private String locale;
    private String region;
    private String endpoint;
    private String language;
    private String baseUrl;
    /**
     * Debug is the only primitive and defaults to false when never set.
     */
    private boolean debug;
    private String userAgent;
    private String path;

    /**
     * Later Builder changes do not affect this instance, because every copied value is an
     * immutable String, Integer or boolean.
     */
    private ClientConfig(final Builder builder) {
        apiKey = builder.apiKey;
        timeout = builder.timeout;
        userAgent = builder.userAgent;
        baseUrl = builder.baseUrl;
        endpoint = builder.endpoint;
        path = builder.path;
        locale = builder.locale;
        region = builder.region;
        language = builder.language;
        retries = builder.retries;
        debug = builder.debug;
        token = builder.token;
    }


    public String getApiKey() {
        return apiKey;
    }

    public String getRegion() {
        return region;
    }

    public String getBaseUrl() {
        return baseUrl;
    }


    public String getEndpoint() {
        return endpoint;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public String getPath() {
        return path;
    }

    public String getToken() {
        return token;
    }

    public Integer getRetries() {
        return retries;
    }

    public String getLocale() {
        return locale;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isDebug() {
        return debug;
    }


    /**
     * Each setter returns this for chaining, and any field left unset stays null.
     */
    public static final class Builder {
        private String token;
        private Integer timeout;
        private String apiKey;
        private Integer retries;
        private String locale;
        private String region;
        private String endpoint;
        private String language;
        private String baseUrl;
        private boolean debug;
        private String userAgent;
        private String path;


        public Builder setTimeout(Integer timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Each call returns a new, independent ClientConfig, so one Builder can produce several
         * configs.
         */
        public ClientConfig build() {
            return new ClientConfig(this);
        }

        public Builder setRetries(Integer retries) {
            this.retries = retries;
            return this;
        }


        public Builder setRegion(final String region) {
            this.region = region;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }


        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }
    }


}
