/*
 * Stand-in for the shop server that the app calls at https://api.shop.example/api/ (the real one
 * can't be had). A small working replacement written from the app's calls: the plain JDK HTTP
 * server and Gson, its own state in memory (users, tokens, SMS codes, goods with SKUs and stock,
 * banners, notices, carts), started from seed.json beside this file; every reply is computed
 * from that state and the request. It also serves the placeholder images and web pages it names.
 * Start it alone: java -cp <classes>:<gson.jar> shopserver.ShopServer [port]
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer {

    /** A broken rule, answered as {"result": result, "msg": message}. */
    static class Fail extends RuntimeException {
        final int result;

        Fail(int result, String msg) {
            super(msg);
            this.result = result;
        }
    }

    /** One endpoint: returns the reply's "data" (null for none) or throws Fail. */
    interface Endpoint {
        Object handle(Req r);
    }

    /** One request: its parameters (query, JSON or form body) and the reply's message. */
    class Req {
        final Map<String, String> params;
        String msg = "操作成功";

        Req(Map<String, String> params) {
            this.params = params;
        }

        String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key, int def) {
            try {
                return (int) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The signed-in user of the token, or the "log in first" reply. */
        User user() {
            User u = tokens.get(str("token"));
            if (u == null) throw new Fail(-2, "请先登录");
            return u;
        }
    }

    // ---- state (the seed file uses the same field names) ----
    static class Option { String key; String name; }
    static class SkuGroup { String name; List<Option> chlist = new ArrayList<>(); }
    static class Sku { String sku; double price; int stock; }
    static class Goods {
        int id, sales_volume, is_eat;
        String name, image, storehouse, details;
        double sale_price, market_price, freight;
        List<String> images = new ArrayList<>();
        List<Map<String, String>> parameterlist = new ArrayList<>();
        List<SkuGroup> skulist = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
    }
    static class Banner { String image, url; int url_type, goods_id; }
    static class CartRow { int id, goods_id, number; String sku; }
    static class Order {
        int id, state; double money; boolean paid, afterSale; List<OrderItem> items = new ArrayList<>(); Address address;
        /** Set by OrderApi: number, times ("yyyy-MM-dd HH:mm:ss", "" until reached), payment deadline (ms), courier and track ({time, remark}); eat: a try-eat order. */
        String number, create_time, pay_time = "", delivery_time = "", remarks = "", courier = "", waybill = "";
        double freight; long deadline; boolean eat;
        List<String[]> track = new ArrayList<>();
    }
    /** One line of an advance order or an order: the goods, its SKU (option keys, as in CartRow), the count and the unit price. */
    static class OrderItem { int goods_id, number; String sku; double price; }
    /** What Goods/buy and Cart/cart_buy hand to the pay screen before an order is placed; cartRows: the cart rows it came from. */
    static class AdvanceOrder { String id; User user; boolean eat; List<OrderItem> items = new ArrayList<>(); List<CartRow> cartRows = new ArrayList<>(); }
    static class Address { int id, isdefault; String people, phone, province, city, area, detailed; }
    /** An evaluation of a goods (eat: a try-eat report) with its discussion. */
    static class Evaluation {
        int id, goods_id, user_id;
        boolean eat;
        /** images: uploaded image names (img(name) gives the URL); labels: ids of the evaluation tags. */
        List<Integer> labels = new ArrayList<>();
        String center, create_time;
        List<String> images = new ArrayList<>();
        java.util.Set<Integer> praisedBy = new java.util.HashSet<>();
        List<Discussion> discussions = new ArrayList<>();
    }
    static class Discussion {
        int id, pid, user_id;
        String center, create_time;
        java.util.Set<Integer> praisedBy = new java.util.HashSet<>();
    }
    /** A message (type 1 system, 2 logistics); UserApi seeds and derives them. */
    static class News { int type; boolean read; String name, center, time, image; }
    static class User {
        int id;
        String phone, pass, nickname, head;
        /** The WeChat account bound to the user (null: none); Login/app_wx_login signs the user in with it. */
        String unionid;
        double balance, withdrawing, withdrawn;
        List<CartRow> cart = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        /** Try-eat orders once placed (free) or paid; their states are OrderApi's stateaa 1-4. */
        List<Order> eatOrders = new ArrayList<>();
        List<News> news = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
    }
    static class Seed {
        Map<String, String> treaty = new HashMap<>(), pages = new HashMap<>();
        List<Banner> banners = new ArrayList<>();
        List<String> notices = new ArrayList<>();
        List<Goods> goods = new ArrayList<>();
        List<User> users = new ArrayList<>();
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Random random = new SecureRandom();
    final Map<String, Endpoint> routes = new HashMap<>();
    final Seed seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    int nextId = 1;
    /** Advance orders by id, and every evaluation, shared by the area files. */
    final Map<String, AdvanceOrder> advanceOrders = new HashMap<>();
    final List<Evaluation> evaluations = new ArrayList<>();
    /** The evaluation tags by id (seeded from order.json; Order/appraise offers them, the goods count them). */
    final Map<Integer, String> labels = new LinkedHashMap<>();
    OrderApi orders;
    UserApi account;
    GoodsApi goodsApi;
    HttpServer http;
    ExecutorService pool;

    ShopServer() {
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("shopserver/seed.json is not on the class path");
            seed = gson.fromJson(new InputStreamReader(in, UTF_8), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (User u : seed.users) {
            u.pass = md5(u.pass);
            addUser(u);
            for (CartRow row : u.cart) row.id = nextId++;
        }
        route("Common/getsms", this::getsms);
        route("Common/register", this::register);
        route("Common/login", this::login);
        route("Common/smslogin", this::smslogin);
        route("Common/updatepass", this::updatepass);
        route("Common/gettreaty", this::gettreaty);
        route("Index/index", this::index);
        route("Index/index_notice", this::indexNotice);
        route("Cart/cart", this::cart);
        route("User/app_index", this::appIndex);
        route("User/poster", this::poster);
        // the other areas' endpoints, each in its own file beside this one
        goodsApi = new GoodsApi(this);
        orders = new OrderApi(this);
        account = new UserApi(this);
    }

    /** Registers an endpoint; paths match without regard to case. */
    void route(String path, Endpoint endpoint) {
        routes.put(path.toLowerCase(Locale.ROOT), endpoint);
    }

    // ---- API for tests and the app's start ----

    public static ShopServer start(int port) {
        ShopServer s = new ShopServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/api/", ex -> s.serve(ex, s::api));
        s.http.createContext("/img/", ex -> s.serve(ex, s::image));
        s.http.createContext("/page/", ex -> s.serve(ex, s::page));
        s.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.start();
        log("listening on " + s.url());
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last sent to the phone and not used yet, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A test's own call: the payment of the order (or try-eat order) went through. */
    public synchronized void markPaid(String orderId) {
        orders.markPaid(Integer.parseInt(orderId));
    }

    /** A test's own call: the shop ships the paid order (or try-eat order) with a courier and a track. */
    public synchronized void ship(String orderId) {
        orders.ship(Integer.parseInt(orderId));
    }

    /** A test's own call: the shop's staff move the after-sale record to its next state. */
    public synchronized void advanceAfterSale(int id) {
        orders.advanceAfterSale(id);
    }

    /** A test plays WeChat: the account (unionid, nickname) that WeChat's sign-in hands the app; with a phone, bound to that registered user. */
    public synchronized void addWeChatAccount(String unionid, String nickname) {
        goodsApi.addWeChatAccount(unionid, nickname, null);
    }

    public synchronized void addWeChatAccount(String unionid, String nickname, String phone) {
        goodsApi.addWeChatAccount(unionid, nickname, phone);
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    interface Page {
        void write(HttpExchange ex, String name) throws IOException;
    }

    void serve(HttpExchange ex, Page page) {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String prefix = ex.getHttpContext().getPath();
            page.write(ex, path.substring(Math.min(prefix.length(), path.length())));
        } catch (Exception e) {
            log("error on " + ex.getRequestURI() + ": " + e);
        }
    }

    void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    void api(HttpExchange ex, String path) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Endpoint endpoint = routes.get(path.replaceAll("/+$", "").toLowerCase(Locale.ROOT));
            if (endpoint == null) throw new Fail(0, "接口不存在: " + path);
            Req r = new Req(params(ex));
            Object data;
            synchronized (this) {
                data = endpoint.handle(r);
            }
            reply.put("result", 1);
            reply.put("msg", r.msg);
            reply.put("data", data);
        } catch (Fail f) {
            reply.put("result", f.result);
            reply.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            log("error on " + path + ": " + e);
            reply.put("result", 0);
            reply.put("msg", "服务器错误");
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(UTF_8));
    }

    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            }
        } else {
            form(body, p);
        }
        return p;
    }

    static void form(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            p.put(URLDecoder.decode(key, UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
    }

    /** A plain placeholder PNG, one solid colour per name. */
    void image(HttpExchange ex, String file) throws IOException {
        String name = file.replaceAll("\\.png$", "");
        byte[] png;
        synchronized (images) {
            png = images.get(name);
            if (png == null) {
                int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
                BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                png = out.toByteArray();
                images.put(name, png);
            }
        }
        send(ex, 200, "image/png", png);
    }

    /** The web pages that banners of url_type 2 open. */
    void page(HttpExchange ex, String name) throws IOException {
        String html = seed.pages.get(name);
        if (html == null) send(ex, 404, "text/plain; charset=utf-8", "no such page".getBytes(UTF_8));
        else send(ex, 200, "text/html; charset=utf-8", html.getBytes(UTF_8));
    }

    // ---- helpers ----

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static void log(String line) {
        System.out.println("[shopserver] " + line);
    }

    /** The URL of an image this server serves. */
    String img(String name) {
        return url() + "/img/" + name + ".png";
    }

    void addUser(User u) {
        u.id = nextId++;
        if (u.nickname == null) u.nickname = "用户" + u.phone.substring(u.phone.length() - 4);
        if (u.head == null) u.head = "head_" + u.id;
        users.put(u.phone, u);
    }

    Map<String, Object> signIn(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return map("token", token);
    }

    String phone(Req r) {
        String phone = r.str("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(0, "手机号格式不正确");
        return phone;
    }

    User registered(String phone) {
        User u = users.get(phone);
        if (u == null) throw new Fail(0, "该手机号未注册");
        return u;
    }

    /** Checks the SMS code sent to the phone; a code serves once. */
    void useCode(Req r, String phone) {
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(r.str("smscode"))) throw new Fail(0, "验证码错误");
        smsCodes.remove(phone);
    }

    Goods goods(int id) {
        for (Goods g : seed.goods) if (g.id == id) return g;
        return null;
    }

    /** The SKU combination of the goods for the chosen option keys ("k1,k2"), or null. */
    static Sku sku(Goods g, String keys) {
        for (Sku s : g.skus) if (s.sku.equals(keys)) return s;
        return null;
    }

    /** The option names of the chosen keys, joined with ",". */
    static String skuValue(Goods g, String keys) {
        List<String> names = new ArrayList<>();
        for (String key : keys.split(",")) {
            for (SkuGroup group : g.skulist) {
                for (Option o : group.chlist) if (o.key.equals(key)) names.add(o.name);
            }
        }
        return String.join(",", names);
    }

    // ---- endpoints ----

    Object getsms(Req r) {
        String phone = phone(r);
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        log("SMS code for " + phone + ": " + code);
        r.msg = "验证码已发送";
        return null;
    }

    Object register(Req r) {
        String phone = phone(r);
        if (users.containsKey(phone)) throw new Fail(0, "该手机号已注册");
        if (r.str("pass").isEmpty()) throw new Fail(0, "请输入密码");
        useCode(r, phone);
        User u = new User();
        u.phone = phone;
        u.pass = md5(r.str("pass"));
        addUser(u);
        r.msg = "注册成功";
        return signIn(u);
    }

    Object login(Req r) {
        User u = users.get(r.str("phone"));
        if (u == null || !u.pass.equalsIgnoreCase(r.str("pass"))) throw new Fail(0, "手机号或密码错误");
        r.msg = "登录成功";
        return signIn(u);
    }

    Object smslogin(Req r) {
        String phone = phone(r);
        User u = registered(phone);
        useCode(r, phone);
        r.msg = "登录成功";
        return signIn(u);
    }

    Object updatepass(Req r) {
        String phone = phone(r);
        User u = registered(phone);
        if (r.str("newpass").isEmpty()) throw new Fail(0, "请输入新密码");
        useCode(r, phone);
        u.pass = r.str("newpass").toLowerCase(Locale.ROOT);
        r.msg = "密码修改成功";
        return null;
    }

    Object gettreaty(Req r) {
        String center = seed.treaty.get(r.str("type"));
        if (center == null) throw new Fail(0, "协议不存在");
        return map("center", center);
    }

    /** Pages start at 1; page_count is the number of goods on this page (the app stops below pagesize). */
    Object index(Req r) {
        int size = Math.max(1, r.num("pagesize", 20));
        int from = (Math.max(1, r.num("p", 1)) - 1) * size;
        List<Object> banners = new ArrayList<>();
        for (Banner b : seed.banners) {
            String url = b.url != null && b.url.startsWith("/") ? url() + b.url : b.url;
            banners.add(map("image", img(b.image), "url_type", b.url_type, "goods_id", b.goods_id, "url", url));
        }
        List<Object> list = new ArrayList<>();
        for (int i = from; i < Math.min(from + size, seed.goods.size()); i++) {
            Goods g = seed.goods.get(i);
            list.add(map("id", g.id, "name", g.name, "sale_price", g.sale_price, "image", img(g.image)));
        }
        return map("banner", banners, "goodslist", list, "page_count", list.size());
    }

    Object indexNotice(Req r) {
        List<Object> list = new ArrayList<>();
        for (String notice : seed.notices) list.add(map("name", notice));
        return map("notice_list", list);
    }

    Object cart(Req r) {
        List<Object> list = new ArrayList<>();
        for (CartRow row : r.user().cart) {
            Goods g = goods(row.goods_id);
            Sku s = sku(g, row.sku);
            list.add(map("id", row.id, "goodsid", g.id, "name", g.name, "skuvalue", skuValue(g, row.sku),
                    "price", s != null ? s.price : g.sale_price, "number", row.number, "image", img(g.image)));
        }
        return map("list", list);
    }

    Object appIndex(Req r) {
        User u = r.user();
        account.sync(u);
        int[] states = new int[5];
        int afterSales = 0, unread = 0;
        double transaction = 0;
        for (Order o : u.orders) {
            if (o.state >= 1 && o.state <= 4) states[o.state]++;
            if (o.afterSale) afterSales++;
        }
        // "交易中": the income still pending, as Withdrawal/withdrawal_index counts it
        for (UserApi.Income in : account.incomes(u)) if (in.state == 0) transaction += in.money;
        for (News n : u.news) if (!n.read) unread++;
        return map("user", map("head", img(u.head), "nickname", u.nickname),
                "news_count", unread,
                "order_state", map("dzf", states[1], "dfh", states[2], "dsh", states[3], "dpj", states[4], "ddsh", afterSales),
                "moeny", map("transaction", UserApi.round(transaction), "balance", u.balance,
                        "withdrawal_moeny", u.withdrawing, "withdrawal_sum", u.withdrawn));
    }

    /** The signed-in user's QR-code poster (WebUrlUtil.poster, "二维码海报"). */
    Object poster(Req r) {
        return map("image", img("poster_" + r.user().id));
    }
}
