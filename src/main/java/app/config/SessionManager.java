package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * The signed-in session: the ClientConfig that login returned, kept in SharedPreferences so it
 * survives restarts. initialize must run once (NTPApp) before any other member.
 */
public class SessionManager implements AppSettings {

    private static final String PREFS_NAME = "session";
    private static final String KEY_CONFIG = "client_config";

    private static final SessionManager INSTANCE = new SessionManager();

    private SharedPreferences preferences;
    private ClientConfig config;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public static AppSettings getSettings() {
        return INSTANCE;
    }

    @Override
    public void initialize(Context applicationContext) {
        preferences = applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        config = new Gson().fromJson(preferences.getString(KEY_CONFIG, null), ClientConfig.class);
    }

    @Override
    public void reset() {
        config = null;
        preferences.edit().remove(KEY_CONFIG).apply();
    }

    @Override
    public void apply(ClientConfig clientConfig) {
        config = clientConfig;
        preferences.edit().putString(KEY_CONFIG, new Gson().toJson(clientConfig)).apply();
    }

    /**
     * Null when nobody is signed in.
     */
    @Override
    public ClientConfig getConfig() {
        return config;
    }

    /**
     * Signed in: a session with an api key.
     */
    @Override
    public boolean isSignedIn() {
        return config != null && !TextUtils.isEmpty(config.getApiKey());
    }

    /**
     * The signed-in user as the server knows it; only valid while signed in.
     */
    public User getUser() {
        return new User(config);
    }

    public static class User {
        private final ClientConfig config;

        User(ClientConfig config) {
            this.config = config;
        }

        /**
         * The api key login returned identifies the user to the server.
         */
        public String getId() {
            return config.getApiKey();
        }

        /**
         * The LoginType name stored in the config.
         */
        public String getLoginType() {
            return config.getLoginType();
        }

        public String getReferralCode() {
            return config.getReferralCode();
        }
    }
}
