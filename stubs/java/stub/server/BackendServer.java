/*
 * Stand-in for the app's own backend, which can't be had. A small HTTP server (JDK
 * com.sun.net.httpserver) for exactly the calls of com.app.hotel.LoginApi: multipart/form-data
 * requests, ApiResponse JSON answers (data, error_code, message) with the codes of
 * com.solvator.android.network.error.ErrorCode. Users, orders, bookings and enquiries live in
 * memory; the catalog (banners, booking options, categories, reward rule, ticket prices, rooms,
 * packages) is read from catalog.json on the class path (stubs/resources).
 *
 * Run alone: java -cp <classes>:<gson.jar> stub.server.BackendServer [port]   (default 8080)
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvator.android.network.error.ErrorCode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Every request is routed while holding this object's lock, so the user maps, the order and
 * enquiry lists and both id counters are only read or changed by one request at a time. The
 * catalog is loaded once in the constructor and only read afterwards, and replies send deep copies
 * of it. start, getPort and stop share the same lock, so a port read cannot overlap a start or
 * stop.
 */
public class BackendServer {

    /**
     * Login types are stored in User.loginType, and login() builds an ErrorCode name from them as
     * EXISTING_<type>_USER_ERROR, so each value needs a matching ErrorCode constant.
     */
    private static final String NORMAL = "NORMAL";
    private static final String GOOGLE = "GOOGLE";
    private static final String FACEBOOK = "FACEBOOK";
    /**
     * Order types are the numeric order_type values; order() accepts only TICKET through PACKAGE,
     * so these three must stay consecutive.
     */
    private static final int TICKET = 1;
    private static final int ROOM = 2;
    private static final int PACKAGE = 3;
    /** The payment_status PaymentActivity sends when Checkout reported a payment. */
    private static final String PAYMENT_SUCCESS = "Payment Success";

    private final Gson gson = new Gson();
    private final JsonObject catalog;
    /**
     * Keys are emails normalized by key(), so differently cased or padded forms of one address
     * find the same user; usersByApiKey holds the same User objects under their api keys.
     */
    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<String, User> usersByApiKey = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Enquiry> enquiries = new ArrayList<>();
    /**
     * Ids start at 1; nextOrderId only advances once an order has passed every check, so a refused
     * order does not use up an id.
     */
    private long nextUserId = 1;
    private long nextOrderId = 1;
    private HttpServer server;

    public BackendServer() {
        catalog = loadCatalog();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        // A non-numeric port argument makes parseInt throw before anything starts.
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at http://127.0.0.1:" + backend.getPort() + "/");
    }

    /**
     * Listens on 127.0.0.1; port 0 takes any free port (see getPort).
     */
    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized int getPort() {
        // Valid only between start and stop; server is null before start and after stop.
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            // A delay of 0 stops at once without waiting for exchanges still running; setting
            // server to null makes a second stop do nothing.
            server.stop(0);
            server = null;
        }
    }

    //region HTTP
    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            // The whole body is read first, even for requests that are then refused.
            byte[] body = readAll(exchange.getRequestBody());
            // A null boundary is treated as "not multipart"; the method check below still runs
            // first, so a GET answers 405 whatever its content type.
            String boundary = MultipartForm.boundaryOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                reply = Reply.failure(405, ErrorCode.INVALID_OPERATION, "Only POST is served.");
            } else if (boundary == null) {
                reply = Reply.failure(400, ErrorCode.INVALID_INPUT_FORMAT, "Expected multipart/form-data.");
            } else {
                Map<String, String> form;
                try {
                    // A parse failure, whether thrown or returned as null, becomes the same 400
                    // reply.
                    form = MultipartForm.parse(body, boundary);
                } catch (IllegalArgumentException e) {
                    form = null;
                }
                if (form == null) {
                    reply = Reply.failure(400, ErrorCode.INVALID_INPUT_FORMAT, "Malformed multipart body.");
                } else {
                    // Only the routing runs under the lock; reading the body and writing the reply
                    // happen outside it.
                    synchronized (this) {
                        reply = route(exchange.getRequestURI().getPath(), form);
                    }
                }
            }
        } catch (RuntimeException e) {
            reply = Reply.failure(500, ErrorCode.INTERNAL_ERROR, String.valueOf(e));
        }
        // The body holds either data, or error_code and message, never both, depending on which
        // Reply factory built it.
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // Only sign-in replies set a token, so the token header appears only on signup, login and
        // profile answers.
        if (reply.token != null) {
            exchange.getResponseHeaders().set("token", reply.token);
        }
        // The length is the exact byte count of the UTF-8 JSON, so the response is not chunked.
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    private Reply route(String path, Map<String, String> form) {
        // Paths must match exactly: "/login/" or "/Login" answer 404.
        switch (path) {
            case "/login":
                return login(form);
            case "/profile":
                return updateProfile(form);
            case "/signup":
                return signup(form);
            case "/home":
                return home(form);
            case "/enquiry":
                return enquiry(form);
            case "/prices":
                return prices(form);
            case "/rooms":
                return rooms(form);
            case "/packages":
                return packages(form);
            case "/order":
                return order(form);
            case "/payment":
                return payment(form);
            case "/bookings":
                return bookings(form);
            default:
                return Reply.failure(404, ErrorCode.NOT_FOUND, "No such call: " + path);
        }
    }
    //endregion

    //region Users
    private Reply signup(Map<String, String> form) {
        String email = blankToNull(form.get("email"));
        String password = blankToNull(form.get("password"));
        if (email == null || password == null) {
            return Reply.error(ErrorCode.INVALID_INPUT, "Email and password are required.");
        }
        if (usersByEmail.containsKey(key(email))) {
            return Reply.error(ErrorCode.EMAIL_ALREADY_REGISTERED, "This email is already registered.");
        }
        String referredBy = blankToNull(form.get("referred_by"));
        // The referral code is matched ignoring case but stored as sent.
        if (referredBy != null && userByReferralCode(referredBy) == null) {
            return Reply.error(ErrorCode.INVALID_REFERRAL_CODE, "Unknown referral code.");
        }
        // register also copies the profile fields in the form and indexes the user in both maps
        // before the password is set.
        User user = register(email, NORMAL, form);
        user.password = password;
        user.referredBy = referredBy;
        return signedIn(user);
    }

    /**
     * Mail and password for NORMAL (also when login_type is not sent); Google and Facebook by mail,
     * registering the mail on its first sign-in.
     */
    private Reply login(Map<String, String> form) {
        // A missing, blank or "null" login_type counts as NORMAL.
        String type = blankToNull(form.get("login_type"));
        if (type == null) {
            type = NORMAL;
        }
        if (!type.equals(NORMAL) && !type.equals(GOOGLE) && !type.equals(FACEBOOK)) {
            return Reply.error(ErrorCode.LOGIN_TYPE_REQUIRED, "Unknown login type: " + type);
        }
        String email = blankToNull(form.get("email"));
        if (email == null) {
            return Reply.error(ErrorCode.INVALID_INPUT, "Email is required.");
        }
        User user = usersByEmail.get(key(email));
        // A known email must sign in with the type it registered with; for example, a GOOGLE user
        // trying NORMAL gets EXISTING_GOOGLE_USER_ERROR.
        if (user != null && !user.loginType.equals(type)) {
            return Reply.error(ErrorCode.valueOf("EXISTING_" + user.loginType + "_USER_ERROR"),
                    "This email is registered with " + user.loginType + " sign-in.");
        }
        if (type.equals(NORMAL)) {
            if (user == null) {
                return Reply.error(ErrorCode.USER_NOT_REGISTERED, "This email is not registered.");
            }
            // The raw form value is compared with the stored password exactly, case-sensitively.
            String password = form.get("password");
            if (password == null || !password.equals(user.password)) {
                return Reply.error(ErrorCode.WRONG_PASSWORD, "Wrong password.");
            }
        } else if (user == null) {
            // Google and Facebook sign-ins need only the email; an unknown one is registered here
            // with no password, and later sign-ins of that type find it.
            user = register(email, type, form);
        }
        return signedIn(user);
    }

    /**
     * The profile update: the fields sent replace the stored ones.
     */
    private Reply updateProfile(Map<String, String> form) {
        // The profile call sends the session as api_key, while enquiry, order and payment send it
        // as token.
        User user = usersByApiKey.get(form.get("api_key"));
        if (user == null) {
            return Reply.unauthorized();
        }
        String email = blankToNull(form.get("email"));
        // A change only in letter case or padding of the user's own email passes, because both
        // sides are normalized first.
        if (email != null && !key(email).equals(key(user.email)) && usersByEmail.containsKey(key(email))) {
            return Reply.error(ErrorCode.EMAIL_ALREADY_REGISTERED, "This email is already registered.");
        }
        String referredBy = blankToNull(form.get("referred_by"));
        // A referrer can be named once, and never oneself.
        if (referredBy != null && user.referredBy == null) {
            User referrer = userByReferralCode(referredBy);
            // A referral equal to the user's own code is refused like an unknown one.
            if (referrer == null || referrer == user) {
                return Reply.error(ErrorCode.INVALID_REFERRAL_CODE, "Unknown referral code.");
            }
            user.referredBy = referredBy;
        }
        if (email != null) {
            // The old key is removed before the new one is added, so usersByEmail never holds one
            // user under two emails; usersByApiKey needs no change because the api key stays the
            // same.
            usersByEmail.remove(key(user.email));
            user.email = email;
            usersByEmail.put(key(email), user);
        }
        applyProfile(user, form);
        return signedIn(user);
    }

    private User register(String email, String loginType, Map<String, String> form) {
        User user = new User();
        user.id = nextUserId++;
        // A fresh random UUID per user serves as both the api key and the token header.
        user.apiKey = UUID.randomUUID().toString();
        // The referral code is the first 8 hex digits of a new UUID in upper case, drawn again
        // while any user holds the same code ignoring case; the new user is not in the map yet, so
        // it cannot clash with itself.
        do {
            user.referralCode = UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase(Locale.ROOT);
        } while (userByReferralCode(user.referralCode) != null);
        user.email = email;
        user.loginType = loginType;
        applyProfile(user, form);
        // The user becomes findable by email and api key only here, after every field is set.
        usersByEmail.put(key(email), user);
        usersByApiKey.put(user.apiKey, user);
        return user;
    }

    /** Takes the profile fields that the form carries; "null" (an unset number) is no value. */
    private static void applyProfile(User user, Map<String, String> form) {
        // containsKey means only fields the form carries are changed; a field sent blank or as
        // "null" clears the stored value to null.
        if (form.containsKey("username")) {
            user.username = blankToNull(form.get("username"));
        }
        if (form.containsKey("first_name")) {
            user.firstName = blankToNull(form.get("first_name"));
        }
        if (form.containsKey("last_name")) {
            user.lastName = blankToNull(form.get("last_name"));
        }
        if (form.containsKey("mobile")) {
            user.mobile = blankToNull(form.get("mobile"));
        }
        if (form.containsKey("dob")) {
            user.dob = blankToNull(form.get("dob"));
        }
        if (form.containsKey("img_url")) {
            user.imageUrl = blankToNull(form.get("img_url"));
        }
        // Numbers behave differently from strings: absent, blank, "null" or non-numeric values
        // leave the stored value unchanged, so gender cannot be cleared once set. For example,
        // gender "2" stores 2, and "x" keeps the old value.
        Long gender = parseLong(form.get("gender"));
        if (gender != null) {
            user.gender = gender.intValue();
        }
        Long maritalStatus = parseLong(form.get("marital_status"));
        if (maritalStatus != null) {
            user.maritalStatus = maritalStatus.intValue();
        }
    }

    /** The user as data, and its api key as the token header. */
    private static Reply signedIn(User user) {
        JsonObject data = new JsonObject();
        // Null fields such as an unset mobile are serialized by Gson's default settings, which
        // leave null members out of the JSON.
        data.addProperty("user_id", user.id);
        data.addProperty("api_key", user.apiKey);
        data.addProperty("username", user.username);
        data.addProperty("first_name", user.firstName);
        data.addProperty("last_name", user.lastName);
        data.addProperty("email", user.email);
        data.addProperty("mobile", user.mobile);
        data.addProperty("gender", user.gender);
        data.addProperty("marital_status", user.maritalStatus);
        data.addProperty("dob", user.dob);
        data.addProperty("img_url", user.imageUrl);
        data.addProperty("referral_code", user.referralCode);
        data.addProperty("referred_by", user.referredBy);
        data.addProperty("login_type", user.loginType);
        // Set while the profile lacks what a sign-up form asks for (e.g. after Google sign-in).
        data.addProperty("update_profile", user.mobile == null || user.dob == null);
        Reply reply = Reply.success(data);
        // The token header carries the same api key that is in the data.
        reply.token = user.apiKey;
        return reply;
    }

    private User userByReferralCode(String code) {
        // A linear scan over all users, ignoring case; a null code never matches because
        // equalsIgnoreCase(null) is false.
        for (User user : usersByEmail.values()) {
            if (user.referralCode.equalsIgnoreCase(code)) {
                return user;
            }
        }
        return null;
    }
    //endregion

    //region Home and enquiry
    private Reply home(Map<String, String> form) {
        User user = usersByApiKey.get(form.get("api_key"));
        if (user == null) {
            return Reply.unauthorized();
        }
        JsonObject data = new JsonObject();
        // Deep copies keep the shared catalog unchanged by anything done to the reply.
        data.add("banners", catalog.get("banners").deepCopy());
        data.add("bookings_data", catalog.get("bookings_data").deepCopy());
        data.add("category_data", catalog.get("category_data").deepCopy());

        JsonObject rule = catalog.getAsJsonObject("reward");
        long shares = 0;
        // Counts the users who named this user's code, ignoring case. Users with no referrer never
        // match, since equalsIgnoreCase with null is false.
        for (User other : usersByEmail.values()) {
            if (user.referralCode.equalsIgnoreCase(other.referredBy)) {
                shares++;
            }
        }
        // Clamped at zero: with required_shares 3, one share leaves 2 pending, and five shares
        // give 0 rather than -2.
        long pending = Math.max(0, rule.get("required_shares").getAsLong() - shares);
        JsonObject reward = new JsonObject();
        reward.addProperty("label", rule.get("label").getAsString());
        reward.addProperty("pending_shares", pending);
        reward.addProperty("has_won", pending == 0);
        // The win message is only included once the user has won.
        if (pending == 0) {
            reward.addProperty("win_message", rule.get("win_message").getAsString());
        }
        data.add("reward", reward);
        return Reply.success(data);
    }

    private Reply enquiry(Map<String, String> form) {
        // This call reads the session from the token field.
        User user = usersByApiKey.get(form.get("token"));
        if (user == null) {
            return Reply.unauthorized();
        }
        Long categoryId = parseLong(form.get("category_id"));
        String description = blankToNull(form.get("description"));
        if (categoryId == null || description == null) {
            return Reply.error(ErrorCode.INVALID_INPUT, "A category and a query are required.");
        }
        // The category may be at any depth of the catalog's category tree.
        if (!hasCategory(catalog.getAsJsonArray("category_data"), categoryId)) {
            return Reply.error(ErrorCode.NOT_FOUND, "No such category.");
        }
        Enquiry enquiry = new Enquiry();
        enquiry.user = user;
        enquiry.categoryId = categoryId;
        enquiry.description = description;
        // The enquiry is only kept in memory, in the list shared by this server's instance.
        enquiries.add(enquiry);
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        return Reply.success(data);
    }

    /**
     * Depth-first search: each category's own id is checked before its child_categories. A
     * category without category_id throws, and the request answers 500.
     */
    private static boolean hasCategory(JsonArray categories, long id) {
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("category_id").getAsLong() == id
                    || (category.has("child_categories") && hasCategory(category.getAsJsonArray("child_categories"), id))) {
                return true;
            }
        }
        return false;
    }
    //endregion

    //region Catalog for a date
    private Reply prices(Map<String, String> form) {
        // The field named user_id carries the api key, because it is looked up among api keys.
        if (!usersByApiKey.containsKey(form.get("user_id"))) {
            return Reply.unauthorized();
        }
        if (parseDate(form.get("date")) == null) {
            return badDate();
        }
        // The date only has to parse; the same ticket prices are returned for every date.
        return Reply.success(catalog.get("ticket_prices").deepCopy());
    }

    private Reply rooms(Map<String, String> form) {
        if (!usersByApiKey.containsKey(form.get("user_id"))) {
            return Reply.unauthorized();
        }
        LocalDate date = parseDate(form.get("date"));
        if (date == null) {
            return badDate();
        }
        JsonArray rooms = new JsonArray();
        for (JsonElement element : catalog.getAsJsonArray("rooms")) {
            JsonObject room = element.getAsJsonObject().deepCopy();
            // The available count is added to a copy, so the catalog's room entries never carry
            // it.
            room.addProperty("avilable_room", availableRooms(room, date));
            rooms.add(room);
        }
        return Reply.success(rooms);
    }

    private Reply packages(Map<String, String> form) {
        if (!usersByApiKey.containsKey(form.get("user_id"))) {
            return Reply.unauthorized();
        }
        LocalDate date = parseDate(form.get("date"));
        if (date == null) {
            return badDate();
        }
        JsonArray packs = new JsonArray();
        for (JsonElement element : catalog.getAsJsonArray("packages")) {
            // Only packages whose valid_dates cover the day are listed, possibly none, which gives
            // an empty array.
            if (isValidOn(element.getAsJsonObject(), date)) {
                packs.add(element.deepCopy());
            }
        }
        return Reply.success(packs);
    }

    /** The room's count less the rooms of confirmed bookings for that date. */
    private long availableRooms(JsonObject room, LocalDate date) {
        // For example, with total_room 10 and confirmed orders for 3 and 4 rooms that day, 3 are
        // left. Only confirmed, that is paid, orders reduce the count, and the result never drops
        // below 0.
        long available = room.get("total_room").getAsLong();
        String roomId = room.get("room_id").getAsString();
        for (Order order : orders) {
            // For room orders, packId holds the room_id, which is why it is compared with the
            // room's id.
            if (order.type == ROOM && order.confirmed && order.packId.equals(roomId) && order.visitDate.equals(date)) {
                available -= order.rooms;
            }
        }
        return Math.max(0, available);
    }

    /** valid_dates holds days (yyyy-MM-dd) and inclusive ranges (yyyy-MM-dd/yyyy-MM-dd). */
    private static boolean isValidOn(JsonObject pack, LocalDate date) {
        for (JsonElement element : pack.getAsJsonArray("valid_dates")) {
            // A one-part entry is a single day, since from and to are the same date; a malformed
            // date throws DateTimeParseException, which handle turns into a 500.
            String[] range = element.getAsString().split("/");
            LocalDate from = LocalDate.parse(range[0]);
            LocalDate to = range.length > 1 ? LocalDate.parse(range[1]) : from;
            if (!date.isBefore(from) && !date.isAfter(to)) {
                return true;
            }
        }
        return false;
    }
    //endregion

    //region Orders
    private Reply order(Map<String, String> form) {
        // This call reads the session from the token field.
        User user = usersByApiKey.get(form.get("token"));
        if (user == null) {
            return Reply.unauthorized();
        }
        Long type = parseLong(form.get("order_type"));
        Long amount = parseLong(form.get("amount"));
        String packId = form.get("pack_id");
        // A blank pack_id passes this check, but it then fails to match any catalog item and is
        // refused as not found.
        if (type == null || type < TICKET || type > PACKAGE || amount == null || packId == null) {
            return Reply.error(ErrorCode.INVALID_INPUT, "Order type, item and amount are required.");
        }
        // booking_date in the form is the visit date; the stored bookingDate is the server's own
        // date when the order is accepted.
        LocalDate date = parseDate(form.get("booking_date"));
        if (date == null) {
            return badDate();
        }
        Order order = new Order();
        order.user = user;
        order.type = type.intValue();
        order.packId = packId;
        order.visitDate = date;
        order.amount = amount;
        long price;
        if (order.type == ROOM) {
            JsonObject room = find("rooms", "room_id", packId);
            if (room == null) {
                return Reply.error(ErrorCode.NOT_FOUND, "No such room.");
            }
            Long rooms = parseLong(form.get("total_room"));
            Long extraBeds = parseLong(form.get("extra_beds"));
            String bedType = form.get("bed_type");
            // Rooms must be at least 1, extra beds between 0 and the room count, and the bed type
            // exactly "single" or "double", which also selects the price field below.
            if (rooms == null || extraBeds == null || rooms < 1 || extraBeds < 0 || extraBeds > rooms
                    || !("single".equals(bedType) || "double".equals(bedType))) {
                return Reply.error(ErrorCode.INVALID_INPUT, "Rooms, extra beds (at most one a room) and bed type are required.");
            }
            // Room availability counts only confirmed orders, so orders not yet paid hold no
            // rooms.
            long available = availableRooms(room, date);
            if (rooms > available) {
                return Reply.error(ErrorCode.INVALID_OPERATION, available + " room(s) available on " + date + ".");
            }
            order.rooms = rooms.intValue();
            order.extraBeds = extraBeds.intValue();
            order.bedType = bedType;
            order.title = room.get("type").getAsString();
            order.detail = String.format(Locale.ROOT, "%s, %s bed", order.title, bedType);
            // For example, 2 rooms on a double_bed_price of 1500 plus 1 extra bed at 300 cost 2 ×
            // 1500 + 1 × 300 = 3300.
            price = rooms * room.get(bedType + "_bed_price").getAsLong()
                    + extraBeds * room.get("extra_bed_price").getAsLong();
        } else {
            // Tickets are looked up in ticket_prices without any date check; packages are looked
            // up in packages and must also be valid on the visit date.
            JsonObject pack = order.type == TICKET ? find("ticket_prices", "pack_id", packId) : find("packages", "pack_id", packId);
            if (pack == null || (order.type == PACKAGE && !isValidOn(pack, date))) {
                return Reply.error(ErrorCode.NOT_FOUND, "No such ticket or package for " + date + ".");
            }
            Long adults = parseLong(form.get("total_adults"));
            Long children = parseLong(form.get("total_childs"));
            // Counts may not be negative, and their sum must be at least one person.
            if (adults == null || children == null || adults < 0 || children < 0 || adults + children == 0) {
                return Reply.error(ErrorCode.INVALID_INPUT, "At least one person is required.");
            }
            order.adults = adults.intValue();
            order.children = children.intValue();
            // Only the exact text "true" marks a room as required; any other value, or none, means
            // false.
            order.roomRequired = "true".equals(form.get("room_required"));
            order.title = pack.get("pack_name").getAsString();
            order.detail = order.type == PACKAGE
                    ? String.format(Locale.ROOT, "%s, %s%s", order.title, pack.get("validity").getAsString(), order.roomRequired ? ", room required" : "")
                    : order.title;
            if (pack.has("amenities")) {
                order.amenities = pack.get("amenities").getAsString();
            }
            // For example, 2 adults at ad_price 500 and 1 child at ch_price 250 cost 1250.
            price = adults * pack.get("ad_price").getAsLong() + children * pack.get("ch_price").getAsLong();
        }
        // The client's amount must equal the server's price exactly; otherwise nothing is stored
        // and no id is used.
        if (price != amount) {
            return Reply.error(ErrorCode.INVALID_INPUT, "The amount " + amount + " does not match the price " + price + ".");
        }
        order.id = nextOrderId++;
        order.bookingDate = LocalDate.now();
        orders.add(order);

        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.id);
        data.addProperty("order_type", order.type);
        return Reply.success(data);
    }

    /**
     * Records Checkout's answer on the user's order; only a successful payment makes the booking
     * paid and confirmed, and a paid order stays so.
     */
    private Reply payment(Map<String, String> form) {
        User user = usersByApiKey.get(form.get("token"));
        if (user == null) {
            return Reply.unauthorized();
        }
        Long orderId = parseLong(form.get("order_id"));
        Order order = null;
        for (Order candidate : orders) {
            // An order id belonging to another user is answered as not found, the same as an
            // unknown id.
            if (orderId != null && candidate.id == orderId && candidate.user == user) {
                order = candidate;
            }
        }
        if (order == null) {
            return Reply.error(ErrorCode.NOT_FOUND, "No such order.");
        }
        // Until an order is paid, each call overwrites its token and status, so a failed attempt
        // can be followed by a successful one. Once paid, later calls change nothing and only
        // return the booking.
        if (!order.paid) {
            order.paymentToken = form.get("payment_token");
            order.paymentStatus = form.get("payment_status");
            // Only this exact status text marks the order as paid and confirmed; any other status
            // stays on the order as Checkout reported it.
            if (PAYMENT_SUCCESS.equals(order.paymentStatus)) {
                order.paid = true;
                order.confirmed = true;
            }
        }
        // The booking is returned whether or not the payment succeeded.
        return Reply.success(booking(order));
    }

    private Reply bookings(Map<String, String> form) {
        User user = usersByApiKey.get(form.get("api_key"));
        if (user == null) {
            return Reply.unauthorized();
        }
        JsonArray bookings = new JsonArray();
        // The user's orders, paid or not, in the order they were created.
        for (Order order : orders) {
            if (order.user == user) {
                bookings.add(booking(order));
            }
        }
        return Reply.success(bookings);
    }

    /** An order as modules.booking.api.bookings.Booking reads it. */
    private static JsonObject booking(Order order) {
        JsonObject booking = new JsonObject();
        booking.addProperty("order_id", order.id);
        // The payment token is exposed as booking_id only once the order is paid; before that it
        // is null.
        booking.addProperty("booking_id", order.paid ? order.paymentToken : null);
        booking.addProperty("order_type", order.type);
        booking.addProperty("title", order.title);
        booking.addProperty("order_detail", order.detail);
        // For example, first name "Ann" with no last name gives "Ann"; with neither name set, the
        // customer name is the user's email.
        String name = ((order.user.firstName != null ? order.user.firstName : "") + " "
                + (order.user.lastName != null ? order.user.lastName : "")).trim();
        booking.addProperty("customer_name", name.isEmpty() ? order.user.email : name);
        booking.addProperty("booking_date", order.bookingDate.toString());
        booking.addProperty("visit_date", order.visitDate.toString());
        // Ticket and package orders report 0 rooms, 0 extra beds and a null bed type; room orders
        // report 0 adults and 0 children.
        booking.addProperty("total_adults", order.adults);
        booking.addProperty("total_childs", order.children);
        booking.addProperty("total_room", order.rooms);
        booking.addProperty("bed_type", order.bedType);
        booking.addProperty("extra_beds", order.extraBeds);
        booking.addProperty("amount", order.amount);
        // "Pending" stands for an order with no payment call recorded yet.
        booking.addProperty("payment_status", order.paymentStatus != null ? order.paymentStatus : "Pending");
        booking.addProperty("is_paid", order.paid);
        booking.addProperty("is_confirmed", order.confirmed);
        booking.addProperty("amenities", order.amenities);
        return booking;
    }

    /**
     * Returns the first item whose id, read as text, equals the given id exactly, or null. An item
     * without idField throws, which becomes a 500.
     */
    private JsonObject find(String list, String idField, String id) {
        for (JsonElement element : catalog.getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject();
            if (item.get(idField).getAsString().equals(id)) {
                return item;
            }
        }
        return null;
    }
    //endregion

    //region Helpers
    private static JsonObject loadCatalog() {
        // The leading slash reads catalog.json from the root of the class path; without the file
        // the constructor throws, so no server can be built.
        InputStream in = BackendServer.class.getResourceAsStream("/catalog.json");
        if (in == null) {
            throw new IllegalStateException("catalog.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // Reads until end of stream, so a body of any size is held in memory.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static Reply badDate() {
        return Reply.error(ErrorCode.INVALID_INPUT_FORMAT, "The date must be yyyy-MM-dd.");
    }

    private static LocalDate parseDate(String text) {
        try {
            // Only ISO yyyy-MM-dd text parses; a null or unparseable value gives null, which
            // callers answer with badDate.
            return text == null ? null : LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static Long parseLong(String text) {
        try {
            // Surrounding spaces are trimmed; null, blank, "null" and non-numeric text all give
            // null.
            return text == null ? null : Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Blank and "null" (String.valueOf of an unset field) mean no value. */
    private static String blankToNull(String text) {
        // Returns the trimmed text, or null when it is null, blank or exactly "null".
        return text == null || text.trim().isEmpty() || text.equals("null") ? null : text.trim();
    }

    private static String key(String email) {
        // Every read and write of usersByEmail goes through this key, so lookups ignore padding
        // and letter case.
        return email.trim().toLowerCase(Locale.ROOT);
    }
    //endregion

    //region State
    private static final class User {
        long id;
        String apiKey;
        String email;
        String password;
        String loginType;
        String username;
        String firstName;
        String lastName;
        String mobile;
        /**
         * These stay null until a form carries a number, and are sent as such.
         */
        Integer gender;
        Integer maritalStatus;
        String dob;
        String imageUrl;
        /**
         * Unique among users ignoring case, as register ensures.
         */
        String referralCode;
        String referredBy;
    }

    private static final class Order {
        long id;
        User user;
        int type;
        /**
         * A ticket or package pack_id, or a room_id for room orders.
         */
        String packId;
        String title;
        String detail;
        String amenities;
        LocalDate bookingDate;
        LocalDate visitDate;
        int adults;
        int children;
        boolean roomRequired;
        int rooms;
        int extraBeds;
        String bedType;
        long amount;
        String paymentToken;
        String paymentStatus;
        /**
         * paid and confirmed are only set together, by payment() on a successful status.
         */
        boolean paid;
        boolean confirmed;
    }

    private static final class Enquiry {
        User user;
        long categoryId;
        String description;
    }

    /** An HTTP status, an ApiResponse body and the optional token header. */
    private static final class Reply {
        /**
         * Transport-level failures (405, 400, 404, 500, 401) use their own status; refusals made
         * by the API use 200, via error().
         */
        final int status;
        final JsonObject body = new JsonObject();
        String token;

        private Reply(int status) {
            this.status = status;
        }

        static Reply success(JsonElement data) {
            Reply reply = new Reply(200);
            // A success body holds only data, with no error_code.
            reply.body.add("data", data);
            return reply;
        }

        /** A refused request: HTTP 200 with error_code, as the app's ApiResponse.isSuccess reads it. */
        static Reply error(ErrorCode code, String message) {
            // So clients read the outcome from error_code rather than from the HTTP status.
            return failure(200, code, message);
        }

        static Reply failure(int status, ErrorCode code, String message) {
            Reply reply = new Reply(status);
            // The numeric code comes from ErrorCode.getCode, not the constant's name.
            reply.body.addProperty("error_code", code.getCode());
            reply.body.addProperty("message", message);
            return reply;
        }

        /** An unknown api key: 401 signs the app out (BaseCallback posts UnauthorizedEvent). */
        static Reply unauthorized() {
            return failure(401, ErrorCode.INVALID_SESSIONID, "Your session has expired. Please sign in again.");
        }
    }
    //endregion
}
