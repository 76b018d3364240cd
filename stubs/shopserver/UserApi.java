/*
 * Part of the stand-in shop server (see ShopServer): profile, addresses, messages, help, service, verification, monitor
 * statistics, balance and withdrawal, with its seed data in user.json.
 * Income: a user earns the commission rate of user.json on each paid order of the users they invited. It is pending
 * ("交易中", state 0) while the order is paid or shipped or in after-sale, settled (state 1) once received, void
 * (state 2) when cancelled or refunded. balance = settled income - withdrawing - withdrawn; a withdrawal asks for the SMS
 * code sent to its card's phone and stays "withdrawing".
 */
package shopserver;

import shopserver.ShopServer.Address;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.News;
import shopserver.ShopServer.Order;
import shopserver.ShopServer.OrderItem;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.User;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;
import static shopserver.ShopServer.map;

final class UserApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    static final String[] INCOME_STATES = {"待结算", "已结算", "已失效"};

    /** A bank type, help entry or message of user.json. */
    static class Named { int id, type; String name, center, image; }
    static class SeedOrder { int days_ago, state; List<OrderItem> items = new ArrayList<>(); }
    static class SeedCash { double amount; int days_ago; }
    /** A user of user.json: a new one (with pass) or the extras of one already known by phone. */
    static class SeedUser extends User {
        String inviter, birthday;
        int days_ago, sex;
        List<SeedOrder> bought = new ArrayList<>();
        List<SeedCash> withdrawn_cash = new ArrayList<>();
    }
    static class Data {
        double rate;
        String cash_out;
        Map<String, String> customer;
        List<Named> banktypes, help, news;
        List<SeedUser> users;
    }
    static class Card { int id, banktype; String real_name, id_card, phone, bank_card; }
    static class Cash { double amount; String time; boolean done; }
    /** This area's state of a user. */
    static class Profile {
        User inviter;
        String joined = now(), birthday = "";
        int sex;
        boolean greeted;
        /** The verification data as sent to Withdrawal/perfect, by type ("1" person, "2" business). */
        Map<String, Map<String, String>> perfect = new HashMap<>();
        List<Card> cards = new ArrayList<>();
        List<Cash> cashes = new ArrayList<>();
        /** Orders already told of in a logistics message. */
        Set<Integer> shipped = new HashSet<>();
    }
    /** The commission on one paid order of an invited user. */
    static class Income {
        User from;
        Order order;
        double money;
        int state;
        String time;
    }

    final ShopServer s;
    final Data data;
    final Map<User, Profile> profiles = new HashMap<>();

    UserApi(ShopServer s) {
        this.s = s;
        try (InputStream in = ShopServer.class.getResourceAsStream("user.json")) {
            if (in == null) throw new IllegalStateException("shopserver/user.json is not on the class path");
            data = s.gson.fromJson(new InputStreamReader(in, UTF_8), Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (SeedUser su : data.users) seed(su);
        s.route("user/personal_data", this::personalData);
        s.route("User/appedit_personal_data", this::editPersonalData);
        s.route("user/wx_binding", this::wxBinding);
        s.route("user/unbinding_wx", this::wxUnbinding);
        s.route("Address/address", r -> map("list", addresses(r.user())));
        s.route("Address/address_add", r -> saveAddress(r, new Address()));
        s.route("Address/address_edit", r -> saveAddress(r, address(r)));
        s.route("Address/address_delete", this::deleteAddress);
        s.route("Address/set_isdefault", this::setDefault);
        s.route("common/help", this::help);
        s.route("Common/customer", r -> map("list", map("phone", data.customer.get("phone"), "qrcode", s.img(data.customer.get("qrcode")))));
        s.route("User/news", this::news);
        s.route("user/news_list", this::newsList);
        s.route("user/clean_news", this::cleanNews);
        s.route("Withdrawal/banktype", this::bankTypes);
        s.route("user/presentation_data", this::presentationData);
        s.route("Withdrawal/perfect", this::perfect);
        s.route("Withdrawal/withdrawal_index", this::withdrawalIndex);
        s.route("Withdrawal/withdrawal_view", this::withdrawalView);
        s.route("Withdrawal/bank_cart", this::bankCards);
        s.route("Withdrawal/bank_add", this::bankAdd);
        s.route("Withdrawal/cash_withdrawal", this::cashWithdrawal);
        s.route("Monitor/order_monitor", this::orderMonitor);
        s.route("Monitor/order_monitor_datails", this::orderMonitorDetail);
        s.route("Monitor/capital", this::capital);
        s.route("Monitor/capital_dateils", r -> map("list", capitalRow(r.user(), friend(r))));
        s.route("Monitor/people", this::people);
        s.route("Monitor/people_dateils", this::peopleDetail);
        s.route("Monitor/new_finance", this::finance);
        s.route("Monitor/friend", this::friends);
        s.route("Monitor/friend_dateils", this::friendDetail);
        s.route("Monitor/order_monitor_statistics", r -> statistics(r, false));
        s.route("Monitor/capital_statistics", r -> statistics(r, true));
        s.route("Monitor/people_statistics", this::peopleStatistics);
        s.route("Monitor/finance_statistics", this::financeStatistics);
    }

    // ---- seed ----

    private void seed(SeedUser su) {
        for (Address a : su.addresses) a.id = s.nextId++;
        User u = s.users.get(su.phone);
        if (u == null) {
            u = su;
            u.pass = ShopServer.md5(u.pass);
            s.addUser(u);
        } else {
            u.addresses.addAll(su.addresses);
        }
        Profile p = profile(u);
        p.joined = ago(su.days_ago);
        p.sex = su.sex;
        if (su.birthday != null) p.birthday = su.birthday;
        if (su.inviter != null) p.inviter = s.registered(su.inviter);
        for (SeedOrder so : su.bought) {
            Order o = new Order();
            o.id = s.nextId++;
            o.create_time = ago(so.days_ago);
            o.number = o.create_time.replaceAll("\\D", "") + o.id;
            o.state = so.state;
            o.paid = so.state != 1 && so.state != 6;
            if (o.paid) o.pay_time = o.create_time;
            if (so.state >= 3 && so.state <= 5) {
                o.delivery_time = o.create_time;
                o.courier = "顺丰速运";
                o.waybill = "SF" + (1_000_000_000L + o.id);
                o.track.add(new String[]{o.create_time, "商家已发货，包裹已交给顺丰速运"});
            }
            o.items.addAll(so.items);
            for (OrderItem it : so.items) o.money += it.price * it.number;
            o.money = round(o.money);
            o.address = u.addresses.isEmpty() ? null : OrderApi.copy(u.addresses.get(0));
            u.orders.add(0, o);
        }
        for (SeedCash c : su.withdrawn_cash) {
            Cash cash = new Cash();
            cash.amount = c.amount;
            cash.time = ago(c.days_ago);
            cash.done = true;
            p.cashes.add(cash);
        }
    }

    // ---- helpers ----

    Profile profile(User u) {
        return profiles.computeIfAbsent(u, k -> new Profile());
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String ago(int days) {
        return LocalDateTime.now().minusDays(days).format(TIME);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** The day of a "yyyy-MM-dd[ HH:mm:ss]" time, or null. */
    static LocalDate day(String time) {
        try {
            return time == null || time.length() < 10 ? null : LocalDate.parse(time.substring(0, 10));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    /** Keeps the user's balance and withdrawal figures, and their messages, in step with their income and orders. */
    void sync(User u) {
        Profile p = profile(u);
        if (!p.greeted) {
            p.greeted = true;
            for (Named n : data.news) news(u, n.type, n.name, n.center, p.joined, empty(n.image) ? "" : s.img(n.image));
        }
        List<Order> orders = new ArrayList<>(u.orders);
        orders.addAll(u.eatOrders);
        for (Order o : orders) {
            if (empty(o.courier) || !p.shipped.add(o.id)) continue;
            String image = o.items.isEmpty() ? "" : s.img(s.goods(o.items.get(0).goods_id).image);
            news(u, 2, "订单已发货", "您的订单" + o.number + "已由" + o.courier + "发出，运单号" + o.waybill, o.delivery_time, image);
        }
        double settled = 0;
        for (Income in : incomes(u)) if (in.state == 1) settled += in.money;
        u.withdrawing = 0;
        u.withdrawn = 0;
        for (Cash c : p.cashes) {
            if (c.done) u.withdrawn += c.amount;
            else u.withdrawing += c.amount;
        }
        u.withdrawing = round(u.withdrawing);
        u.withdrawn = round(u.withdrawn);
        u.balance = round(settled - u.withdrawing - u.withdrawn);
    }

    User signedIn(Req r) {
        User u = r.user();
        sync(u);
        return u;
    }

    void news(User u, int type, String name, String center, String time, String image) {
        News n = new News();
        n.type = type;
        n.name = name;
        n.center = center;
        n.time = time.length() > 16 ? time.substring(0, 16) : time;
        n.image = image;
        u.news.add(0, n);
        u.news.sort((a, b) -> String.valueOf(b.time).compareTo(String.valueOf(a.time)));
    }

    /** The users the user invited, the newest first. */
    List<User> friends(User u) {
        List<User> list = new ArrayList<>();
        for (User f : s.users.values()) if (profile(f).inviter == u) list.add(f);
        list.sort((a, b) -> profile(b).joined.compareTo(profile(a).joined));
        return list;
    }

    List<Order> paidOrders(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : u.orders) if (o.paid) list.add(o);
        return list;
    }

    /** The user's commissions on their friends' paid orders, the newest first. */
    List<Income> incomes(User u) {
        List<Income> list = new ArrayList<>();
        for (User f : friends(u)) {
            for (Order o : paidOrders(f)) {
                Income in = new Income();
                in.from = f;
                in.order = o;
                in.money = round(o.money * data.rate);
                in.state = o.state == 6 || o.state == 7 ? 2 : o.state >= 4 && !o.afterSale ? 1 : 0;
                in.time = empty(o.pay_time) ? o.create_time : o.pay_time;
                list.add(in);
            }
        }
        list.sort((a, b) -> b.time.compareTo(a.time));
        return list;
    }

    static boolean matches(String val, String... fields) {
        if (val.isEmpty()) return true;
        for (String f : fields) if (f != null && f.contains(val)) return true;
        return false;
    }

    /** The page of the list that p (from 1) and pagesize (20) ask for. */
    static <T> List<T> page(Req r, List<T> list) {
        int size = Math.max(1, r.num("pagesize", 20));
        int from = Math.min(list.size(), (Math.max(1, r.num("p", 1)) - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Yesterday's, today's, this month's and the total sum of the values, by their days. */
    static double[] sums(Map<LocalDate, Double> points) {
        LocalDate today = LocalDate.now();
        double[] sums = new double[4];
        for (Map.Entry<LocalDate, Double> e : points.entrySet()) {
            LocalDate d = e.getKey();
            if (d.equals(today.minusDays(1))) sums[0] += e.getValue();
            if (d.equals(today)) sums[1] += e.getValue();
            if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) sums[2] += e.getValue();
            sums[3] += e.getValue();
        }
        for (int i = 0; i < 4; i++) sums[i] = round(sums[i]);
        return sums;
    }

    /** Adds the value to the point of its day. */
    static void add(Map<LocalDate, Double> points, String time, double value) {
        LocalDate d = day(time);
        if (d != null) points.merge(d, value, Double::sum);
    }

    /** The labels and values of the last 7 days and the last 6 months. */
    static Map<String, Object> series(Map<LocalDate, Double> points, String dayKey, String monthKey) {
        LocalDate today = LocalDate.now();
        List<String> days = new ArrayList<>(), months = new ArrayList<>();
        List<Float> dayValues = new ArrayList<>(), monthValues = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            LocalDate d = today.minusDays(i);
            days.add(String.format(Locale.ROOT, "%02d-%02d", d.getMonthValue(), d.getDayOfMonth()));
            dayValues.add((float) round(points.getOrDefault(d, 0.0)));
        }
        for (int i = 5; i >= 0; i--) {
            LocalDate m = today.minusMonths(i);
            double sum = 0;
            for (Map.Entry<LocalDate, Double> e : points.entrySet()) {
                if (e.getKey().getYear() == m.getYear() && e.getKey().getMonth() == m.getMonth()) sum += e.getValue();
            }
            months.add(m.getMonthValue() + "月");
            monthValues.add((float) round(sum));
        }
        return map("day_list", days, "moth_list", months, dayKey, dayValues, monthKey, monthValues);
    }

    // ---- profile ----

    Object personalData(Req r) {
        User u = r.user();
        Profile p = profile(u);
        return map("list", map("head_url", s.img(u.head), "nickname", u.nickname, "sex", p.sex, "birthday", p.birthday,
                "is_wx", u.unionid == null ? 0 : 1, "is_per", p.perfect.containsKey("1") ? 1 : 0,
                "is_comp", p.perfect.containsKey("2") ? 1 : 0));
    }

    /** type 1 avatar (an uploaded image's name), 2 nickname, 3 sex ("1" male, "2" female), 4 birthday (yyyy-MM-dd). */
    Object editPersonalData(Req r) {
        User u = r.user();
        Profile p = profile(u);
        String val = r.str("val");
        switch (r.num("type", 0)) {
            case 1:
                if (val.isEmpty()) throw new Fail(0, "请上传头像");
                u.head = val;
                break;
            case 2:
                if (val.isEmpty()) throw new Fail(0, "请输入昵称");
                if (val.length() > 20) throw new Fail(0, "昵称不能超过20个字");
                u.nickname = val;
                break;
            case 3:
                if (!val.equals("1") && !val.equals("2")) throw new Fail(0, "请选择性别");
                p.sex = Integer.parseInt(val);
                break;
            case 4:
                LocalDate d = val.length() == 10 ? day(val) : null;
                if (d == null || d.isAfter(LocalDate.now())) throw new Fail(0, "请选择正确的生日");
                p.birthday = val;
                break;
            default:
                throw new Fail(0, "修改类型不正确");
        }
        r.msg = "修改成功";
        return null;
    }

    Object wxBinding(Req r) {
        User u = r.user();
        String unionid = r.str("unionid");
        if (unionid.isEmpty()) throw new Fail(0, "微信授权失败");
        if (u.unionid != null) throw new Fail(0, "已绑定微信");
        for (User other : s.users.values()) if (unionid.equals(other.unionid)) throw new Fail(0, "该微信已绑定其他账号");
        u.unionid = unionid;
        r.msg = "绑定成功";
        return null;
    }

    Object wxUnbinding(Req r) {
        User u = r.user();
        if (u.unionid == null) throw new Fail(0, "未绑定微信");
        u.unionid = null;
        r.msg = "解绑成功";
        return null;
    }

    // ---- addresses ----

    /** The default address first. */
    List<Object> addresses(User u) {
        List<Object> list = new ArrayList<>();
        for (Address a : u.addresses) {
            Map<String, Object> row = map("id", a.id, "people", a.people, "phone", a.phone, "province", a.province,
                    "city", a.city, "area", a.area, "detailed", a.detailed, "isdefault", a.isdefault);
            if (a.isdefault == 1) list.add(0, row);
            else list.add(row);
        }
        return list;
    }

    Address address(Req r) {
        for (Address a : r.user().addresses) if (a.id == r.num("id", 0)) return a;
        throw new Fail(0, "收货地址不存在");
    }

    void makeDefault(User u, Address a) {
        for (Address x : u.addresses) x.isdefault = x == a ? 1 : 0;
    }

    Object saveAddress(Req r, Address a) {
        User u = r.user();
        for (String key : new String[]{"province", "city", "area", "detailed", "people", "phone"}) {
            if (r.str(key).isEmpty()) throw new Fail(0, "请填写完整的收货信息");
        }
        a.phone = s.phone(r);
        a.province = r.str("province");
        a.city = r.str("city");
        a.area = r.str("area");
        a.detailed = r.str("detailed");
        a.people = r.str("people");
        if (a.id == 0) {
            a.id = s.nextId++;
            u.addresses.add(a);
            r.msg = "添加成功";
        } else {
            r.msg = "修改成功";
        }
        if (r.str("isdefault").equals("1") || u.addresses.size() == 1) makeDefault(u, a);
        else a.isdefault = 0;
        return null;
    }

    Object deleteAddress(Req r) {
        User u = r.user();
        Address a = address(r);
        u.addresses.remove(a);
        if (a.isdefault == 1 && !u.addresses.isEmpty()) makeDefault(u, u.addresses.get(0));
        r.msg = "删除成功";
        return null;
    }

    Object setDefault(Req r) {
        makeDefault(r.user(), address(r));
        r.msg = "设置成功";
        return null;
    }

    // ---- help, messages ----

    Object help(Req r) {
        List<Object> list = new ArrayList<>();
        for (Named h : data.help) if (matches(r.str("val"), h.name, h.center)) list.add(map("name", h.name, "center", h.center));
        return map("list", list);
    }

    /** The two categories (1 system, 2 logistics): the newest message of each and the unread count. */
    Object news(Req r) {
        User u = signedIn(r);
        List<Object> list = new ArrayList<>();
        for (int type = 1; type <= 2; type++) {
            News last = null;
            int unread = 0;
            for (News n : u.news) {
                if (n.type != type) continue;
                if (last == null) last = n;
                if (!n.read) unread++;
            }
            list.add(map("type", type, "center", last == null ? "暂无消息" : last.center, "time", last == null ? "" : last.time,
                    "news_count", unread));
        }
        return map("list", list);
    }

    /** A page of one category; the messages sent are read from now on (their state shows 0 this once). */
    Object newsList(Req r) {
        User u = signedIn(r);
        int type = r.num("type", 1);
        List<News> all = new ArrayList<>();
        for (News n : u.news) if (n.type == type) all.add(n);
        List<Object> list = new ArrayList<>();
        for (News n : page(r, all)) {
            list.add(map("time", n.time, "name", n.name, "center", n.center, "state", n.read ? 1 : 0, "image", n.image, "type", n.type));
            n.read = true;
        }
        return map("list", list, "page_count", list.size());
    }

    Object cleanNews(Req r) {
        User u = signedIn(r);
        int type = r.num("type", 0);
        u.news.removeIf(n -> n.type == type);
        r.msg = "清空成功";
        return null;
    }

    // ---- verification ----

    Named bankType(int id) {
        for (Named b : data.banktypes) if (b.id == id) return b;
        throw new Fail(0, "请选择开户银行");
    }

    Object bankTypes(Req r) {
        List<Object> list = new ArrayList<>();
        for (Named b : data.banktypes) list.add(map("id", b.id, "name", b.name));
        return map("list", list);
    }

    static final String[] PERSON = {"real_name", "birth_date", "id_card", "banktype", "bank_card", "phone", "id_img_z", "id_img_f"};
    static final String[] BUSINESS = {"company_name", "company_address", "business", "business_img", "account_img"};

    /** Type 1 person, 2 business; the pictures are the names Common/img_uplod gave. */
    Object perfect(Req r) {
        User u = r.user();
        String type = r.str("type");
        if (!type.equals("1") && !type.equals("2")) throw new Fail(0, "资料类型不正确");
        Map<String, String> saved = new HashMap<>();
        List<String> keys = new ArrayList<>(List.of(PERSON));
        if (type.equals("2")) keys.addAll(List.of(BUSINESS));
        for (String key : keys) {
            if (r.str(key).isEmpty()) throw new Fail(0, "请填写完整资料");
            saved.put(key, r.str(key));
        }
        s.phone(r);
        bankType(r.num("banktype", 0));
        saved.put("legal_person", String.valueOf(r.num("legal_person", 1)));
        profile(u).perfect.put(type, saved);
        r.msg = "提交成功";
        return null;
    }

    Object presentationData(Req r) {
        Map<String, String> d = profile(r.user()).perfect.getOrDefault(r.str("type"), new HashMap<>());
        String banktype = d.getOrDefault("banktype", "");
        return map("list", map("real_name", d.getOrDefault("real_name", ""), "birth_date", d.getOrDefault("birth_date", ""),
                "id_card", d.getOrDefault("id_card", ""), "banktype", banktype,
                "banktypename", banktype.isEmpty() ? "" : bankType(Integer.parseInt(banktype)).name,
                "bank_card", d.getOrDefault("bank_card", ""), "phone", d.getOrDefault("phone", ""),
                "id_card_img_z", picture(d.get("id_img_z")), "id_card_img_f", picture(d.get("id_img_f")),
                "legal_person", Integer.parseInt(d.getOrDefault("legal_person", "1")),
                "company_name", d.getOrDefault("company_name", ""), "company_address", d.getOrDefault("company_address", ""),
                "business", d.getOrDefault("business", ""), "business_img", picture(d.get("business_img")),
                "account_img", picture(d.get("account_img"))));
    }

    /** A saved picture as the path the forms put after their host: an uploaded name becomes its /img/ path; a path sent back stays. */
    private static String picture(String saved) {
        if (saved == null) return "";
        return saved.isEmpty() || saved.startsWith("/") ? saved : "/img/" + saved + ".png";
    }

    // ---- balance and withdrawal ----

    /** Balance, "in transaction" (pending income) and withdrawn. */
    Object withdrawalIndex(Req r) {
        User u = signedIn(r);
        double pending = 0;
        for (Income in : incomes(u)) if (in.state == 0) pending += in.money;
        return map("list", map("balance", money(u.balance), "transaction", money(pending), "withdrawal", money(u.withdrawn)));
    }

    Map<String, Object> card(Card c) {
        return map("id", c.id, "phone", c.phone, "img", s.img("bank_" + c.banktype), "banktypename", bankType(c.banktype).name,
                "bank_card", c.bank_card);
    }

    /** The balance, the agreement and the card added last. */
    Object withdrawalView(Req r) {
        User u = signedIn(r);
        List<Card> cards = profile(u).cards;
        Map<String, Object> card = null;
        if (!cards.isEmpty()) {
            card = card(cards.get(cards.size() - 1));
            card.put("id", String.valueOf(card.get("id")));
        }
        return map("balance", u.balance, "cash_out", data.cash_out, "cartlist", card);
    }

    Object bankCards(Req r) {
        List<Object> list = new ArrayList<>();
        for (Card c : profile(r.user()).cards) list.add(card(c));
        return map("list", list);
    }

    Object bankAdd(Req r) {
        User u = r.user();
        Card c = new Card();
        c.real_name = r.str("real_name");
        c.id_card = r.str("id_card");
        c.bank_card = r.str("bank_card");
        if (c.real_name.isEmpty() || c.id_card.isEmpty() || c.bank_card.isEmpty()) throw new Fail(0, "请填写完整的银行卡信息");
        if (!c.bank_card.matches("\\d+")) throw new Fail(0, "银行卡号不正确");
        c.phone = s.phone(r);
        c.banktype = bankType(r.num("banktype", 0)).id;
        for (Card x : profile(u).cards) if (x.bank_card.equals(c.bank_card)) throw new Fail(0, "该银行卡已添加");
        c.id = s.nextId++;
        profile(u).cards.add(c);
        r.msg = "添加成功";
        return null;
    }

    /** cart_id: the card; balance: the amount; smscode: the code Common/getsms sent to the card's phone. */
    Object cashWithdrawal(Req r) {
        User u = signedIn(r);
        Card card = null;
        for (Card c : profile(u).cards) if (c.id == r.num("cart_id", 0)) card = c;
        if (card == null) throw new Fail(0, "请选择银行卡");
        double amount;
        try {
            amount = round(Double.parseDouble(r.str("balance")));
        } catch (NumberFormatException e) {
            throw new Fail(0, "请输入正确的提现金额");
        }
        if (amount <= 0) throw new Fail(0, "请输入正确的提现金额");
        if (amount > u.balance) throw new Fail(0, "余额不足");
        s.useCode(r, card.phone);
        Cash cash = new Cash();
        cash.amount = amount;
        cash.time = now();
        profile(u).cashes.add(cash);
        sync(u);
        String tail = card.bank_card.substring(Math.max(0, card.bank_card.length() - 4));
        news(u, 1, "提现申请已提交", "您申请提现" + money(amount) + "元至" + bankType(card.banktype).name + "（尾号" + tail + "），请等待到账。",
                cash.time, "");
        r.msg = "提现申请已提交";
        return null;
    }

    // ---- monitor ----

    /** A direct friend of the signed-in user, by the id sent (their uid). */
    User friend(Req r) {
        User u = r.user();
        for (User f : friends(u)) if (f.id == r.num("id", 0)) return f;
        throw new Fail(0, "好友不存在");
    }

    Object orderMonitor(Req r) {
        User u = r.user();
        String val = r.str("val");
        Map<LocalDate, Double> orders = new HashMap<>();
        double estimate = 0;
        List<Object> rows = new ArrayList<>();
        for (Income in : incomes(u)) {
            add(orders, in.time, 1);
            if (in.state != 2) estimate += in.money;
            if (!matches(val, in.order.number, in.from.nickname, in.from.phone)) continue;
            rows.add(map("id", in.order.id, "order_number", in.order.number, "create_time", in.order.create_time,
                    "nickname", in.from.nickname, "friend_count", friends(in.from).size(), "proportion_money", in.money,
                    "actual_money", in.order.money));
        }
        double[] c = sums(orders);
        return map("count", map("zr_count", c[0], "day_count", c[1], "yue_cunt", c[2], "all_count", c[3], "estimate", round(estimate)),
                "list", page(r, rows));
    }

    Object orderMonitorDetail(Req r) {
        for (Income in : incomes(r.user())) {
            if (in.order.id != r.num("id", 0)) continue;
            return map("list", map("id", in.order.id, "uid", in.from.id, "head", s.img(in.from.head), "nickname", in.from.nickname,
                    "order_number", in.order.number, "create_time", in.order.create_time, "pay_time", in.order.pay_time,
                    "phone", in.from.phone, "actual_money", in.order.money, "proportion_money", in.money,
                    "friend_count", friends(in.from).size(), "state_val", OrderApi.STATES[in.order.state]));
        }
        throw new Fail(0, "订单不存在");
    }

    /** The user's income from one friend, by day. */
    Map<LocalDate, Double> incomeFrom(User u, User f) {
        Map<LocalDate, Double> points = new HashMap<>();
        for (Income in : incomes(u)) if (in.state != 2 && (f == null || in.from == f)) add(points, in.time, in.money);
        return points;
    }

    Map<String, Object> capitalRow(User u, User f) {
        double[] c = sums(incomeFrom(u, f));
        // proportion: the commission on each 100元 of a friend's paid order, a bare figure to which the record adds 元
        return map("uid", f.id, "head", s.img(f.head), "nickname", f.nickname, "phone", f.phone, "create_time", profile(f).joined,
                "zr_sum", c[0], "day_sum", c[1], "yue_sum", c[2], "all_sum", c[3],
                "proportion", String.valueOf(Math.round(data.rate * 100)), "friend_count", friends(f).size());
    }

    Object capital(Req r) {
        User u = r.user();
        double[] c = sums(incomeFrom(u, null));
        List<Object> rows = new ArrayList<>();
        for (User f : friends(u)) if (matches(r.str("val"), f.nickname, f.phone)) rows.add(capitalRow(u, f));
        return map("count", map("zr_sum", c[0], "day_sum", c[1], "yue_sum", c[2], "all_sum", c[3]), "list", page(r, rows));
    }

    /** When the user's friends joined, by day. */
    Map<LocalDate, Double> joins(User u) {
        Map<LocalDate, Double> points = new HashMap<>();
        for (User f : friends(u)) add(points, profile(f).joined, 1);
        return points;
    }

    /** A member: their friends joined yesterday, today, this month and in all; their buying friends; their orders this month. */
    Map<String, Object> peopleRow(User f, String monthKey) {
        double[] c = sums(joins(f));
        int buyers = 0, monthOrders = 0;
        double monthMoney = 0;
        for (User x : friends(f)) if (!paidOrders(x).isEmpty()) buyers++;
        LocalDate today = LocalDate.now();
        for (Order o : paidOrders(f)) {
            LocalDate d = day(empty(o.pay_time) ? o.create_time : o.pay_time);
            if (d != null && d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) {
                monthOrders++;
                monthMoney += o.money;
            }
        }
        boolean buyer = !paidOrders(f).isEmpty();
        return map("uid", f.id, "head", s.img(f.head), "nickname", f.nickname, "phone", f.phone, "create_time", profile(f).joined,
                "identity", buyer ? "消费会员" : "注册会员", "identity_state", buyer ? 2 : 1,
                "zr_count", (int) c[0], "day_count", (int) c[1], monthKey, (int) c[2], "all_count", (int) c[3],
                "identity_count", buyers, "buy_count", monthOrders, "yue_sum", round(monthMoney));
    }

    Object people(Req r) {
        User u = r.user();
        double[] c = sums(joins(u));
        List<Object> rows = new ArrayList<>();
        for (User f : friends(u)) if (matches(r.str("val"), f.nickname, f.phone)) rows.add(peopleRow(f, "yue_cunt"));
        return map("count", map("zr_count", c[0], "day_count", c[1], "yue_cunt", c[2], "all_count", c[3]), "list", page(r, rows));
    }

    Object peopleDetail(Req r) {
        return map("list", peopleRow(friend(r), "yue_count"));
    }

    /** stime/etime (yyyy-MM-dd, both days included) and type (income state) filter; sum_money sums the income of all matches. */
    Object finance(Req r) {
        LocalDate from = day(r.str("stime")), to = day(r.str("etime"));
        String state = r.str("type");
        Predicate<Income> keep = in -> {
            LocalDate d = day(in.time);
            return (from == null || d != null && !d.isBefore(from)) && (to == null || d != null && !d.isAfter(to))
                    && (state.isEmpty() || state.equals(String.valueOf(in.state)));
        };
        double sum = 0;
        List<Object> rows = new ArrayList<>();
        for (Income in : incomes(r.user())) {
            if (!keep.test(in)) continue;
            sum += in.money;
            rows.add(map("nickname", in.from.nickname, "time", in.time, "order_number", in.order.number,
                    "actual_money", money(in.order.money), "income", money(in.money), "state", in.state,
                    "state_val", INCOME_STATES[in.state]));
        }
        return map("sum_money", money(sum), "list", page(r, rows));
    }

    Map<String, Object> friendRow(User f) {
        int orders = paidOrders(f).size();
        return map("uid", f.id, "nickname", f.nickname, "head", s.img(f.head), "friend_count", String.valueOf(friends(f).size()),
                "order_count", String.valueOf(orders), "is_count", orders > 0 ? 1 : 0);
    }

    Object friends(Req r) {
        List<Object> rows = new ArrayList<>();
        for (User f : friends(r.user())) if (matches(r.str("val"), f.nickname, f.phone)) rows.add(friendRow(f));
        return map("list", page(r, rows));
    }

    /** A member of the user's network (a friend, a friend's friend, ...) and their own friends. */
    Object friendDetail(Req r) {
        User u = r.user(), f = null;
        for (User x : s.users.values()) if (x.id == r.num("id", 0)) f = x;
        User up = f == null ? null : profile(f).inviter;
        while (up != null && up != u) up = profile(up).inviter;
        if (up == null) throw new Fail(0, "好友不存在");
        Map<String, Object> user = friendRow(f);
        List<Object> rows = new ArrayList<>();
        for (User x : friends(f)) rows.add(friendRow(x));
        return map("user", user, "list", page(r, rows));
    }

    /** Orders of the friends (capital: the income from them) per day and month. */
    Object statistics(Req r, boolean capital) {
        User u = r.user();
        Map<LocalDate, Double> points = new HashMap<>();
        for (Income in : incomes(u)) if (!capital || in.state != 2) add(points, in.time, capital ? in.money : 1);
        return series(points, "day_order", "month_order");
    }

    Object peopleStatistics(Req r) {
        return series(joins(r.user()), "day_order", "month_order");
    }

    /** Income and withdrawals per day and month. */
    Object financeStatistics(Req r) {
        User u = r.user();
        Map<LocalDate, Double> cash = new HashMap<>();
        for (Cash c : profile(u).cashes) add(cash, c.time, c.amount);
        Map<String, Object> data = series(incomeFrom(u, null), "dayincome", "monthincome");
        Map<String, Object> cashSeries = series(cash, "daycash", "monthcash");
        data.put("daycash", cashSeries.get("daycash"));
        data.put("monthcash", cashSeries.get("monthcash"));
        return data;
    }
}
