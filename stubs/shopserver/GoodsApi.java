/*
 * Part of the stand-in shop server (see ShopServer): goods details, SKUs, cart, buy now, evaluations and discussions, shares, headlines, WeChat sign-in.
 * Seed data: goods.json beside this file (other users with their orders, their evaluations and try-eat reports, the shop's further goods, headline articles).
 */
package shopserver;

import shopserver.ShopServer.AdvanceOrder;
import shopserver.ShopServer.CartRow;
import shopserver.ShopServer.Discussion;
import shopserver.ShopServer.Evaluation;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Goods;
import shopserver.ShopServer.Order;
import shopserver.ShopServer.OrderItem;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.Sku;
import shopserver.ShopServer.User;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.UTF_8;
import static shopserver.ShopServer.map;

final class GoodsApi {
    /** A seeded comment: user and the users in praised are indexes into goods.json's users; reply is the 1-based index of the comment it answers (0: none). */
    static class SeedTalk { int user, reply; String center, create_time; List<Integer> praised = new ArrayList<>(); }
    static class SeedEvaluation {
        int goods_id, user; boolean eat; String center, create_time;
        List<String> images = new ArrayList<>();
        List<Integer> labels = new ArrayList<>(), praised = new ArrayList<>();
        List<SeedTalk> discuss = new ArrayList<>();
    }
    /** A headline article: type is its tab (1..3), item_type its row style (1 one image, 2 an image strip, 3 an image on the right). */
    static class Article {
        int id, type, item_type, share_c;
        String name, author_name, author_image, create_time, center;
        List<String> image = new ArrayList<>();
        List<Integer> praised = new ArrayList<>();
        List<SeedTalk> discuss = new ArrayList<>();
        transient Set<Integer> praisedBy = new HashSet<>();
        transient List<Discussion> discussions = new ArrayList<>();
    }
    static class Data {
        List<User> users = new ArrayList<>();
        List<SeedEvaluation> evaluations = new ArrayList<>();
        /** Goods after those of seed.json (the home list's later pages). */
        List<Goods> goods = new ArrayList<>();
        List<Article> articles = new ArrayList<>();
    }
    /** A WeChat account as WeChat's sign-in would hand it to the app (a test plays WeChat's part). */
    static class WeChat { String unionid, nickname, headimgurl = ""; int sex; }

    private final ShopServer s;
    private final List<Article> articles;
    /** Shares and reads of the evaluations, by evaluation id. */
    private final Map<Integer, Integer> shares = new HashMap<>(), reads = new HashMap<>();
    private final Map<String, WeChat> weChat = new HashMap<>();
    /** Tokens handed out by Login/app_wx_login to a WeChat account with no phone yet; common/wx_phone makes them sign the bound user in. */
    private final Map<String, String> pendingTokens = new HashMap<>();

    GoodsApi(ShopServer s) {
        this.s = s;
        Data data;
        try (InputStream in = ShopServer.class.getResourceAsStream("goods.json")) {
            if (in == null) throw new IllegalStateException("shopserver/goods.json is not on the class path");
            data = s.gson.fromJson(new InputStreamReader(in, UTF_8), Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.seed.goods.addAll(data.goods);
        for (User u : data.users) {
            u.pass = ShopServer.md5(u.pass);
            s.addUser(u);
            for (Order o : u.orders) o.id = s.nextId++;
            for (Order o : u.eatOrders) o.id = s.nextId++;
        }
        for (SeedEvaluation se : data.evaluations) {
            Evaluation e = new Evaluation();
            e.id = s.nextId++;
            e.goods_id = se.goods_id;
            e.user_id = data.users.get(se.user).id;
            e.eat = se.eat;
            e.center = se.center;
            e.create_time = se.create_time;
            e.images.addAll(se.images);
            e.labels.addAll(se.labels);
            for (int i : se.praised) e.praisedBy.add(data.users.get(i).id);
            e.discussions.addAll(talk(se.discuss, data.users));
            s.evaluations.add(e);
        }
        articles = data.articles;
        for (Article a : articles) {
            for (int i : a.praised) a.praisedBy.add(data.users.get(i).id);
            a.discussions.addAll(talk(a.discuss, data.users));
        }
        s.route("Goods/goods_details", this::details);
        s.route("Goods/getsku", this::getsku);
        s.route("Cart/cart_add", this::cartAdd);
        s.route("Goods/buy", this::buy);
        s.route("eat/reserve_eat", this::reserveEat);
        s.route("Goods/evaluate_praise", r -> praise(r, evaluation(r, false).praisedBy));
        s.route("Goods/eat_praise", r -> praise(r, evaluation(r, true).praisedBy));
        s.route("Goods/evaluate_dateils", r -> evaluationDetails(r, false));
        s.route("Goods/eat_appraise_dateils", r -> evaluationDetails(r, true));
        s.route("Goods/discuss_dateils", r -> discussDetails(r, false));
        s.route("Goods/eat_discuss_dateils", r -> discussDetails(r, true));
        s.route("Goods/discuss_praise", r -> praise(r, discussion(owner(r, false).discussions, r.num("id", 0)).praisedBy));
        s.route("Goods/eat_discuss_praise", r -> praise(r, discussion(owner(r, true).discussions, r.num("id", 0)).praisedBy));
        s.route("Goods/evaluate_discuss", r -> discuss(r, evaluation(r, false).discussions));
        s.route("Goods/eat_discuss", r -> discuss(r, evaluation(r, true).discussions));
        s.route("Goods/evaluate_delete", r -> delete(r, owner(r, false).discussions));
        s.route("Goods/eat_discuss_delete", r -> delete(r, owner(r, true).discussions));
        s.route("index/other_share", r -> otherShare(r.num("type", 0), r.num("id", 0)));
        s.route("goods/goods_share", this::goodsShare);
        s.route("Headlines/index", this::headlines);
        s.route("Headlines/app_dateils", this::article);
        s.route("Headlines/information_praise", r -> praise(r, article(r.num("id", 0)).praisedBy));
        s.route("Headlines/discuss", r -> discuss(r, article(r.num("id", 0)).discussions));
        s.route("Headlines/discuss_praise", r -> praise(r, discussion(articleOf(r).discussions, r.num("id", 0)).praisedBy));
        s.route("Headlines/discuss_delete", r -> delete(r, articleOf(r).discussions));
        s.route("Cart/cart_change", this::cartChange);
        s.route("Cart/cart_delete", this::cartDelete);
        s.route("Cart/cart_buy", this::cartBuy);
        s.route("Cart/get_cart_sku", this::getCartSku);
        s.route("Cart/edit_cart_sku", this::editCartSku);
        s.route("Login/app_wx_login", this::wxLogin);
        s.route("common/wx_phone", this::wxPhone);
    }

    /** A WeChat account becomes known to the server; with a phone, it is bound to that registered user. */
    void addWeChatAccount(String unionid, String nickname, String phone) {
        WeChat w = new WeChat();
        w.unionid = unionid;
        w.nickname = nickname;
        weChat.put(unionid, w);
        if (phone != null) s.registered(phone).unionid = unionid;
    }

    // ---- helpers ----

    private List<Discussion> talk(List<SeedTalk> seed, List<User> people) {
        List<Discussion> list = new ArrayList<>();
        for (SeedTalk t : seed) {
            Discussion d = new Discussion();
            d.id = s.nextId++;
            d.pid = t.reply > 0 ? list.get(t.reply - 1).id : 0;
            d.user_id = people.get(t.user).id;
            d.center = t.center;
            d.create_time = t.create_time;
            for (int i : t.praised) d.praisedBy.add(people.get(i).id);
            list.add(d);
        }
        return list;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** The signed-in user of the token, or null where signing in is not needed. */
    private User viewer(Req r) {
        return s.tokens.get(r.str("token"));
    }

    private User user(int id) {
        for (User u : s.users.values()) if (u.id == id) return u;
        throw new IllegalStateException("no user " + id);
    }

    private static int praised(Set<Integer> by, User viewer) {
        return viewer != null && by.contains(viewer.id) ? 1 : 0;
    }

    /** One page (p from 1, pagesize default 20) of the list. */
    private static <T> List<Object> page(Req r, List<T> list, Function<T, Object> view) {
        int size = Math.max(1, r.num("pagesize", 20));
        int from = (Math.max(1, r.num("p", 1)) - 1) * size;
        List<Object> out = new ArrayList<>();
        for (int i = from; i < Math.min(from + size, list.size()); i++) out.add(view.apply(list.get(i)));
        return out;
    }

    private List<String> images(List<String> names) {
        List<String> urls = new ArrayList<>();
        for (String name : names) urls.add(s.img(name));
        return urls;
    }

    private static String text(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "").trim();
    }

    private Goods goods(Req r) {
        Goods g = s.goods(r.num("id", 0));
        if (g == null) throw new Fail(0, "商品不存在");
        return g;
    }

    private static List<String> keys(String sku) {
        List<String> keys = new ArrayList<>();
        for (String k : sku.split(",")) if (!k.trim().isEmpty() && !k.trim().equals("null")) keys.add(k.trim());
        return keys;
    }

    /** The SKU combinations of the goods that hold all the chosen option keys. */
    private static List<Sku> matching(Goods g, String sku) {
        List<String> chosen = keys(sku);
        List<Sku> found = new ArrayList<>();
        for (Sku k : g.skus) if (Arrays.asList(k.sku.split(",")).containsAll(chosen)) found.add(k);
        return found;
    }

    /** The one SKU combination of a full choice (every spec row chosen), or the refusal. */
    private static Sku fullSku(Goods g, String sku) {
        List<Sku> found = matching(g, sku);
        if (found.size() != 1 || keys(sku).size() != g.skulist.size()) throw new Fail(0, "请选择商品规格");
        return found.get(0);
    }

    private static int number(Req r) {
        int n = r.num("number", 0);
        if (n < 1) throw new Fail(0, "请选择购买数量");
        return n;
    }

    private AdvanceOrder advance(User u, boolean eat, List<OrderItem> items) {
        AdvanceOrder a = new AdvanceOrder();
        a.id = String.valueOf(s.nextId++);
        a.user = u;
        a.eat = eat;
        a.items.addAll(items);
        s.advanceOrders.put(a.id, a);
        return a;
    }

    private static OrderItem item(Goods g, Sku k, int number) {
        OrderItem i = new OrderItem();
        i.goods_id = g.id;
        i.sku = k.sku;
        i.number = number;
        i.price = k.price;
        return i;
    }

    private static boolean holds(List<OrderItem> items, int goodsId) {
        for (OrderItem i : items) if (i.goods_id == goodsId) return true;
        return false;
    }

    /** Try-eat rule (is_eat_pay): the claim rule of OrderApi (paid orders, try-eat orders left), stock left, and each trial goods once per user's try-eat orders (placed or paid). */
    private boolean mayEat(User u, Goods g) {
        if (u == null || g.is_eat != 1 || stock(g) <= 0 || !s.orders.mayEat(u)) return false;
        for (Order o : u.eatOrders) if (holds(o.items, g.id)) return false;
        return true;
    }

    private static int stock(Goods g) {
        int stock = 0;
        for (Sku k : g.skus) stock += k.stock;
        return stock;
    }

    // ---- goods ----

    /** Plain: the goods with its first evaluations, labels and try-eat reports; type 1: a page of evaluations (label filter); type 2: a page of try-eat reports. */
    Object details(Req r) {
        Goods g = goods(r);
        User v = viewer(r);
        List<Evaluation> evaluations = evaluations(g.id, false), reports = evaluations(g.id, true);
        if (!r.str("label").isEmpty()) evaluations.removeIf(e -> !e.labels.contains(r.num("label", 0)));
        if (r.str("type").equals("1")) return map("all", page(r, evaluations, e -> evaluationRow(e, v)), "label", labels(g));
        if (r.str("type").equals("2")) return map("appraise", page(r, reports, e -> reportRow(e, v)));
        List<Object> recommend = new ArrayList<>();
        for (Goods o : s.seed.goods) {
            if (o.id != g.id && o.is_eat == 0 && recommend.size() < 6) {
                recommend.add(map("id", o.id, "image", s.img(o.image), "name", o.name, "sale_price", String.valueOf(o.sale_price)));
            }
        }
        Map<String, Object> goods = map("id", g.id, "name", g.name, "imagelist", images(g.images), "stock", stock(g),
                "sale_price", g.sale_price, "market_price", g.market_price, "freight", g.freight,
                "sales_volume", String.valueOf(g.sales_volume), "storehouse", g.storehouse, "is_eat", g.is_eat,
                "is_eat_pay", mayEat(v, g) ? 1 : 0, "details", g.details, "parameterlist", g.parameterlist,
                "recommendlist", recommend, "skulist", g.skulist, "cart_count", v == null ? 0 : v.cart.size());
        return map("goods", goods, "all", page(r, evaluations, e -> evaluationRow(e, v)), "label", labels(g),
                "appraise", page(r, reports, e -> reportRow(e, v)));
    }

    /** Stock and price of the chosen options: of the one combination, or summed (stock) and lowest (price) over the combinations a partial choice leaves. */
    Object getsku(Req r) {
        Goods g = goods(r);
        List<Sku> found = matching(g, r.str("sku"));
        if (found.isEmpty()) throw new Fail(0, "规格不存在");
        int stock = 0;
        double price = found.get(0).price;
        for (Sku k : found) {
            stock += k.stock;
            price = Math.min(price, k.price);
        }
        return map("skustock", stock, "skuprice", price, "codevalue", ShopServer.skuValue(g, String.join(",", keys(r.str("sku")))));
    }

    Object cartAdd(Req r) {
        User u = r.user();
        Goods g = goods(r);
        if (g.is_eat == 1) throw new Fail(0, "试吃商品不能加入购物车");
        Sku k = fullSku(g, r.str("sku"));
        int n = number(r);
        CartRow row = null;
        for (CartRow c : u.cart) if (c.goods_id == g.id && c.sku.equals(k.sku)) row = c;
        if ((row == null ? 0 : row.number) + n > k.stock) throw new Fail(0, "库存不足");
        if (row == null) {
            row = new CartRow();
            row.id = s.nextId++;
            row.goods_id = g.id;
            row.sku = k.sku;
            u.cart.add(row);
        }
        row.number += n;
        r.msg = "加入购物车成功";
        return map("cart_count", u.cart.size());
    }

    Object buy(Req r) {
        User u = r.user();
        Goods g = goods(r);
        if (g.is_eat == 1) throw new Fail(0, "试吃商品请预订");
        Sku k = fullSku(g, r.str("sku"));
        int n = number(r);
        if (n > k.stock) throw new Fail(0, "库存不足");
        return map("advance_order", advance(u, false, List.of(item(g, k, n))).id);
    }

    /** Reserves one of a trial goods for the user who meets the try-eat rule; the pay screen shows it as a try-eat advance order. */
    Object reserveEat(Req r) {
        User u = r.user();
        Goods g = goods(r);
        if (g.is_eat != 1) throw new Fail(0, "该商品不是试吃商品");
        if (!mayEat(u, g)) throw new Fail(0, "未符合试吃条件");
        Sku k = g.skus.size() == 1 && keys(r.str("sku")).isEmpty() ? g.skus.get(0) : fullSku(g, r.str("sku"));
        if (k.stock < 1) throw new Fail(0, "库存不足");
        r.msg = "预订成功";
        return map("order_id", advance(u, true, List.of(item(g, k, 1))).id);
    }

    // ---- evaluations and their discussion ----

    /** The goods' evaluations (eat: its try-eat reports), newest first. */
    private List<Evaluation> evaluations(int goodsId, boolean eat) {
        List<Evaluation> list = new ArrayList<>();
        for (Evaluation e : s.evaluations) if (e.goods_id == goodsId && e.eat == eat) list.add(0, e);
        return list;
    }

    private Evaluation evaluation(Req r, boolean eat) {
        for (Evaluation e : s.evaluations) if (e.id == r.num("id", 0) && e.eat == eat) return e;
        throw new Fail(0, "评价不存在");
    }

    /** The evaluation whose discussion holds the comment of the id. */
    private Evaluation owner(Req r, boolean eat) {
        for (Evaluation e : s.evaluations) {
            for (Discussion d : e.discussions) if (d.id == r.num("id", 0) && e.eat == eat) return e;
        }
        throw new Fail(0, "评论不存在");
    }

    private List<Object> labels(Goods g) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> label : s.labels.entrySet()) {
            int count = 0;
            for (Evaluation e : evaluations(g.id, false)) if (e.labels.contains(label.getKey())) count++;
            if (count > 0) list.add(map("id", label.getKey(), "name", label.getValue(), "count", count));
        }
        return list;
    }

    /** How often the user bought the goods (paid orders) or tried it (try-eat orders). */
    private static int times(List<Order> orders, int goodsId, boolean paidOnly) {
        int n = 0;
        for (Order o : orders) if ((o.paid || !paidOnly) && holds(o.items, goodsId)) n++;
        return n;
    }

    private Map<String, Object> evaluationRow(Evaluation e, User v) {
        User u = user(e.user_id);
        return map("id", e.id, "head", s.img(u.head), "nickname", u.nickname, "center", e.center,
                "pay_count", times(u.orders, e.goods_id, true), "discuss_count", e.discussions.size(),
                "share_c", shares.getOrDefault(e.id, 0), "praise_c", e.praisedBy.size(), "read_c", reads.getOrDefault(e.id, 0),
                "is_praise", praised(e.praisedBy, v), "image", images(e.images));
    }

    private Map<String, Object> reportRow(Evaluation e, User v) {
        User u = user(e.user_id);
        return map("id", e.id, "is_praise", praised(e.praisedBy, v), "head", s.img(u.head), "nickname", u.nickname,
                "center", e.center, "eat_count", times(u.eatOrders, e.goods_id, false), "sub_count", e.discussions.size(),
                "image", images(e.images));
    }

    /** The evaluation (or report) with its goods and a page of its top-level comments, newest first. */
    Object evaluationDetails(Req r, boolean eat) {
        Evaluation e = evaluation(r, eat);
        User v = viewer(r), u = user(e.user_id);
        Goods g = s.goods(e.goods_id);
        if (r.num("p", 1) <= 1) reads.merge(e.id, 1, Integer::sum);
        List<Discussion> top = new ArrayList<>();
        for (Discussion d : e.discussions) if (d.pid == 0) top.add(0, d);
        Map<String, Object> list = map("id", e.id, "goods_id", e.goods_id, "head", s.img(u.head), "nickname", u.nickname,
                "create_time", e.create_time, "center", e.center, "is_praise", praised(e.praisedBy, v),
                "eat_count", times(u.eatOrders, e.goods_id, false), "praise_c", e.praisedBy.size(), "image", images(e.images));
        return map("list", list, "goods", map("image", s.img(g.image), "name", g.name, "sale_price", String.valueOf(g.sale_price)),
                "all", page(r, top, d -> comment(e.discussions, d, v)), "all_count", top.size());
    }

    /** A comment with a page of the replies under it (oldest first). */
    Object discussDetails(Req r, boolean eat) {
        List<Discussion> all = owner(r, eat).discussions;
        Discussion d = discussion(all, r.num("id", 0));
        User v = viewer(r);
        List<Discussion> replies = under(all, d);
        return map("list", comment(all, d, v), "all", page(r, replies, x -> comment(all, x, v)), "all_count", replies.size());
    }

    /** One comment; is_delete 0 marks the viewer's own. */
    private Map<String, Object> comment(List<Discussion> all, Discussion d, User v) {
        User u = user(d.user_id);
        return map("id", d.id, "head", s.img(u.head), "nickname", u.nickname, "center", d.center, "create_time", d.create_time,
                "praise_c", d.praisedBy.size(), "is_praise", praised(d.praisedBy, v), "sub_count", under(all, d).size(),
                "is_delete", v != null && v.id == d.user_id ? 0 : 1);
    }

    private static Discussion discussion(List<Discussion> all, int id) {
        for (Discussion d : all) if (d.id == id) return d;
        throw new Fail(0, "评论不存在");
    }

    /** The replies under the comment, at any depth, in the order they were written. */
    private static List<Discussion> under(List<Discussion> all, Discussion top) {
        List<Discussion> list = new ArrayList<>();
        Set<Integer> ids = new HashSet<>(List.of(top.id));
        for (Discussion d : all) {
            if (ids.contains(d.pid)) {
                ids.add(d.id);
                list.add(d);
            }
        }
        return list;
    }

    /** Praise toggles per user. */
    Object praise(Req r, Set<Integer> by) {
        User u = r.user();
        if (by.remove(u.id)) {
            r.msg = "取消点赞";
        } else {
            by.add(u.id);
            r.msg = "点赞成功";
        }
        return null;
    }

    /** A comment (pid: the comment it answers, "" or 0 for none). */
    Object discuss(Req r, List<Discussion> all) {
        User u = r.user();
        if (r.str("center").isEmpty()) throw new Fail(0, "请输入评论内容");
        Discussion d = new Discussion();
        d.pid = r.num("pid", 0);
        if (d.pid != 0) discussion(all, d.pid);
        d.id = s.nextId++;
        d.user_id = u.id;
        d.center = r.str("center");
        d.create_time = now();
        all.add(d);
        r.msg = "评论成功";
        return null;
    }

    /** A user deletes only their own comment, with the replies under it. */
    Object delete(Req r, List<Discussion> all) {
        User u = r.user();
        Discussion d = discussion(all, r.num("id", 0));
        if (d.user_id != u.id) throw new Fail(0, "只能删除自己的评论");
        all.removeAll(under(all, d));
        all.remove(d);
        r.msg = "删除成功";
        return null;
    }

    // ---- shares ----

    /** The URL of a share page this server serves. */
    private String sharePage(String name, String title, String body) {
        s.seed.pages.put(name, "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>");
        return s.url() + "/page/" + name;
    }

    /** Type 1: a goods evaluation, 2: a try-eat report, 3: a headline article. */
    Object otherShare(int type, int id) {
        String name, center, image;
        if (type == 1 || type == 2) {
            Evaluation e = null;
            for (Evaluation x : s.evaluations) if (x.id == id && x.eat == (type == 2)) e = x;
            if (e == null) throw new Fail(0, "评价不存在");
            Goods g = s.goods(e.goods_id);
            name = user(e.user_id).nickname + (type == 2 ? "的试吃报告：" : "的评价：") + g.name;
            center = e.center;
            image = s.img(e.images.isEmpty() ? g.image : e.images.get(0));
            shares.merge(e.id, 1, Integer::sum);
        } else if (type == 3) {
            Article a = article(id);
            name = a.name;
            center = text(a.center);
            image = s.img(a.image.isEmpty() ? a.author_image : a.image.get(0));
            a.share_c++;
        } else {
            throw new Fail(0, "分享类型不正确");
        }
        String url = sharePage("share_" + type + "_" + id, name, "<p>" + center + "</p>");
        return map("list", map("name", name, "center", center, "url", url, "image", image));
    }

    /** Type 0: the goods of the id; another type shares as index/other_share does. */
    Object goodsShare(Req r) {
        int type = r.num("type", 0);
        if (type != 0) return otherShare(type, r.num("id", 0));
        Goods g = goods(r);
        String content = "￥" + g.sale_price + " " + text(g.details);
        return map("list", map("share_title", g.name, "share_content", content,
                "url", sharePage("share_goods_" + g.id, g.name, g.details), "share_image", s.img(g.image)));
    }

    // ---- headlines ----

    private Article article(int id) {
        for (Article a : articles) if (a.id == id) return a;
        throw new Fail(0, "文章不存在");
    }

    private Article articleOf(Req r) {
        for (Article a : articles) {
            for (Discussion d : a.discussions) if (d.id == r.num("id", 0)) return a;
        }
        throw new Fail(0, "评论不存在");
    }

    /** A page of the articles of the tab (type 1..3; any other: all tabs) whose title holds the keyword val. */
    Object headlines(Req r) {
        int type = r.num("type", 0);
        List<Article> found = new ArrayList<>();
        for (Article a : articles) {
            if ((type < 1 || type > 3 || a.type == type) && a.name.contains(r.str("val"))) found.add(a);
        }
        return map("list", page(r, found, a -> map("id", a.id, "name", a.name, "author_name", a.author_name,
                "sub_count", a.discussions.size(), "share_c", a.share_c, "praise_c", a.praisedBy.size(),
                "image", images(a.image), "item_type", a.item_type)));
    }

    /** The article, related articles of its tab, and a page of its comments (newest first) with their replies. */
    Object article(Req r) {
        Article a = article(r.num("id", 0));
        User v = viewer(r);
        List<Object> related = new ArrayList<>();
        for (Article o : articles) {
            if (o != a && o.type == a.type && related.size() < 3) {
                related.add(map("id", o.id, "name", o.name, "author_name", o.author_name,
                        "image", s.img(o.image.isEmpty() ? o.author_image : o.image.get(0))));
            }
        }
        List<Discussion> top = new ArrayList<>();
        for (Discussion d : a.discussions) if (d.pid == 0) top.add(0, d);
        Map<String, Object> list = map("name", a.name, "author_image", s.img(a.author_image), "author_name", a.author_name,
                "create_time", a.create_time, "center", a.center, "discuss_count", a.discussions.size(),
                "is_praise", praised(a.praisedBy, v));
        return map("list", list, "xg_list", related, "all_discuss", page(r, top, d -> {
            List<Object> replies = new ArrayList<>();
            for (Discussion x : under(a.discussions, d)) {
                User u = user(x.user_id);
                replies.add(map("id", x.id, "is_praise", praised(x.praisedBy, v), "head", s.img(u.head), "nickname", u.nickname,
                        "at_name", user(discussion(a.discussions, x.pid).user_id).nickname, "center", x.center,
                        "create_time", x.create_time, "praise_c", x.praisedBy.size()));
            }
            User u = user(d.user_id);
            return map("id", d.id, "head", s.img(u.head), "nickname", u.nickname, "center", d.center, "create_time", d.create_time,
                    "praise_c", d.praisedBy.size(), "sub_count", replies.size(), "is_praise", praised(d.praisedBy, v),
                    "sub_discuss", replies);
        }));
    }

    // ---- cart ----

    private static CartRow row(User u, Req r) {
        for (CartRow c : u.cart) if (c.id == r.num("id", 0)) return c;
        throw new Fail(0, "购物车商品不存在");
    }

    /** The user's rows of the ids "3,7,12". */
    private static List<CartRow> rows(User u, Req r) {
        Set<String> ids = new HashSet<>(Arrays.asList(r.str("id").replace(" ", "").split(",")));
        List<CartRow> rows = new ArrayList<>();
        for (CartRow c : u.cart) if (ids.contains(String.valueOf(c.id))) rows.add(c);
        if (rows.isEmpty()) throw new Fail(0, "请选择商品");
        return rows;
    }

    Object cartChange(Req r) {
        CartRow row = row(r.user(), r);
        int n = number(r);
        Sku k = ShopServer.sku(s.goods(row.goods_id), row.sku);
        if (k != null && n > k.stock) throw new Fail(0, "库存不足");
        row.number = n;
        r.msg = "修改成功";
        return null;
    }

    Object cartDelete(Req r) {
        User u = r.user();
        u.cart.removeAll(rows(u, r));
        r.msg = "删除成功";
        return null;
    }

    /** An advance order of the selected rows; they stay in the cart until its order is placed. */
    Object cartBuy(Req r) {
        User u = r.user();
        List<OrderItem> items = new ArrayList<>();
        List<CartRow> rows = rows(u, r);
        for (CartRow c : rows) {
            Goods g = s.goods(c.goods_id);
            Sku k = ShopServer.sku(g, c.sku);
            if (k == null || c.number > k.stock) throw new Fail(0, g.name + " 库存不足");
            items.add(item(g, k, c.number));
        }
        AdvanceOrder a = advance(u, false, items);
        a.cartRows.addAll(rows);
        return map("advance_order", a.id);
    }

    Object getCartSku(Req r) {
        CartRow row = row(r.user(), r);
        Goods g = s.goods(row.goods_id);
        Sku k = ShopServer.sku(g, row.sku);
        String name = ShopServer.skuValue(g, row.sku);
        return map("cart_sku", map("goods_id", g.id, "sku", keys(row.sku), "skustock", k == null ? 0 : k.stock,
                "skuprice", k == null ? g.sale_price : k.price, "sku_name", name), "skulist", g.skulist, "skuname", name);
    }

    Object editCartSku(Req r) {
        CartRow row = row(r.user(), r);
        Goods g = s.goods(row.goods_id);
        Sku k = fullSku(g, r.str("sku"));
        if (row.number > k.stock) throw new Fail(0, "库存不足");
        row.sku = k.sku;
        r.msg = "修改成功";
        return map("list", map("codevalue", ShopServer.skuValue(g, k.sku), "skuprice", k.price));
    }

    // ---- WeChat sign-in ----

    private WeChat weChat(Req r) {
        WeChat w = weChat.get(r.str("unionid"));
        if (w == null) throw new Fail(0, "微信授权失败");
        return w;
    }

    private User boundTo(String unionid) {
        for (User u : s.users.values()) if (unionid.equals(u.unionid)) return u;
        return null;
    }

    /** A WeChat account with a bound phone signs in; one without gets a token that binding its phone makes valid (is_phone 0). */
    Object wxLogin(Req r) {
        WeChat w = weChat(r);
        User u = boundTo(w.unionid);
        if (u != null) {
            Map<String, Object> data = s.signIn(u);
            data.put("is_phone", 1);
            r.msg = "登录成功";
            return data;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        pendingTokens.put(token, w.unionid);
        r.msg = "请绑定手机号";
        return map("is_phone", 0, "token", token);
    }

    /** Binds a phone (by its SMS code) to the WeChat account: to the registered user of that phone, or to a new user. */
    Object wxPhone(Req r) {
        String phone = s.phone(r);
        WeChat w = weChat(r);
        if (boundTo(w.unionid) != null) throw new Fail(0, "该微信已绑定手机号");
        User u = s.users.get(phone);
        if (u != null && u.unionid != null) throw new Fail(0, "该手机号已绑定其他微信");
        String code = s.smsCodes.get(phone);
        if (code == null || !code.equals(r.str("phone_code"))) throw new Fail(0, "验证码错误");
        s.smsCodes.remove(phone);
        if (!r.str("nickname").isEmpty()) w.nickname = r.str("nickname");
        if (!r.str("headimgurl").isEmpty()) w.headimgurl = r.str("headimgurl");
        w.sex = r.num("sex", w.sex);
        if (u == null) {
            u = new User();
            u.phone = phone;
            u.pass = ShopServer.md5(UUID.randomUUID().toString());
            u.nickname = w.nickname;
            s.addUser(u);
        }
        u.unionid = w.unionid;
        for (Iterator<Map.Entry<String, String>> it = pendingTokens.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> pending = it.next();
            if (pending.getValue().equals(w.unionid)) {
                s.tokens.put(pending.getKey(), u);
                it.remove();
            }
        }
        r.msg = "绑定成功";
        return null;
    }
}
